// Stand-in for Firestore's CollectionReference, under its recovered generated name.
package c.c.d.t;

import c.c.d.t.l0.c0;
import c.c.d.t.n0.g_2;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Collections;

public class c_2 extends y {
    public c_2(String path, m db) {
        super(new c0(path, null, Collections.emptyList(), Collections.emptyList(), -1, null, null, null), db);
    }

    /** The document with this id in the collection. */
    public e_2 h(String id) {
        Preconditions.checkNotNull(id, "Provided document path must not be null.");
        Preconditions.checkArgument(!id.isEmpty() && !id.contains("/"), "Invalid document id: " + id);
        return new e_2(new g_2(a.e, id), b);
    }
}
