// Stand-in for Firestore's Transaction, under its recovered generated name: reads the store and
// buffers writes, which the client call commits after the function returns.
package c.c.d.t;

import c.c.d.t.l0.t;
import c.c.d.t.n0.j_2;
import c.c.d.t.n0.r.c_2;
import c.c.d.t.n0.r.e_2;
import c.c.d.t.n0.r.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class h0 {
    /** Buffered writes. */
    public final List<e_2> a = new ArrayList<>();
    private final t client;

    public h0(t client) {
        this.client = client;
    }

    /** Reads the document. */
    public f_2 c(c.c.d.t.e_2 ref) {
        return new f_2(ref, client.a(ref.a));
    }

    /** Updates one field of the document, which must exist. */
    public h0 d(c.c.d.t.e_2 ref, String field, Object value) {
        j_2 path = i_2.a(field).a;
        Map<String, Object> data = new LinkedHashMap<>();
        c.c.d.t.n0.m.d(data, path, ref.b.f.e(value, false).a);
        a.add(new c.c.d.t.n0.r.j_2(ref.a, new c.c.d.t.n0.m(data), new c_2(Collections.singleton(path)), new k_2(true)));
        return this;
    }

    /** The transaction's update function. */
    public interface a_2<T> {
        T a(h0 transaction) throws Exception;
    }
}
