// Stand-in for Firestore's SetMutation: replaces the document.
package com.google.firebase.firestore.model.mutation;


import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetMutation extends Mutation {
    public final ObjectValue value;

    public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition) {
        super(key, precondition);
        this.value = value;
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> old, Date writeTime) {
        // Ignores writeTime, so no server timestamp transforms are applied, unlike the library's
        // SetMutation.
        return new LinkedHashMap<>(value.fields);
    }
}
