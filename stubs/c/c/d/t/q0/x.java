// Stand-in for Firestore's Util, under its recovered generated name.
package c.c.d.t.q0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.security.SecureRandom;

public final class x {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** Passes a failure on as an exception, otherwise yields null. */
    public static final Continuation<Void, Void> c_4 = task -> {
        if (task.getException() != null) throw task.getException();
        return null;
    };

    /** A new 20-character auto id. */
    public static String a() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return id.toString();
    }
}
