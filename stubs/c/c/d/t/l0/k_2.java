// Stand-in for Firestore's core Filter, under its recovered generated name.
package c.c.d.t.l0;

import java.util.Map;

public abstract class k_2 {
    /** Whether the document (id and fields) passes this filter. */
    public abstract boolean d(String id, Map<String, Object> fields);

    public enum a_2 {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="), ARRAY_CONTAINS("array-contains"),
        ARRAY_CONTAINS_ANY("array-contains-any"), IN("in");

        public final String c;

        a_2(String c) {
            this.c = c;
        }
    }
}
