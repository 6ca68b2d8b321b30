// Stand-in for FirebaseUI's FirestoreDataSource: only its
// Factory, which runs the query on the store.
package com.firebase.ui.firestore.paging;


import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class FirestoreDataSource {
    public static final class Factory implements Supplier<List<DocumentSnapshot>> {
        private final Query query;

        /** Every source reads the one in-memory store. */
        public Factory(Query query, Source source) {
            this.query = query;
        }

        @Override
        public List<DocumentSnapshot> get() {
            FirebaseFirestore db = query.firestore;
            db.ensureClientConfigured();
            List<DocumentSnapshot> out = new ArrayList<>();
            // Unlike FirebaseUI's paged source, the whole query result comes back as one list,
            // with no page size or page keys.
            for (Map.Entry<String, Map<String, Object>> doc : query.query.run(db.client.store)) {
                out.add(new DocumentSnapshot(new DocumentReference(new DocumentKey(query.query.path, doc.getKey()), db), doc.getValue()));
            }
            return out;
        }
    }
}
