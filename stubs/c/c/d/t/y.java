// Stand-in for Firestore's Query, under its recovered generated name.
package c.c.d.t;

import c.c.d.t.l0.c0;
import c.c.d.t.n0.j_2;
import c.c.e.a.x;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.List;

public class y {
    public final c0 a;
    public final m b;

    public y(c0 a, m b) {
        this.a = a;
        this.b = b;
    }

    /** This query, also ordered by field. */
    public y d(String field, a_2 direction) {
        Preconditions.checkNotNull(direction, "Provided direction must not be null.");
        j_2 path = i_2.a(field).a;
        if (a.d() == null && a.h() != null) g(path, a.h());
        List<c0.a_2> orders = new ArrayList<>(a.a);
        orders.add(new c0.a_2(direction == a_2.ASCENDING, path));
        return new y(new c0(a.e, a.f, a.d, orders, a.g, a.h, a.i, a.j), b);
    }

    /** The value of a document id (a String id or a document reference). */
    public x e(Object id) {
        if (id instanceof e_2) id = ((e_2) id).a.b;
        if (!(id instanceof String) || ((String) id).isEmpty() || ((String) id).contains("/")) {
            throw new IllegalArgumentException("Invalid document ID: '" + id + "'.");
        }
        return new x(id);
    }

    /** Checks that the first orderBy field is the inequality field. */
    public void g(j_2 orderBy, j_2 inequality) {
        if (!orderBy.equals(inequality)) {
            throw new IllegalArgumentException("Invalid query. The first orderBy() field '" + orderBy.j() + "' must be the inequality field '" + inequality.j() + "'.");
        }
    }

    public enum a_2 {
        ASCENDING, DESCENDING
    }
}
