// Stand-in for Firestore's Mutation, under its recovered generated name.
package c.c.d.t.n0.r;

import c.c.d.t.n0.g_2;

import java.util.Date;
import java.util.Map;

public abstract class e_2 {
    public final g_2 a;
    public final k_2 b;

    protected e_2(g_2 a, k_2 b) {
        this.a = a;
        this.b = b;
    }

    /** The document's fields after this mutation; old is null when absent, a null result deletes. */
    public abstract Map<String, Object> c(Map<String, Object> old, Date writeTime);
}
