// Stand-in for Firestore's Query.
package com.google.firebase.firestore;


import com.google.android.gms.common.internal.Preconditions;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.List;

public class Query {
    public final com.google.firebase.firestore.core.Query query;
    public final FirebaseFirestore firestore;

    public Query(com.google.firebase.firestore.core.Query query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    /** This query, also ordered by field. */
    public Query orderBy(String field, Direction direction) {
        // Firestore also rejects an orderBy placed after startAt or endAt bounds; this stub does
        // not check the bounds.
        Preconditions.checkNotNull(direction, "Provided direction must not be null.");
        com.google.firebase.firestore.model.FieldPath path = FieldPath.fromDotSeparatedPath(field).internalPath;
        if (query.getFirstOrderByField() == null && query.inequalityField() != null) validateOrderByFieldMatchesInequality(path, query.inequalityField());
        List<com.google.firebase.firestore.core.Query.OrderBy> orders = new ArrayList<>(query.explicitSortOrder);
        orders.add(new com.google.firebase.firestore.core.Query.OrderBy(direction == Direction.ASCENDING, path));
        return new Query(new com.google.firebase.firestore.core.Query(query.path, query.collectionGroup, query.filters, orders, query.limit, query.limitType, query.startAt, query.endAt), firestore);
    }

    /** The value of a document id (a String id or a document reference). */
    public Value parseDocumentIdValue(Object id) {
        if (id instanceof DocumentReference) id = ((DocumentReference) id).key.id;
        // A DocumentReference becomes a plain id string here, and any id containing '/' is
        // rejected; Firestore gives a reference value and accepts '/' paths in collection group
        // queries.
        if (!(id instanceof String) || ((String) id).isEmpty() || ((String) id).contains("/")) {
            throw new IllegalArgumentException("Invalid document ID: '" + id + "'.");
        }
        return new Value(id);
    }

    /** Checks that the first orderBy field is the inequality field. */
    public void validateOrderByFieldMatchesInequality(com.google.firebase.firestore.model.FieldPath orderBy, com.google.firebase.firestore.model.FieldPath inequality) {
        if (!orderBy.equals(inequality)) {
            throw new IllegalArgumentException("Invalid query. The first orderBy() field '" + orderBy.canonicalString() + "' must be the inequality field '" + inequality.canonicalString() + "'.");
        }
    }

    public enum Direction {
        ASCENDING, DESCENDING
    }
}
