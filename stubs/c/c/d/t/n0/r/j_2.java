// Stand-in for Firestore's PatchMutation, under its recovered generated name: writes the masked
// fields of the value (a masked field absent from the value is removed) and keeps the rest.
package c.c.d.t.n0.r;

import c.c.d.t.n0.g_2;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class j_2 extends e_2 {
    public final c.c.d.t.n0.m d;
    public final c_2 e;

    public j_2(g_2 key, c.c.d.t.n0.m value, c_2 mask, k_2 precondition) {
        super(key, precondition);
        d = value;
        e = mask;
    }

    @Override
    public Map<String, Object> c(Map<String, Object> old, Date writeTime) {
        Map<String, Object> doc = old == null ? new LinkedHashMap<>() : new LinkedHashMap<>(old);
        for (c.c.d.t.n0.j_2 path : e.a) c.c.d.t.n0.m.d(doc, path, c.c.d.t.n0.m.c(d.a, path));
        return doc;
    }
}
