// Stand-in for Firestore's DocumentKey: collection path and id.
package com.google.firebase.firestore.model;

public final class DocumentKey {
    /**
     * Stored as two strings here; Firestore's DocumentKey holds a single resource path.
     */
    public final String collection, id;

    public DocumentKey(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return collection + "/" + id;
    }
}
