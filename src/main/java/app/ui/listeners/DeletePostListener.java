package app.ui.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;


import com.brinolia.meme.MainActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.model.mutation.DeleteMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.storage.DeleteStorageTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;
import com.google.firebase.storage.internal.Util;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

public class DeletePostListener implements DialogInterface.OnClickListener {


    public final MainActivity activity;
    public final DocumentReference documentRef;
    public final String storagePath;
    public final String documentId;

    public DeletePostListener( final MainActivity activity,  final DocumentReference documentRef, final String storagePath, final String documentId) {
        this.activity = activity;
        this.documentRef = documentRef;
        this.storagePath = storagePath;
        this.documentId = documentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Precondition.NONE deletes the document whether or not it exists, and the resulting task
        // is not observed, so a failed delete goes unreported here.
        documentRef.firestore.client.write(Collections.singletonList(new DeleteMutation(documentRef.key, Precondition.NONE)))
                .continueWith(Executors.DIRECT_EXECUTOR, com.google.firebase.firestore.util.Util.VOID_ERROR_TRANSFORMER);

        FirebaseStorage storage = FirebaseStorage.getInstance();
        String location = storagePath;
        // A null or empty path throws before any storage work starts.
        Preconditions.checkArgument(!TextUtils.isEmpty(location), "location must not be null or empty");

        // The lowercase copy is only used for the scheme check; the original location is what gets
        // normalized.
        String lowerCaseLocation = location.toLowerCase();
        if (!lowerCaseLocation.startsWith("gs://") && !lowerCaseLocation.startsWith("https://") && !lowerCaseLocation.startsWith("http://")) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        } else {
            StorageReference storageReference;
            try {
                // A null result and an UnsupportedEncodingException both end in the same
                // IllegalArgumentException, the latter after logging the location.
                Uri uri = Util.normalize(storage.app, location);
                if (uri != null) {
                    storageReference = storage.getReference(uri);
                } else {
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }
            } catch (UnsupportedEncodingException exception) {
                Log.e("FirebaseStorage", "Unable to parse location:" + location, exception);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }

            // Deletes the stored file on the storage executor.
            TaskCompletionSource<Void> deleteSource = new TaskCompletionSource<>();
            StorageTaskScheduler scheduler = StorageTaskScheduler.INSTANCE;
            // DeleteStorageTask completes deleteSource, which nothing here listens to.
            StorageTaskScheduler.COMMAND_POOL_EXECUTOR.execute(new DeleteStorageTask(storageReference, deleteSource));
        }
        // Setting null removes the value stored under that child of the database root.
        FirebaseDatabase.getInstance().getReference().child(documentId)
                .setValue(null);
        // The adapter stops listening before the query is replaced. startListening is then called
        // on whatever adapter activity.adapter holds after setupQueryAdapter runs.
        activity.adapter.stopListening();
        activity.query = activity.collection.orderBy("timestamp", Query.Direction.DESCENDING);
        activity.setupQueryAdapter();
        activity.adapter.startListening();
    }

}
