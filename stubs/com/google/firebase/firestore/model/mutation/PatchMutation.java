// Stand-in for Firestore's PatchMutation: writes the masked
// fields of the value (a masked field absent from the value is removed) and keeps the rest.
package com.google.firebase.firestore.model.mutation;


import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PatchMutation extends Mutation {
    public final ObjectValue value;
    public final FieldMask mask;

    public PatchMutation(DocumentKey key, ObjectValue value, FieldMask mask, Precondition precondition) {
        super(key, precondition);
        this.value = value;
        this.mask = mask;
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> old, Date writeTime) {
        Map<String, Object> doc = old == null ? new LinkedHashMap<>() : new LinkedHashMap<>(old);
        for (FieldPath path : mask.mask) ObjectValue.set(doc, path, ObjectValue.get(value.fields, path));
        return doc;
    }
}
