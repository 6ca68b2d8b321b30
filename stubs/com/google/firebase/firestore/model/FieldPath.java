// Stand-in for Firestore's FieldPath (model).
package com.google.firebase.firestore.model;

import java.util.List;

public class FieldPath extends BasePath {
    public FieldPath(List<String> segments) {
        super(segments);
    }

    /** Whether this is the document id path "__name__". */
    public boolean isKeyField() {
        return segments.size() == 1 && segments.get(0).equals("__name__");
    }

    /** The canonical dotted form. */
    public String canonicalString() {
        return String.join(".", segments);
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
