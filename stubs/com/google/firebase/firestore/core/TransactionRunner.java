// Stand-in for the Firestore client's transaction call: runs
// the update function and commits its writes atomically on the store.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.UpdateFunctionCall;

public final class TransactionRunner {
    private final FirestoreClient client;
    private final UpdateFunctionCall call;

    public TransactionRunner(FirestoreClient client, UpdateFunctionCall call) {
        this.client = client;
        this.call = call;
    }

    /** The update function's result, once its writes are committed. */
    public Object run() throws Exception {
        synchronized (client.store) {
            Transaction transaction = new Transaction(client);
            Object result = call.apply(transaction);
            Task<Void> commit = client.write(transaction.mutations);
            if (commit.getException() != null) throw commit.getException();
            return result;
        }
    }
}
