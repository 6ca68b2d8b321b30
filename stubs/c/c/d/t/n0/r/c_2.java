// Stand-in for Firestore's FieldMask, under its recovered generated name.
package c.c.d.t.n0.r;

import c.c.d.t.n0.j_2;

import java.util.Set;

public final class c_2 {
    public final Set<j_2> a;

    public c_2(Set<j_2> a) {
        this.a = a;
    }
}
