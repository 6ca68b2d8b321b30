// Stand-in for Firestore's UserData.ParsedSetData, under its recovered generated name.
package c.c.d.t.l0;

import c.c.d.t.n0.m;
import c.c.d.t.n0.r.c_2;
import c.c.d.t.n0.r.d_2;

import java.util.List;

public final class s0 {
    public final m a;
    public final c_2 b;
    public final List<d_2> c;

    public s0(m a, c_2 b, List<d_2> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
