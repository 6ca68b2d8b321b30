// Stand-in for Firestore's transaction call, under its recovered generated name: runs the update
// function on its executor.
package c.c.d.t;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class k_2 {
    private final Executor executor;
    private final h0.a_2<?> function;

    public k_2(m db, Executor executor, h0.a_2<?> function) {
        this.executor = executor;
        this.function = function;
    }

    public Object a(h0 transaction) throws Exception {
        Task<Object> task = Tasks.call(executor, () -> function.a(transaction));
        c.c.d.t.q0.a_2.c(task.isComplete(), "The transaction executor must run the function at once");
        if (task.getException() != null) throw task.getException();
        return task.getResult();
    }
}
