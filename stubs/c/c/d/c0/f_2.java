// Stand-in for Remote Config's fetch-result continuation, under its recovered generated name.
package c.c.d.c0;

public final class f_2 {
    /** Turns a fetch result into a completed task of null. */
    public static final c.c.b.b.n.h_2<Object, Void> a = result -> {
        c.c.b.b.n.j_2<Void> done = new c.c.b.b.n.j_2<>();
        done.b(null);
        return done.a;
    };
}
