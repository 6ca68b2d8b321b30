// Stand-in for Firestore's ObjectValue, under its recovered generated name: a document's fields,
// with helpers that read and write a field path through nested maps.
package c.c.d.t.n0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m {
    public final Map<String, Object> a;

    public m(Map<String, Object> a) {
        this.a = a;
    }

    public static Object c(Map<String, Object> fields, j_2 path) {
        Object v = fields;
        for (String s : path.a) {
            if (!(v instanceof Map)) return null;
            v = ((Map<?, ?>) v).get(s);
        }
        return v;
    }

    /** Sets the value at path (creating parent maps); a null value removes the field. */
    @SuppressWarnings("unchecked")
    public static void d(Map<String, Object> fields, j_2 path, Object value) {
        Map<String, Object> at = fields;
        int last = path.a.size() - 1;
        for (int i = 0; i < last; i++) {
            Object next = at.get(path.a.get(i));
            if (!(next instanceof Map)) {
                if (value == null) return;
                at.put(path.a.get(i), next = new LinkedHashMap<String, Object>());
            }
            at = (Map<String, Object>) next;
        }
        if (value == null) at.remove(path.a.get(last));
        else at.put(path.a.get(last), value);
    }
}
