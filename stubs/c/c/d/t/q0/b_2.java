// Stand-in for the Firestore queue task that runs a client call, under its recovered generated
// name: completes the source with the call's result or failure.
package c.c.d.t.q0;

import c.c.d.t.l0.n;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class b_2 implements Runnable {
    private final n call;
    private final TaskCompletionSource<Object> source;

    /** The executor is the queue this task already runs on. */
    public b_2(n call, f_2.c_2 executor, TaskCompletionSource<Object> source) {
        this.call = call;
        this.source = source;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = call.a();
        } catch (Exception e) {
            source.setException(e);
            return;
        }
        source.setResult(result);
    }
}
