// Stand-in for Firestore's AsyncQueue, under its recovered generated name.
package c.c.d.t.q0;

import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

public final class f_2 {
    public final c_2 a = new c_2();

    /** The queue's executor: runs each task, in order, on the main looper. */
    public static final class c_2 implements Executor {
        @Override
        public void execute(Runnable command) {
            TaskExecutors.MAIN_THREAD.execute(command);
        }
    }
}
