// Stand-in for Firestore's UserData.ParseAccumulator: it is
// also the parse context.
package com.google.firebase.firestore.core;


import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.mutation.FieldTransform;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ParseAccumulator {
    public final UserDataSource dataSource;
    /** Paths of the fields parsed. */
    public final Set<FieldPath> fieldMask = new LinkedHashSet<>();
    /** Server timestamp transforms found. */
    public final List<FieldTransform> fieldTransforms = new ArrayList<>();

    public ParseAccumulator(UserDataSource source) {
        dataSource = source;
    }

    public ParseAccumulator rootContext() {
        return this;
    }
}
