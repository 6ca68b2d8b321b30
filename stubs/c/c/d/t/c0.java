// Stand-in for Firestore's SetOptions, under its recovered generated name.
package c.c.d.t;

import c.c.d.t.n0.r.c_2;

public final class c0 {
    /** A plain set: overwrite the document. */
    public static final c0 c_4 = new c0(false, null);
    public final boolean a;
    public final c_2 b;

    private c0(boolean merge, c_2 mask) {
        a = merge;
        b = mask;
    }
}
