// Stand-in for Firestore's FieldPath, under its recovered generated name.
package c.c.d.t;

import c.c.d.t.n0.j_2;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Arrays;

public final class i_2 {
    public final j_2 a;

    private i_2(j_2 a) {
        this.a = a;
    }

    /** The path of a dot-separated field name ("__name__" is the document id). */
    public static i_2 a(String dotted) {
        Preconditions.checkNotNull(dotted, "Provided field path must not be null.");
        String[] segments = dotted.split("\\.", -1);
        for (String s : segments) {
            if (s.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + dotted + ")");
            }
        }
        return new i_2(new j_2(Arrays.asList(segments)));
    }
}
