// Stand-in for Firestore's SetMutation, under its recovered generated name: replaces the document.
package c.c.d.t.n0.r;

import c.c.d.t.n0.g_2;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class m extends e_2 {
    public final c.c.d.t.n0.m d;

    public m(g_2 key, c.c.d.t.n0.m value, k_2 precondition) {
        super(key, precondition);
        d = value;
    }

    @Override
    public Map<String, Object> c(Map<String, Object> old, Date writeTime) {
        return new LinkedHashMap<>(d.a);
    }
}
