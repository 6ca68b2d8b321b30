/*
 * Uploads a picked image once the user confirms a dialog. The image behind the held intent's URI
 * is decoded, compressed to JPEG and sent as bytes to a new file under the activity's storage
 * reference. The upload task is built and queued directly, then given one success listener and one
 * failure listener. On success, SuccessListener requests the new file's download URL and passes it
 * on the main thread to UploadSuccessListener, which writes the post record. onClick shows the
 * activity's progress bar and sets the activity's imageUri and uploadTask fields; this file hides
 * the bar again on a decode failure or an upload failure.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;


import com.brinolia.meme.MainActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.GetDownloadUrlTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.StorageTaskScheduler;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Click handler for the upload confirmation dialog. It holds the activity whose fields it reads
 * and writes, and the intent whose data URI names the picked image.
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
        // The URI is stored on the activity before decoding, so it stays set even when decoding
        // fails and onClick returns early.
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
            // The toast shows the exception's message, which for the null-bitmap case is "Image
            // could not be decoded".
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            activity.progressBar.setVisibility(View.GONE);
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 25 on the 0 to 100 scale keeps the uploaded bytes small at the cost of image
        // detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, baos);
        byte[] byteArray = baos.toByteArray();

        // The file name is the current time in milliseconds plus the extension of the JPEG data
        // compressed above, such as 123.jpg.
        final StorageReference fileRef = activity.storageRef.child(
                System.currentTimeMillis() + ".jpg");
        Preconditions.checkArgument(byteArray != null, "bytes cannot be null");
        // The upload carries only the compressed bytes and no metadata.
        final StorageTask uploadTask = new UploadTask(fileRef, null, byteArray);
        // Queues the upload when the task enters the queued state.
        if (uploadTask.tryChangeState(StorageTask.QUEUED, false)) {
            StorageTaskScheduler scheduler = StorageTaskScheduler.INSTANCE;
            // runQueued executes the task on the upload queue executor, so the transfer runs off
            // the calling thread.
            StorageTaskScheduler.UPLOAD_QUEUE_EXECUTOR.execute(() -> StorageTask.runQueued(uploadTask));
        }

        // Holds fileRef so that the download URL is later requested for the same file that was
        // just uploaded.
        SuccessListener successListener = new SuccessListener(fileRef);
        Preconditions.checkNotNull(successListener);
        // successManager receives the success listener and failureManager the failure listener.
        uploadTask.successManager.addListener(null, null, successListener);

        // Shows the failure message and hides the progress bar that onClick made visible.
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                activity.progressBar.setVisibility(View.GONE);
            }
        };
        Preconditions.checkNotNull(failureListener);
        uploadTask.failureManager.addListener(null, null, failureListener);
        activity.uploadTask = uploadTask;
    }

    /** Requests the download URL of the uploaded file once the upload succeeds. */
    public final class SuccessListener implements OnSuccessListener {
        /**
         * Gives UploadSuccessListener a path back to the activity through parent.outer.
         */
        public final ConfirmImageUploadListener outer = ConfirmImageUploadListener.this;
        public final StorageReference fileRef;

        SuccessListener(StorageReference fileRef) {
            this.fileRef = fileRef;
        }

        @Override
        public void onSuccess(Object result) {
            UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) result;
            StorageReference reference = fileRef;
            if (reference == null) {
                // throw null raises a NullPointerException, so no URL request is made without a
                // file reference.
                throw null;
            }
            // GetDownloadUrlTask completes this source with the file's URL, or with an error if
            // the request fails.
            TaskCompletionSource urlSource = new TaskCompletionSource<>();
            StorageTaskScheduler scheduler = StorageTaskScheduler.INSTANCE;
            // The URL request runs on the COMMAND_POOL_EXECUTOR, and its result arrives through
            // urlSource's task.
            StorageTaskScheduler.COMMAND_POOL_EXECUTOR.execute(new GetDownloadUrlTask(reference, urlSource));
            Task urlTask = urlSource.getTask();
            UploadSuccessListener listener = new UploadSuccessListener(this);
            if (urlTask == null) {
                throw null;
            }
            // The listener runs on the main thread, where UploadSuccessListener can show toasts
            // and change the progress bar.
            urlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
