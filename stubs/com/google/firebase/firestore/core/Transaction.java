// Stand-in for Firestore's transaction executor holder.
package com.google.firebase.firestore.core;

import java.util.concurrent.Executor;

public final class Transaction {
    /** Runs each command at once. */
    public static final Executor DEFAULT_EXECUTOR = Runnable::run;
}
