// Stand-in for Firestore's SetOptions.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.mutation.FieldMask;


public final class SetOptions {
    /** A plain set: overwrite the document. */
    public static final SetOptions OVERWRITE = new SetOptions(false, null);
    public final boolean merge;
    public final FieldMask fieldMask;

    private SetOptions(boolean merge, FieldMask mask) {
        this.merge = merge;
        fieldMask = mask;
    }
}
