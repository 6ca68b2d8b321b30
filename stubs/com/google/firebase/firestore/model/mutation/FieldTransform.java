// Stand-in for Firestore's FieldTransform: the only
// transform here is a server timestamp on fieldPath.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.FieldPath;


public final class FieldTransform {
    public final FieldPath fieldPath;

    public FieldTransform(FieldPath fieldPath) {
        this.fieldPath = fieldPath;
    }
}
