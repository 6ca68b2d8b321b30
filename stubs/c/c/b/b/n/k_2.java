// Stand-in for the Play services TaskExecutors, under its recovered generated name.
package c.c.b.b.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    /** Runs each command on the main looper. */
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
