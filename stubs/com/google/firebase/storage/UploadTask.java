// Stand-in for Firebase's UploadTask: stores the bytes at the
// reference's path in FirebaseStorage.objects.
package com.google.firebase.storage;

public class UploadTask extends StorageTask {
    public final StorageReference reference;
    private final byte[] bytes;

    /**
     * The metadata is ignored here, while Firebase Storage stores it with the object.
     */
    public UploadTask(StorageReference reference, Object metadata, byte[] bytes) {
        this.reference = reference;
        this.bytes = bytes.clone();
    }

    @Override
    void run() throws Exception {
        Exception failure = FirebaseStorage.failNextUpload;
        if (failure != null) {
            FirebaseStorage.failNextUpload = null;
            throw failure;
        }
        if (reference.path.isEmpty()) {
            throw new IllegalArgumentException("Cannot upload to the bucket root.");
        }
        // The bytes are stored at once, with no progress events and no pause or resume, unlike a
        // real UploadTask.
        FirebaseStorage.objects.put(reference.path, bytes);
    }

    @Override
    Object snapshot() {
        return new TaskSnapshot(reference, bytes.length);
    }

    /** The task snapshot: the reference and the bytes transferred. */
    public static final class TaskSnapshot {
        public final StorageReference reference;
        public final long bytesTransferred;

        TaskSnapshot(StorageReference reference, long bytesTransferred) {
            this.reference = reference;
            this.bytesTransferred = bytesTransferred;
        }
    }
}
