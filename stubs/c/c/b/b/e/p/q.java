// Stand-in for Play services Preconditions and Tasks.call, under their recovered generated name.
package c.c.b.b.e.p;

import c.c.b.b.n.i0;
import c.c.b.b.n.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class q {
    /** Runs callable on executor; its result or failure completes the task. */
    public static <T> i0<T> e(Executor executor, Callable<T> callable) {
        j_2<T> source = new j_2<>();
        executor.execute(() -> {
            try {
                source.b(callable.call());
            } catch (Exception e) {
                source.c(e);
            }
        });
        return source.a;
    }

    public static void g(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static <T> T o(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }
}
