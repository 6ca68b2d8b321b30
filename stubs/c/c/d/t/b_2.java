// Stand-in for the continuation of a document write, under its recovered generated name: passes a
// failure on, else yields the document reference.
package c.c.d.t;

import c.c.b.b.n.a_2;
import c.c.b.b.n.i0;

public class b_2 implements a_2<Void, e_2> {
    private final e_2 ref;

    public b_2(e_2 ref) {
        this.ref = ref;
    }

    @Override
    public e_2 a(i0<Void> task) throws Exception {
        if (task.exception != null) throw task.exception;
        return ref;
    }
}
