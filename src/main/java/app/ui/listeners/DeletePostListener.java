package app.ui.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import c.c.d.d0.d0;
import c.c.d.t.n0.r.k_2;
import c.c.d.t.q0.o;
import c.c.d.t.q0.x;
import c.c.d.t.y;

import com.brinolia.meme.MainActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.storage.internal.Util;
import java.io.UnsupportedEncodingException;
import java.util.Collections;

public class DeletePostListener implements DialogInterface.OnClickListener {


    public final MainActivity activity;
    public final c.c.d.t.e_2 firestore;
    public final String storagePath;
    public final String documentId;

    public DeletePostListener( final MainActivity activity,  final c.c.d.t.e_2 firestore, final String storagePath, final String documentId) {
        this.activity = activity;
        this.firestore = firestore;
        this.storagePath = storagePath;
        this.documentId = documentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // This call is made before the storage path is checked. It is still submitted if the path
        // later fails and throws.
        firestore.b.h.i(Collections.singletonList(new c.c.d.t.n0.r.b_2(firestore.a, k_2.c_4)))
                .continueWith(o.a, x.c_4);

        c.c.d.d0.c_2 storage = c.c.d.d0.c_2.b();
        String location = storagePath;
        // A null or empty path fails here, before toLowerCase could be called on it.
        Preconditions.checkArgument(!TextUtils.isEmpty(location), "location must not be null or empty");

        String lowerCaseLocation = location.toLowerCase();
        if (!lowerCaseLocation.startsWith("gs://") && !lowerCaseLocation.startsWith("https://") && !lowerCaseLocation.startsWith("http://")) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        } else {
            c.c.d.d0.j_2 storageReference;
            try {
                // A null Uri and an UnsupportedEncodingException both end in the same
                // IllegalArgumentException.
                Uri uri = Util.normalize(storage.a, location);
                if (uri != null) {
                    storageReference = storage.d(uri);
                } else {
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }
            } catch (UnsupportedEncodingException exception) {
                Log.e("FirebaseStorage", "Unable to parse location:" + location, exception);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }

            // Deletes the stored file on the storage executor.
            TaskCompletionSource<Void> deleteSource = new TaskCompletionSource<>();
            d0 scheduler = d0.a;
            d0.c_4.execute(new c.c.d.d0.b_2(storageReference, deleteSource));
        }
        // Reached only when the storage path parsed. Any throw above skips this and the list
        // refresh.
        FirebaseDatabase.getInstance().getReference().child(documentId)
                .setValue(null);
        // The adapter is stopped before the query is replaced and restarted after
        // setupQueryAdapter, with the newest "timestamp" first.
        activity.adapter.stopListening();
        activity.query = activity.firestore.d("timestamp", y.a_2.DESCENDING);
        activity.setupQueryAdapter();
        activity.adapter.startListening();
    }

}
