// Stand-in for Firestore's transaction call, under its recovered generated name: runs the update
// function on its executor.
package c.c.d.t;

import c.c.b.b.e.p.q;
import c.c.b.b.n.i0;

import java.util.concurrent.Executor;

public class k_2 {
    private final Executor executor;
    private final h0.a_2<?> function;

    public k_2(m db, Executor executor, h0.a_2<?> function) {
        this.executor = executor;
        this.function = function;
    }

    public Object a(h0 transaction) throws Exception {
        i0<Object> task = q.e(executor, () -> function.a(transaction));
        c.c.d.t.q0.a_2.c(task.complete, "The transaction executor must run the function at once");
        if (task.exception != null) throw task.exception;
        return task.result;
    }
}
