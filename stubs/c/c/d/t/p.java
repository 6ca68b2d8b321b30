// Stand-in for the Firestore component (FirestoreMultiDbComponent), under its recovered generated
// name; it also holds the in-memory database.
package c.c.d.t;

import c.c.d.d_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class p {
    /** Firestore instances by database id. */
    public final Map<String, m> a = new HashMap<>();
    public final d_2 b = d_2.c();
    /** Context, auth provider and metadata provider: nothing to provide in memory. */
    public Object c_4, d, e;
    /** The database: collection path → document id → fields. Tests put and clear documents here. */
    public final Map<String, Map<String, Map<String, Object>>> store = new LinkedHashMap<>();
}
