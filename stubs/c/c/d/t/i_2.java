// Stand-in for Firestore's FieldPath, under its recovered generated name.
package c.c.d.t;

import c.c.b.c.u.v;
import c.c.d.t.n0.j_2;

import java.util.Arrays;

public final class i_2 {
    public final j_2 a;

    private i_2(j_2 a) {
        this.a = a;
    }

    /** The path of a dot-separated field name ("__name__" is the document id). */
    public static i_2 a(String dotted) {
        v.u(dotted, "Provided field path must not be null.");
        String[] segments = dotted.split("\\.", -1);
        for (String s : segments) {
            if (s.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + dotted + ")");
            }
        }
        return new i_2(new j_2(Arrays.asList(segments)));
    }
}
