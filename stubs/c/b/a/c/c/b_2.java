// Stand-in for FirebaseUI's FirestoreDataSource, under its recovered generated name: only its
// Factory, which runs the query on the store.
package c.b.a.c.c;

import c.c.d.t.e0;
import c.c.d.t.f_2;
import c.c.d.t.m;
import c.c.d.t.n0.g_2;
import c.c.d.t.y;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class b_2 {
    public static final class e_2 implements Supplier<List<f_2>> {
        private final y query;

        /** Every source reads the one in-memory store. */
        public e_2(y query, e0 source) {
            this.query = query;
        }

        @Override
        public List<f_2> get() {
            m db = query.b;
            db.b();
            List<f_2> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> doc : query.a.k(db.h.store)) {
                out.add(new f_2(new c.c.d.t.e_2(new g_2(query.a.e, doc.getKey()), db), doc.getValue()));
            }
            return out;
        }
    }
}
