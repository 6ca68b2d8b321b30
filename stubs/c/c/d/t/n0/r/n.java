// Stand-in for Firestore's TransformMutation, under its recovered generated name: each server
// timestamp field becomes the write time.
package c.c.d.t.n0.r;

import c.c.d.t.n0.g_2;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class n extends e_2 {
    public final List<d_2> d;

    public n(g_2 key, List<d_2> transforms) {
        super(key, new k_2(true));
        d = transforms;
    }

    @Override
    public Map<String, Object> c(Map<String, Object> old, Date writeTime) {
        Map<String, Object> doc = new LinkedHashMap<>(old);
        for (d_2 t : d) c.c.d.t.n0.m.d(doc, t.a, writeTime);
        return doc;
    }
}
