// Stand-in for Firestore's ObjectValue: a document's fields,
// with helpers that read and write a field path through nested maps.
package com.google.firebase.firestore.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ObjectValue {
    public final Map<String, Object> fields;

    public ObjectValue(Map<String, Object> fields) {
        this.fields = fields;
    }

    public static Object get(Map<String, Object> fields, FieldPath path) {
        Object v = fields;
        for (String s : path.segments) {
            if (!(v instanceof Map)) return null;
            v = ((Map<?, ?>) v).get(s);
        }
        return v;
    }

    /** Sets the value at path (creating parent maps); a null value removes the field. */
    @SuppressWarnings("unchecked")
    public static void set(Map<String, Object> fields, FieldPath path, Object value) {
        Map<String, Object> at = fields;
        int last = path.segments.size() - 1;
        for (int i = 0; i < last; i++) {
            Object next = at.get(path.segments.get(i));
            if (!(next instanceof Map)) {
                if (value == null) return;
                at.put(path.segments.get(i), next = new LinkedHashMap<String, Object>());
            }
            at = (Map<String, Object>) next;
        }
        if (value == null) at.remove(path.segments.get(last));
        else at.put(path.segments.get(last), value);
    }
}
