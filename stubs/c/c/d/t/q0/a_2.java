// Stand-in for Firestore's Assert, under its recovered generated name.
package c.c.d.t.q0;

public final class a_2 {
    public static void c(boolean condition, String message) {
        if (!condition) throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
