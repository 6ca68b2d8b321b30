// Stand-in for Firestore's Transaction: reads the store and
// buffers writes, which the client call commits after the function returns.
package com.google.firebase.firestore;


import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Transaction {
    /** Buffered writes. */
    public final List<Mutation> mutations = new ArrayList<>();
    private final FirestoreClient client;

    public Transaction(FirestoreClient client) {
        this.client = client;
    }

    /** Reads the document. */
    public DocumentSnapshot get(DocumentReference ref) {
        return new DocumentSnapshot(ref, client.readDocument(ref.key));
    }

    /** Updates one field of the document, which must exist. */
    public Transaction update(DocumentReference ref, String field, Object value) {
        com.google.firebase.firestore.model.FieldPath path = FieldPath.fromDotSeparatedPath(field).internalPath;
        Map<String, Object> data = new LinkedHashMap<>();
        ObjectValue.set(data, path, ref.firestore.userDataReader.parseQueryValue(value, false).value);
        mutations.add(new PatchMutation(ref.key, new ObjectValue(data), new FieldMask(Collections.singleton(path)), new Precondition(true)));
        return this;
    }

    /** The transaction's update function. */
    public interface Function<T> {
        T apply(Transaction transaction) throws Exception;
    }
}
