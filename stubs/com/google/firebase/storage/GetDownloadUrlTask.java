// Stand-in for Firebase Storage's get-download-URL task.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GetDownloadUrlTask implements Runnable {
    private final StorageReference reference;
    private final TaskCompletionSource<Uri> source;

    public GetDownloadUrlTask(StorageReference reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (!FirebaseStorage.objects.containsKey(reference.path)) {
            source.setException(FirebaseStorage.notFound());
            return;
        }
        try {
            // This gives a loopback http URL without a download token, unlike the https URLs that
            // Firebase Storage returns.
            source.setResult(Uri.parse(reference.storage.downloadUrl(reference.path)));
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
