// Stand-in for Firestore's BasePath, under its recovered generated name: a list of segments.
package c.c.d.t.n0;

import java.util.List;

public class a_2 {
    public final List<String> a;

    public a_2(List<String> a) {
        this.a = a;
    }

    /** Whether this path is a prefix of (or equal to) p. */
    public boolean C(a_2 p) {
        return a.size() <= p.a.size() && p.a.subList(0, a.size()).equals(a);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && a.equals(((a_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
