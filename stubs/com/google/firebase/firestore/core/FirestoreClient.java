// Stand-in for Firestore's FirestoreClient: reads and writes
// the in-memory store of the Firestore component (FirestoreMultiDbComponent.store).
package com.google.firebase.firestore.core;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirestoreClient {
    public final AsyncQueue asyncQueue = new AsyncQueue();
    /** Collection path → document id → fields. */
    public final Map<String, Map<String, Map<String, Object>>> store;

    public FirestoreClient(Map<String, Map<String, Map<String, Object>>> store) {
        this.store = store;
    }

    /** Checks the client is not terminated; an in-memory client never is. */
    public void verifyNotTerminated() {
    }

    /** A copy of the document's fields, or null when it does not exist. */
    public Map<String, Object> readDocument(DocumentKey key) {
        synchronized (store) {
            Map<String, Object> doc = store.getOrDefault(key.collection, Map.of()).get(key.id);
            return doc == null ? null : new LinkedHashMap<>(doc);
        }
    }

    /**
     * Writes the mutations as one batch, at once and all or nothing, with one write time. The
     * returned task is already complete; it fails when a precondition does not hold.
     */
    public Task<Void> write(List<Mutation> mutations) {
        Date time = new Date();
        Map<DocumentKey, Map<String, Object>> staged = new LinkedHashMap<>();
        synchronized (store) {
            for (Mutation mutation : mutations) {
                Map<String, Object> old = staged.containsKey(mutation.key) ? staged.get(mutation.key) : readDocument(mutation.key);
                if (mutation.precondition.exists != null && mutation.precondition.exists != (old != null)) {
                    return Tasks.forException(new IllegalStateException("Precondition failed: " + mutation.key));
                }
                staged.put(mutation.key, mutation.apply(old, time));
            }
            staged.forEach((key, doc) -> {
                Map<String, Map<String, Object>> docs = store.computeIfAbsent(key.collection, k -> new LinkedHashMap<>());
                if (doc == null) docs.remove(key.id);
                else docs.put(key.id, doc);
            });
        }
        return Tasks.forResult(null);
    }
}
