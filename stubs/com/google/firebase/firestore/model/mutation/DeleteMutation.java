// Stand-in for Firestore's DeleteMutation.
package com.google.firebase.firestore.model.mutation;


import com.google.firebase.firestore.model.DocumentKey;

import java.util.Date;
import java.util.Map;

public final class DeleteMutation extends Mutation {
    public DeleteMutation(DocumentKey key, Precondition precondition) {
        super(key, precondition);
    }

    @Override
    public Map<String, Object> apply(Map<String, Object> old, Date writeTime) {
        return null;
    }
}
