// Stand-in for Firestore's FieldPath (model), under its recovered generated name.
package c.c.d.t.n0;

import java.util.List;

public class j_2 extends a_2 {
    public j_2(List<String> segments) {
        super(segments);
    }

    /** Whether this is the document id path "__name__". */
    public boolean O() {
        return a.size() == 1 && a.get(0).equals("__name__");
    }

    /** The canonical dotted form. */
    public String j() {
        return String.join(".", a);
    }

    @Override
    public String toString() {
        return j();
    }
}
