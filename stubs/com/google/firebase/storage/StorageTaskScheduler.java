// Stand-in for Firebase Storage's task scheduler: both
// executors post to the main looper.
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class StorageTaskScheduler {
    public static final StorageTaskScheduler INSTANCE = new StorageTaskScheduler();
    /** Upload executor. */
    public static final Executor UPLOAD_QUEUE_EXECUTOR = TaskExecutors.MAIN_THREAD;
    /** Command executor. */
    public static final Executor COMMAND_POOL_EXECUTOR = TaskExecutors.MAIN_THREAD;
}
