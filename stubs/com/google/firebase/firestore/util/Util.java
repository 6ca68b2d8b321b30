// Stand-in for Firestore's Util.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;

import java.security.SecureRandom;

public final class Util {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** Passes a failure on as an exception, otherwise yields null. */
    public static final Continuation<Void, Void> VOID_ERROR_TRANSFORMER = task -> {
        if (task.getException() != null) throw task.getException();
        return null;
    };

    /** A new 20-character auto id. */
    public static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return id.toString();
    }
}
