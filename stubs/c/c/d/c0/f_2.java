// Stand-in for Remote Config's fetch-result continuation, under its recovered generated name.
package c.c.d.c0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class f_2 {
    /** Turns a fetch result into a completed task of null. */
    public static final SuccessContinuation<Object, Void> a = result -> {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.getTask();
    };
}
