// Stand-in for the Firestore queue task that runs a client call: completes the source with the call's result or failure.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.TransactionRunner;

public final class AsyncQueueTask implements Runnable {
    private final TransactionRunner call;
    private final TaskCompletionSource<Object> source;

    /** The executor is the queue this task already runs on. */
    public AsyncQueueTask(TransactionRunner call, AsyncQueue.SynchronizedShutdownAwareExecutor executor, TaskCompletionSource<Object> source) {
        this.call = call;
        this.source = source;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = call.run();
        } catch (Exception e) {
            source.setException(e);
            return;
        }
        source.setResult(result);
    }
}
