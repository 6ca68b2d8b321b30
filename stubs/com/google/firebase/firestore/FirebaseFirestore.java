// Stand-in for FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.core.FirestoreClient;

public class FirebaseFirestore {
    public final UserDataReader userDataReader = new UserDataReader();
    public FirestoreClient client;
    private final FirestoreMultiDbComponent component;

    private FirebaseFirestore(FirestoreMultiDbComponent component) {
        this.component = component;
    }

    /**
     * Only the database is null-checked and only the component is kept; the context, app, auth and
     * metadata arguments are ignored, which Firestore's newInstance does not do.
     */
    public static FirebaseFirestore newInstance(Object context, FirebaseApp app, Object auth, String database, FirestoreMultiDbComponent component, Object metadata) {
        Preconditions.checkNotNull(database, "Provided database must not be null.");
        return new FirebaseFirestore(component);
    }

    /** The collection at path. */
    public CollectionReference collection(String path) {
        Preconditions.checkNotNull(path, "Provided collection path must not be null.");
        ensureClientConfigured();
        return new CollectionReference(path, this);
    }

    /** Creates the client on first use. */
    public synchronized void ensureClientConfigured() {
        if (client == null) client = new FirestoreClient(component.store);
    }
}
