// Stand-in for Firebase's StorageTask, under its recovered generated name: a state machine whose
// success and failure listeners fire on their executors once it finishes.
package c.c.d.d0;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class b0 {
    public static final int NOT_STARTED = 1, QUEUED = 2, IN_PROGRESS = 4, PAUSING = 8, PAUSED = 16,
            CANCELING = 32, FAILURE = 64, SUCCESS = 128, CANCELED = 256;

    /** The current state, one of the bits above. */
    public int h = NOT_STARTED;
    public Exception exception;
    /** Success listeners (OnSuccessListener, given the snapshot). */
    public final Listeners b = new Listeners(SUCCESS);
    /** Failure listeners (OnFailureListener, given the exception). */
    public final Listeners c_4 = new Listeners(FAILURE);

    /** Does the task's work; throwing fails the task. */
    abstract void run() throws Exception;

    /** What success listeners get. */
    abstract Object snapshot();

    /** Moves to state if the current state allows it (pause and cancel are not modeled). */
    public boolean J(int state, boolean userInitiated) {
        int from = state == QUEUED ? NOT_STARTED
                : state == IN_PROGRESS ? QUEUED
                : state == SUCCESS ? IN_PROGRESS
                : state == FAILURE ? QUEUED | IN_PROGRESS : 0;
        if ((h & from) == 0) {
            return false;
        }
        h = state;
        if (state == SUCCESS) {
            b.fire();
        } else if (state == FAILURE) {
            c_4.fire();
        }
        return true;
    }

    /** Runs a queued task to success or failure. */
    public static void z(b0 task) {
        if (!task.J(IN_PROGRESS, false)) {
            return;
        }
        try {
            task.run();
        } catch (Exception e) {
            task.exception = e;
            task.J(FAILURE, false);
            return;
        }
        task.J(SUCCESS, false);
    }

    public final class Listeners {
        private final int state;
        private final List<Runnable> pending = new ArrayList<>();

        Listeners(int state) {
            this.state = state;
        }

        /** Adds listener, run on executor (main looper when null); activity scoping is not modeled. */
        public void a(Activity activity, Executor executor, Object listener) {
            Executor on = executor != null ? executor : TaskExecutors.MAIN_THREAD;
            Runnable call = () -> on.execute(() -> {
                if (state == SUCCESS) {
                    ((OnSuccessListener) listener).onSuccess(snapshot());
                } else {
                    ((OnFailureListener) listener).onFailure(exception);
                }
            });
            if (h == state) {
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
