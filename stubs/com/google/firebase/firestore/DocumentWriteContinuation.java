// Stand-in for the continuation of a document write: passes a
// failure on, else yields the document reference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;


public class DocumentWriteContinuation implements Continuation<Void, DocumentReference> {
    private final DocumentReference ref;

    public DocumentWriteContinuation(DocumentReference ref) {
        this.ref = ref;
    }

    @Override
    public DocumentReference then(Task<Void> task) throws Exception {
        if (task.getException() != null) throw task.getException();
        return ref;
    }
}
