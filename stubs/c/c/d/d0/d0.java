// Stand-in for Firebase Storage's task scheduler, under its recovered generated name: both
// executors post to the main looper.
package c.c.d.d0;

import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

public class d0 {
    public static final d0 a = new d0();
    /** Upload executor. */
    public static final Executor e = TaskExecutors.MAIN_THREAD;
    /** Command executor. */
    public static final Executor c_4 = TaskExecutors.MAIN_THREAD;
}
