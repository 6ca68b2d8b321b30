// Stand-in for Firestore's CollectionReference.
package com.google.firebase.firestore;


import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.Collections;

public class CollectionReference extends Query {
    public CollectionReference(String path, FirebaseFirestore db) {
        super(new com.google.firebase.firestore.core.Query(path, null, Collections.emptyList(), Collections.emptyList(), -1, null, null, null), db);
    }

    /** The document with this id in the collection. */
    public DocumentReference document(String id) {
        Preconditions.checkNotNull(id, "Provided document path must not be null.");
        // Unlike Firestore, which accepts a slash-separated relative path here, any slash is
        // refused.
        Preconditions.checkArgument(!id.isEmpty() && !id.contains("/"), "Invalid document id: " + id);
        return new DocumentReference(new DocumentKey(query.path, id), firestore);
    }
}
