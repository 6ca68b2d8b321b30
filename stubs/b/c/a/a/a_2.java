// Stand-in for androidx ArchTaskExecutor's executors, under their recovered generated name; both
// hand on to androidx.arch.core (and so to any delegate installed there).
package b.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final Executor d = ArchTaskExecutor.getMainThreadExecutor();
    public static final Executor e = ArchTaskExecutor.getIOThreadExecutor();
}
