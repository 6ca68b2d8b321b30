// Stand-in for Firestore's transaction call: runs the update
// function on its executor.
package com.google.firebase.firestore;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.util.Assert;

import java.util.concurrent.Executor;

public class UpdateFunctionCall {
    private final Executor executor;
    private final Transaction.Function<?> function;

    public UpdateFunctionCall(FirebaseFirestore db, Executor executor, Transaction.Function<?> function) {
        this.executor = executor;
        this.function = function;
    }

    public Object apply(Transaction transaction) throws Exception {
        Task<Object> task = Tasks.call(executor, () -> function.apply(transaction));
        // Firestore can run the update function later on its executor; this stub requires the
        // function to have finished by the time Tasks.call returns.
        Assert.hardAssert(task.isComplete(), "The transaction executor must run the function at once");
        if (task.getException() != null) throw task.getException();
        return task.getResult();
    }
}
