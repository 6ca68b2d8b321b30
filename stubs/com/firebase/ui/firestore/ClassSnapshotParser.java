// Stand-in for FirebaseUI's ClassSnapshotParser.
package com.firebase.ui.firestore;

import com.google.firebase.Beans;
import com.google.firebase.firestore.DocumentSnapshot;


public class ClassSnapshotParser<T> {
    private final Class<T> type;

    public ClassSnapshotParser(Class<T> type) {
        this.type = type;
    }

    /**
     * FirebaseUI's parser calls snapshot.toObject; this stub instead copies the data map onto
     * fields through Beans.
     */
    public T parseSnapshot(DocumentSnapshot snapshot) {
        return Beans.toBean(snapshot.data, type);
    }
}
