// Stand-in for Firestore's DeleteMutation, under its recovered generated name.
package c.c.d.t.n0.r;

import c.c.d.t.n0.g_2;

import java.util.Date;
import java.util.Map;

public final class b_2 extends e_2 {
    public b_2(g_2 key, k_2 precondition) {
        super(key, precondition);
    }

    @Override
    public Map<String, Object> c(Map<String, Object> old, Date writeTime) {
        return null;
    }
}
