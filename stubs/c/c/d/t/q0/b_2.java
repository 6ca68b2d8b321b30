// Stand-in for the Firestore queue task that runs a client call, under its recovered generated
// name: completes the source with the call's result or failure.
package c.c.d.t.q0;

import c.c.b.b.n.j_2;
import c.c.d.t.l0.n;

public final class b_2 implements Runnable {
    private final n call;
    private final j_2<Object> source;

    /** The executor is the queue this task already runs on. */
    public b_2(n call, f_2.c_2 executor, j_2<Object> source) {
        this.call = call;
        this.source = source;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = call.a();
        } catch (Exception e) {
            source.c(e);
            return;
        }
        source.b(result);
    }
}
