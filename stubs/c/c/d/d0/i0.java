// Stand-in for Firebase's UploadTask, under its recovered generated name: stores the bytes at the
// reference's path in c_2.objects.
package c.c.d.d0;

public class i0 extends b0 {
    public final j_2 reference;
    private final byte[] bytes;

    public i0(j_2 reference, Object metadata, byte[] bytes) {
        this.reference = reference;
        this.bytes = bytes.clone();
    }

    @Override
    void run() throws Exception {
        Exception failure = c_2.failNextUpload;
        if (failure != null) {
            c_2.failNextUpload = null;
            throw failure;
        }
        if (reference.path.isEmpty()) {
            throw new IllegalArgumentException("Cannot upload to the bucket root.");
        }
        c_2.objects.put(reference.path, bytes);
    }

    @Override
    Object snapshot() {
        return new b_2(reference, bytes.length);
    }

    /** The task snapshot: the reference and the bytes transferred. */
    public static final class b_2 {
        public final j_2 reference;
        public final long bytesTransferred;

        b_2(j_2 reference, long bytesTransferred) {
            this.reference = reference;
            this.bytesTransferred = bytesTransferred;
        }
    }
}
