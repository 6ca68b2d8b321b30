// Stand-in for Firebase's StorageTask: a state machine whose
// success and failure listeners fire on their executors once it finishes.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class StorageTask {
    public static final int NOT_STARTED = 1, QUEUED = 2, IN_PROGRESS = 4, PAUSING = 8, PAUSED = 16,
            CANCELING = 32, FAILURE = 64, SUCCESS = 128, CANCELED = 256;

    /** The current state, one of the bits above. */
    public int currentState = NOT_STARTED;
    public Exception exception;
    /** Success listeners (OnSuccessListener, given the snapshot). */
    public final TaskListenerManager successManager = new TaskListenerManager(SUCCESS);
    /** Failure listeners (OnFailureListener, given the exception). */
    public final TaskListenerManager failureManager = new TaskListenerManager(FAILURE);

    /** Does the task's work; throwing fails the task. */
    abstract void run() throws Exception;

    /** What success listeners get. */
    abstract Object snapshot();

    /** Moves to state if the current state allows it (pause and cancel are not modeled). */
    public boolean tryChangeState(int state, boolean userInitiated) {
        int from = state == QUEUED ? NOT_STARTED
                : state == IN_PROGRESS ? QUEUED
                : state == SUCCESS ? IN_PROGRESS
                : state == FAILURE ? QUEUED | IN_PROGRESS : 0;
        if ((currentState & from) == 0) {
            return false;
        }
        currentState = state;
        if (state == SUCCESS) {
            successManager.fire();
        } else if (state == FAILURE) {
            failureManager.fire();
        }
        return true;
    }

    /** Runs a queued task to success or failure. */
    public static void runQueued(StorageTask task) {
        if (!task.tryChangeState(IN_PROGRESS, false)) {
            return;
        }
        try {
            task.run();
        } catch (Exception e) {
            task.exception = e;
            task.tryChangeState(FAILURE, false);
            return;
        }
        task.tryChangeState(SUCCESS, false);
    }

    public final class TaskListenerManager {
        private final int state;
        private final List<Runnable> pending = new ArrayList<>();

        TaskListenerManager(int state) {
            this.state = state;
        }

        /** Adds listener, run on executor (main looper when null); activity scoping is not modeled. */
        public void addListener(Activity activity, Executor executor, Object listener) {
            Executor on = executor != null ? executor : TaskExecutors.MAIN_THREAD;
            Runnable call = () -> on.execute(() -> {
                if (state == SUCCESS) {
                    ((OnSuccessListener) listener).onSuccess(snapshot());
                } else {
                    ((OnFailureListener) listener).onFailure(exception);
                }
            });
            if (currentState == state) {
                call.run();
            } else {
                pending.add(call);
            }
        }

        void fire() {
            List<Runnable> run = new ArrayList<>(pending);
            pending.clear();
            for (Runnable r : run) r.run();
        }
    }
}
