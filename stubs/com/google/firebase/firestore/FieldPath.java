// Stand-in for Firestore's FieldPath.
package com.google.firebase.firestore;


import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class FieldPath {
    public final com.google.firebase.firestore.model.FieldPath internalPath;

    private FieldPath(com.google.firebase.firestore.model.FieldPath a) {
        this.internalPath = a;
    }

    /** The path of a dot-separated field name ("__name__" is the document id). */
    public static FieldPath fromDotSeparatedPath(String dotted) {
        Preconditions.checkNotNull(dotted, "Provided field path must not be null.");
        // Splits on dots and rejects only empty segments; Firestore's public FieldPath also
        // rejects segments containing '~', '*', '/', '[' or ']'.
        String[] segments = dotted.split("\\.", -1);
        for (String s : segments) {
            if (s.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + dotted + ")");
            }
        }
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(Arrays.asList(segments)));
    }
}
