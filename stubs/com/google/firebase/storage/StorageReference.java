// Stand-in for Firebase's StorageReference.
package com.google.firebase.storage;

public class StorageReference {
    public final FirebaseStorage storage;
    /** The object path without leading or trailing slashes; "" at the bucket root. */
    public final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = trim(path == null ? "" : path);
    }

    private static String trim(String s) {
        return s.replaceAll("^/+|/+$", "");
    }

    /** The reference for child below this one. */
    public StorageReference child(String child) {
        String c = trim(child);
        return new StorageReference(storage, path.isEmpty() ? c : c.isEmpty() ? path : path + "/" + c);
    }
}
