// Stand-in for Firebase Storage's delete task, under its recovered generated name.
package c.c.d.d0;

public class b_2 implements Runnable {
    private final j_2 reference;
    private final c.c.b.b.n.j_2<Void> source;

    public b_2(j_2 reference, c.c.b.b.n.j_2<Void> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (c_2.objects.remove(reference.path) == null) {
            source.c(c_2.notFound());
        } else {
            source.b(null);
        }
    }
}
