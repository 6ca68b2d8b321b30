// Stand-in for Firestore's Executors, under its recovered generated name.
package c.c.d.t.q0;

import java.util.concurrent.Executor;

public final class o {
    /** Runs each command at once. */
    public static final Executor a = Runnable::run;
}
