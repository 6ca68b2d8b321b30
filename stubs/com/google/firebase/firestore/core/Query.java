// Stand-in for Firestore's core Query: a collection with
// filters and orderBys, run against the in-memory store.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    /** Collection path, collection group (null). */
    public final String path, collectionGroup;
    public final List<Filter> filters;
    public final List<OrderBy> explicitSortOrder;
    /** Limit, -1 for none. */
    public final long limit;
    /** Limit type, start and end bounds: not used in memory. */
    public final Object limitType, startAt, endAt;

    public Query(String path, String collectionGroup, List<Filter> filters, List<OrderBy> explicitSortOrder, long limit, Object limitType, Object startAt, Object endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.explicitSortOrder = explicitSortOrder;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /** The field of the first inequality filter, or null. */
    public FieldPath inequalityField() {
        for (Filter x : filters) if (x instanceof FieldFilter && ((FieldFilter) x).isInequality()) return ((FieldFilter) x).field;
        return null;
    }

    /** The first orderBy field, or null. */
    public FieldPath getFirstOrderByField() {
        return explicitSortOrder.isEmpty() ? null : explicitSortOrder.get(0).field;
    }

    /** The operator of the first filter whose operator is in ops, or null. */
    public Filter.Operator findFilterOperator(List<Filter.Operator> ops) {
        for (Filter x : filters) if (x instanceof FieldFilter && ops.contains(((FieldFilter) x).operator)) return ((FieldFilter) x).operator;
        return null;
    }

    /** Whether this query names a single document. */
    public boolean isDocumentQuery() {
        return path.split("/").length % 2 == 0 && collectionGroup == null && filters.isEmpty();
    }

    /**
     * Runs the query on store (collection path → id → fields): the matching documents that have
     * every orderBy field, sorted by the orderBys and then by id, as (id, copy of fields).
     */
    public List<Map.Entry<String, Map<String, Object>>> run(Map<String, Map<String, Map<String, Object>>> store) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        synchronized (store) {
            next:
            for (Map.Entry<String, Map<String, Object>> doc : store.getOrDefault(path, Collections.emptyMap()).entrySet()) {
                for (Filter x : filters) if (!x.matches(doc.getKey(), doc.getValue())) continue next;
                for (OrderBy o : explicitSortOrder) if (FieldFilter.valueAt(doc.getKey(), doc.getValue(), o.field) == null) continue next;
                out.add(new AbstractMap.SimpleEntry<>(doc.getKey(), new LinkedHashMap<>(doc.getValue())));
            }
        }
        out.sort((p, q) -> {
            boolean ascending = true;
            for (OrderBy o : explicitSortOrder) {
                ascending = o.ascending;
                int r = FieldFilter.compareValues(FieldFilter.valueAt(p.getKey(), p.getValue(), o.field), FieldFilter.valueAt(q.getKey(), q.getValue(), o.field));
                if (r != 0) return ascending ? r : -r;
            }
            int r = p.getKey().compareTo(q.getKey());
            return ascending ? r : -r;
        });
        return limit >= 0 && out.size() > limit ? out.subList(0, (int) limit) : out;
    }

    /** An orderBy: ascending or not, on field. */
    public static final class OrderBy {
        public final boolean ascending;
        public final FieldPath field;

        public OrderBy(boolean ascending, FieldPath field) {
            this.ascending = ascending;
            this.field = field;
        }
    }
}
