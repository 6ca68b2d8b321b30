// Stand-in for Firestore's DocumentSnapshot.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ObjectValue;

import java.util.Map;

public class DocumentSnapshot {
    public final DocumentReference ref;
    /** The fields, or null when the document does not exist. */
    public final Map<String, Object> data;

    public DocumentSnapshot(DocumentReference ref, Map<String, Object> data) {
        this.ref = ref;
        this.data = data;
    }

    /** The document id. */
    public String getId() {
        return ref.key.id;
    }

    /** The field's value as type: whole numbers come as Long unless Integer or Double is asked for. */
    public <T> T get(String field, Class<T> type) {
        Object v = data == null ? null : ObjectValue.get(data, FieldPath.fromDotSeparatedPath(field).internalPath);
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Integer.class) v = n.intValue();
            else if (type == Double.class || v instanceof Double || v instanceof Float) v = n.doubleValue();
            else v = n.longValue();
        }
        return type.cast(v);
    }

    public DocumentReference getReference() {
        return ref;
    }
}
