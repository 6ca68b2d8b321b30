// Stand-in for Firebase Storage's delete task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DeleteStorageTask implements Runnable {
    private final StorageReference reference;
    private final TaskCompletionSource<Void> source;

    public DeleteStorageTask(StorageReference reference, TaskCompletionSource<Void> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (FirebaseStorage.objects.remove(reference.path) == null) {
            // This fails with a plain Exception, where Firebase Storage fails with a
            // StorageException for an object that is not found.
            source.setException(FirebaseStorage.notFound());
        } else {
            source.setResult(null);
        }
    }
}
