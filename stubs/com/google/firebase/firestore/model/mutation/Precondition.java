// Stand-in for Firestore's Precondition.
package com.google.firebase.firestore.model.mutation;

public final class Precondition {
    /** No precondition. */
    public static final Precondition NONE = new Precondition(null);
    /** Whether the document must exist (true) or must not (false); null for either. */
    public final Boolean exists;

    public Precondition(Boolean exists) {
        this.exists = exists;
    }
}
