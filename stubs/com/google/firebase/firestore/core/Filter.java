// Stand-in for Firestore's core Filter.
package com.google.firebase.firestore.core;

import java.util.Map;

public abstract class Filter {
    /** Whether the document (id and fields) passes this filter. */
    public abstract boolean matches(String id, Map<String, Object> fields);

    public enum Operator {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="), ARRAY_CONTAINS("array-contains"),
        ARRAY_CONTAINS_ANY("array-contains-any"), IN("in");

        public final String text;

        Operator(String c) {
            this.text = c;
        }
    }
}
