package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.c.d.d0.b0;
import c.c.d.d0.d0;
import c.c.d.d0.i0;

import com.brinolia.meme.MainActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * On confirmation, compresses the picked image, uploads it and attaches success and failure
 * handlers.
 */
public class ConfirmImageUploadListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final Intent imageIntent;
    public ConfirmImageUploadListener( MainActivity activity, Intent imageIntent) {
        this.activity = activity;
        this.imageIntent = imageIntent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.v("MainActivity", "Here alert dialog");
        activity.imageUri = imageIntent.getData();
        activity.progressBar.setVisibility(View.VISIBLE);
        // If decoding fails, the error is shown and nothing is uploaded.
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), activity.imageUri);
            // Before Android 10 an undecodable image gives null rather than an IOException.
            if (bitmap == null) throw new IOException("Image could not be decoded");
        }
        catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            activity.progressBar.setVisibility(View.GONE);
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 25 out of 100 gives a much smaller upload at the cost of image detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);
        byte[] byteArray = baos.toByteArray();

        // The file name is the current time in milliseconds plus the extension of the JPEG data
        // compressed above, such as 123.jpg.
        final c.c.d.d0.j_2 fileRef = activity.storageRef.f(
                System.currentTimeMillis() + ".jpg");
        Preconditions.checkArgument(byteArray != null, "bytes cannot be null");
        final b0 uploadTask = new i0(fileRef, null, byteArray);
        // Queues the upload when the task enters the queued state.
        if (uploadTask.J(2, false)) {
            d0 scheduler = d0.a;
            d0.e.execute(() -> b0.z(uploadTask));
        }

        SuccessListener successListener = new SuccessListener(fileRef);
        Preconditions.checkNotNull(successListener);
        // b receives the success listener and c_4 the failure listener, as the two calls here
        // show.
        uploadTask.b.a(null, null, successListener);

        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Hides the progress bar shown at the start so a failed upload does not leave it
                // visible.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                activity.progressBar.setVisibility(View.GONE);
            }
        };
        Preconditions.checkNotNull(failureListener);
        uploadTask.c_4.a(null, null, failureListener);
        // Stored on the activity only after both listeners are attached.
        activity.uploadTask = uploadTask;
    }

    /** Requests the download URL of the uploaded file once the upload succeeds. */
    public final class SuccessListener implements OnSuccessListener {
        public final ConfirmImageUploadListener outer = ConfirmImageUploadListener.this;
        public final c.c.d.d0.j_2 fileRef;

        SuccessListener(c.c.d.d0.j_2 fileRef) {
            this.fileRef = fileRef;
        }

        @Override
        public void onSuccess(Object result) {
            i0.b_2 snapshot = (i0.b_2) result;
            c.c.d.d0.j_2 reference = fileRef;
            if (reference == null) {
                throw null;
            }
            TaskCompletionSource urlSource = new TaskCompletionSource<>();
            d0 scheduler = d0.a;
            // The URL request runs on the d0.c_4 executor, and its result arrives through
            // urlSource's task.
            d0.c_4.execute(new c.c.d.d0.e_2(reference, urlSource));
            Task urlTask = urlSource.getTask();
            // Gets this instance so it can reach the activity through outer.
            UploadSuccessListener listener = new UploadSuccessListener(this);
            if (urlTask == null) {
                throw null;
            }
            urlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
