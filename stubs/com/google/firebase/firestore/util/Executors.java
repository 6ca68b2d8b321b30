// Stand-in for Firestore's Executors.
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

public final class Executors {
    /** Runs each command at once. */
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
