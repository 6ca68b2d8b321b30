// Stand-in for Firestore's Mutation.
package com.google.firebase.firestore.model.mutation;


import com.google.firebase.firestore.model.DocumentKey;

import java.util.Date;
import java.util.Map;

public abstract class Mutation {
    public final DocumentKey key;
    public final Precondition precondition;

    protected Mutation(DocumentKey key, Precondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }

    /** The document's fields after this mutation; old is null when absent, a null result deletes. */
    public abstract Map<String, Object> apply(Map<String, Object> old, Date writeTime);
}
