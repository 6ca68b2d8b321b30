// Stand-in for Firestore's FieldFilter, under its recovered generated name; also holds the value
// ordering used by queries (null < booleans < numbers < dates < strings < others).
package c.c.d.t.l0;

import c.c.e.a.x;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class j_2 extends k_2 {
    public final a_2 a;
    public final x b;
    public final c.c.d.t.n0.j_2 c_4;

    private j_2(c.c.d.t.n0.j_2 field, a_2 op, x value) {
        c_4 = field;
        a = op;
        b = value;
    }

    public static j_2 b(c.c.d.t.n0.j_2 field, a_2 op, x value) {
        if ((op == a_2.IN || op == a_2.ARRAY_CONTAINS_ANY) && !(value.a instanceof List)) {
            throw new IllegalArgumentException("A list is required for '" + op.c + "' filters.");
        }
        return new j_2(field, op, value);
    }

    /** Whether this is a range (inequality) filter. */
    public boolean c() {
        return a == a_2.LESS_THAN || a == a_2.LESS_THAN_OR_EQUAL || a == a_2.GREATER_THAN || a == a_2.GREATER_THAN_OR_EQUAL;
    }

    @Override
    public boolean d(String id, Map<String, Object> fields) {
        Object value = v(id, fields, c_4), w = b.a;
        switch (a) {
            case ARRAY_CONTAINS:
                return value instanceof List && has((List<?>) value, w);
            case ARRAY_CONTAINS_ANY:
                for (Object o : (List<?>) w) if (value instanceof List && has((List<?>) value, o)) return true;
                return false;
            case IN:
                return has((List<?>) w, value);
            default:
                if (rank(value) != rank(w)) return false;
                int r = e(value, w);
                return a == a_2.EQUAL ? r == 0 : a == a_2.LESS_THAN ? r < 0 : a == a_2.LESS_THAN_OR_EQUAL ? r <= 0
                        : a == a_2.GREATER_THAN ? r > 0 : r >= 0;
        }
    }

    /** The value of path in a document: its id for the document id path. */
    static Object v(String id, Map<String, Object> fields, c.c.d.t.n0.j_2 path) {
        return path.O() ? id : c.c.d.t.n0.m.c(fields, path);
    }

    private static boolean has(List<?> list, Object value) {
        for (Object o : list) if (e(o, value) == 0) return true;
        return false;
    }

    private static int rank(Object o) {
        return o == null ? 0 : o instanceof Boolean ? 1 : o instanceof Number ? 2 : o instanceof Date ? 3 : o instanceof String ? 4 : 5;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int e(Object p, Object q) {
        int r = rank(p) - rank(q);
        if (r != 0 || p == null) return r;
        if (p instanceof Number) {
            Number m = (Number) p, n = (Number) q;
            boolean real = m instanceof Double || m instanceof Float || n instanceof Double || n instanceof Float;
            return real ? Double.compare(m.doubleValue(), n.doubleValue()) : Long.compare(m.longValue(), n.longValue());
        }
        if (p instanceof Comparable && p.getClass() == q.getClass()) return ((Comparable) p).compareTo(q);
        return p.equals(q) ? 0 : String.valueOf(p).compareTo(String.valueOf(q));
    }
}
