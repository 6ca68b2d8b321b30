// Stand-in for the Play services Task, under its recovered generated name: completes once and
// runs each listener on its executor, at once when already complete.
package c.c.b.b.n;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i0<T> {
    public boolean complete;
    public T result;
    public Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    void complete(T result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.result = result;
            this.exception = exception;
            complete = true;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    /** Adds a success listener run on executor. */
    public i0<T> g(Executor executor, f_2 listener) {
        whenComplete(executor, () -> {
            if (exception == null) listener.a(result);
        });
        return this;
    }

    /** Adds a success listener run on the main thread. */
    public i0<T> f(f_2 listener) {
        return g(k_2.a, listener);
    }

    /** Adds a failure listener run on executor. */
    public i0<T> e(Executor executor, e_2 listener) {
        whenComplete(executor, () -> {
            if (exception != null) listener.d(exception);
        });
        return this;
    }

    /** Continues with the continuation's result, whether this task failed or not. */
    public <R> i0<R> i(Executor executor, a_2<T, R> continuation) {
        j_2<R> next = new j_2<>();
        whenComplete(executor, () -> {
            try {
                next.b(continuation.a(this));
            } catch (Exception e) {
                next.c(e);
            }
        });
        return next.a;
    }

    /** On success continues with the task the continuation returns, on the main thread. */
    public <R> i0<R> r(h_2<T, R> continuation) {
        j_2<R> next = new j_2<>();
        whenComplete(k_2.a, () -> {
            if (exception != null) {
                next.c(exception);
                return;
            }
            try {
                i0<R> task = continuation.a(result);
                task.whenComplete(Runnable::run, () -> next.a.complete(task.result, task.exception));
            } catch (Exception e) {
                next.c(e);
            }
        });
        return next.a;
    }
}
