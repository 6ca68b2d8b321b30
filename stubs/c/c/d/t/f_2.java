// Stand-in for Firestore's DocumentSnapshot, under its recovered generated name.
package c.c.d.t;

import java.util.Map;

public class f_2 {
    public final e_2 ref;
    /** The fields, or null when the document does not exist. */
    public final Map<String, Object> data;

    public f_2(e_2 ref, Map<String, Object> data) {
        this.ref = ref;
        this.data = data;
    }

    /** The document id. */
    public String b() {
        return ref.a.b;
    }

    /** The field's value as type: whole numbers come as Long unless Integer or Double is asked for. */
    public <T> T c(String field, Class<T> type) {
        Object v = data == null ? null : c.c.d.t.n0.m.c(data, i_2.a(field).a);
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Integer.class) v = n.intValue();
            else if (type == Double.class || v instanceof Double || v instanceof Float) v = n.doubleValue();
            else v = n.longValue();
        }
        return type.cast(v);
    }

    public e_2 d() {
        return ref;
    }
}
