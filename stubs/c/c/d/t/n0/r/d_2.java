// Stand-in for Firestore's FieldTransform, under its recovered generated name: the only
// transform here is a server timestamp on field a.
package c.c.d.t.n0.r;

import c.c.d.t.n0.j_2;

public final class d_2 {
    public final j_2 a;

    public d_2(j_2 a) {
        this.a = a;
    }
}
