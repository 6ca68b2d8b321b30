// Stand-in for Firebase's StorageReference, under its recovered generated name.
package c.c.d.d0;

public class j_2 {
    public final c_2 storage;
    /** The object path without leading or trailing slashes; "" at the bucket root. */
    public final String path;

    j_2(c_2 storage, String path) {
        this.storage = storage;
        this.path = trim(path == null ? "" : path);
    }

    private static String trim(String s) {
        return s.replaceAll("^/+|/+$", "");
    }

    /** The reference for child below this one. */
    public j_2 f(String child) {
        String c = trim(child);
        return new j_2(storage, path.isEmpty() ? c : c.isEmpty() ? path : path + "/" + c);
    }
}
