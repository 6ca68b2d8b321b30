// Stand-in for Firestore's AsyncQueue.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class AsyncQueue {
    public final SynchronizedShutdownAwareExecutor executor = new SynchronizedShutdownAwareExecutor();

    /** The queue's executor: runs each task, in order, on the main looper. */
    public static final class SynchronizedShutdownAwareExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            TaskExecutors.MAIN_THREAD.execute(command);
        }
    }
}
