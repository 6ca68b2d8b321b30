// Stand-in for the Firestore component (FirestoreMultiDbComponent); it also holds the in-memory database.
package com.google.firebase.firestore;


import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirestoreMultiDbComponent {
    /** Firestore instances by database id. */
    public final Map<String, FirebaseFirestore> instances = new HashMap<>();
    public final FirebaseApp app = FirebaseApp.getInstance();
    /** Context, auth provider and metadata provider: nothing to provide in memory. */
    public Object context, authProvider, metadataProvider;
    /** The database: collection path → document id → fields. Tests put and clear documents here. */
    public final Map<String, Map<String, Map<String, Object>>> store = new LinkedHashMap<>();
}
