// Stand-in for Firestore's transaction executor holder, under its recovered generated name.
package c.c.d.t.l0;

import java.util.concurrent.Executor;

public final class k0 {
    /** Runs each command at once. */
    public static final Executor g = Runnable::run;
}
