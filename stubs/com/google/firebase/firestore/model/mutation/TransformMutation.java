// Stand-in for Firestore's TransformMutation: each server
// timestamp field becomes the write time.
package com.google.firebase.firestore.model.mutation;


import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TransformMutation extends Mutation {
    public final List<FieldTransform> fieldTransforms;

    public TransformMutation(DocumentKey key, List<FieldTransform> transforms) {
        super(key, new Precondition(true));
        fieldTransforms = transforms;
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> old, Date writeTime) {
        Map<String, Object> doc = new LinkedHashMap<>(old);
        // Each field becomes writeTime whatever its transform's kind, while Firestore also applies
        // array-union, array-remove and increment transforms.
        for (FieldTransform t : fieldTransforms) ObjectValue.set(doc, t.fieldPath, writeTime);
        return doc;
    }
}
