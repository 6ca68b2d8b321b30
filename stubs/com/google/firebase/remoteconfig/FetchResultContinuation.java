// Stand-in for Remote Config's fetch-result continuation.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class FetchResultContinuation {
    /** Turns a fetch result into a completed task of null. */
    public static final SuccessContinuation<Object, Void> INSTANCE = result -> Tasks.forResult(null);
}
