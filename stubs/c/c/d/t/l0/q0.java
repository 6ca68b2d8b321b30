// Stand-in for Firestore's UserData.ParseAccumulator, under its recovered generated name: it is
// also the parse context.
package c.c.d.t.l0;

import c.c.d.t.n0.j_2;
import c.c.d.t.n0.r.d_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class q0 {
    public final t0 d;
    /** Paths of the fields parsed. */
    public final Set<j_2> b = new LinkedHashSet<>();
    /** Server timestamp transforms found. */
    public final List<d_2> c_4 = new ArrayList<>();

    public q0(t0 source) {
        d = source;
    }

    public q0 a() {
        return this;
    }
}
