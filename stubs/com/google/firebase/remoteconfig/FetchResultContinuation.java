// Stand-in for Remote Config's fetch-result continuation.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FetchResultContinuation {
    /** Turns a fetch result into a completed task of null. */
    public static final SuccessContinuation<Object, Void> INSTANCE = result -> {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.getTask();
    };
}
