// Stand-in for Firestore's core Query, under its recovered generated name: a collection with
// filters and orderBys, run against the in-memory store.
package c.c.d.t.l0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class c0 {
    /** Collection path, collection group (null). */
    public final String e, f;
    public final List<k_2> d;
    public final List<a_2> a;
    /** Limit, -1 for none. */
    public final long g;
    /** Limit type, start and end bounds: not used in memory. */
    public final Object h, i, j;

    public c0(String e, String f, List<k_2> d, List<a_2> a, long g, Object h, Object i, Object j) {
        this.e = e;
        this.f = f;
        this.d = d;
        this.a = a;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /** The field of the first inequality filter, or null. */
    public c.c.d.t.n0.j_2 h() {
        for (k_2 x : d) if (x instanceof j_2 && ((j_2) x).c()) return ((j_2) x).c_4;
        return null;
    }

    /** The first orderBy field, or null. */
    public c.c.d.t.n0.j_2 d() {
        return a.isEmpty() ? null : a.get(0).b;
    }

    /** The operator of the first filter whose operator is in ops, or null. */
    public k_2.a_2 c(List<k_2.a_2> ops) {
        for (k_2 x : d) if (x instanceof j_2 && ops.contains(((j_2) x).a)) return ((j_2) x).a;
        return null;
    }

    /** Whether this query names a single document. */
    public boolean j() {
        return e.split("/").length % 2 == 0 && f == null && d.isEmpty();
    }

    /**
     * Runs the query on store (collection path → id → fields): the matching documents that have
     * every orderBy field, sorted by the orderBys and then by id, as (id, copy of fields).
     */
    public List<Map.Entry<String, Map<String, Object>>> k(Map<String, Map<String, Map<String, Object>>> store) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        synchronized (store) {
            next:
            for (Map.Entry<String, Map<String, Object>> doc : store.getOrDefault(e, Collections.emptyMap()).entrySet()) {
                for (k_2 x : d) if (!x.d(doc.getKey(), doc.getValue())) continue next;
                for (a_2 o : a) if (j_2.v(doc.getKey(), doc.getValue(), o.b) == null) continue next;
                out.add(new AbstractMap.SimpleEntry<>(doc.getKey(), new LinkedHashMap<>(doc.getValue())));
            }
        }
        out.sort((p, q) -> {
            boolean ascending = true;
            for (a_2 o : a) {
                ascending = o.a;
                int r = j_2.e(j_2.v(p.getKey(), p.getValue(), o.b), j_2.v(q.getKey(), q.getValue(), o.b));
                if (r != 0) return ascending ? r : -r;
            }
            int r = p.getKey().compareTo(q.getKey());
            return ascending ? r : -r;
        });
        return g >= 0 && out.size() > g ? out.subList(0, (int) g) : out;
    }

    /** An orderBy: ascending or not, on field b. */
    public static final class a_2 {
        public final boolean a;
        public final c.c.d.t.n0.j_2 b;

        public a_2(boolean ascending, c.c.d.t.n0.j_2 b) {
            this.a = ascending;
            this.b = b;
        }
    }
}
