// Stand-in for Firestore's DocumentReference, under its recovered generated name.
package c.c.d.t;

import c.c.d.t.n0.g_2;

public class e_2 {
    public final g_2 a;
    public final m b;

    public e_2(g_2 a, m b) {
        this.a = a;
        this.b = b;
    }
}
