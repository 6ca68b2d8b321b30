// Stand-in for Firestore's FieldFilter; also holds the value
// ordering used by queries (null < booleans < numbers < dates < strings < others).
package com.google.firebase.firestore.core;


import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firestore.v1.Value;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class FieldFilter extends Filter {
    public final Operator operator;
    public final Value value;
    public final FieldPath field;

    private FieldFilter(FieldPath field, Operator op, Value value) {
        this.field = field;
        operator = op;
        this.value = value;
    }

    public static FieldFilter create(FieldPath field, Operator op, Value value) {
        // Only checks that the value is a list; Firestore also rejects an empty list for 'in' and
        // 'array-contains-any' filters.
        if ((op == Operator.IN || op == Operator.ARRAY_CONTAINS_ANY) && !(value.value instanceof List)) {
            throw new IllegalArgumentException("A list is required for '" + op.text + "' filters.");
        }
        return new FieldFilter(field, op, value);
    }

    /** Whether this is a range (inequality) filter. */
    public boolean isInequality() {
        return operator == Operator.LESS_THAN || operator == Operator.LESS_THAN_OR_EQUAL || operator == Operator.GREATER_THAN || operator == Operator.GREATER_THAN_OR_EQUAL;
    }

    @Override
    public boolean matches(String id, Map<String, Object> fields) {
        Object value = valueAt(id, fields, field), w = this.value.value;
        switch (operator) {
            case ARRAY_CONTAINS:
                return value instanceof List && has((List<?>) value, w);
            case ARRAY_CONTAINS_ANY:
                for (Object o : (List<?>) w) if (value instanceof List && has((List<?>) value, o)) return true;
                return false;
            case IN:
                return has((List<?>) w, value);
            default:
                // A missing field reads as null and has rank 0, so an equality filter on null also
                // matches documents without the field; Firestore never matches a missing field.
                if (rank(value) != rank(w)) return false;
                int r = compareValues(value, w);
                return operator == Operator.EQUAL ? r == 0 : operator == Operator.LESS_THAN ? r < 0 : operator == Operator.LESS_THAN_OR_EQUAL ? r <= 0
                        : operator == Operator.GREATER_THAN ? r > 0 : r >= 0;
        }
    }

    /** The value of path in a document: its id for the document id path. */
    static Object valueAt(String id, Map<String, Object> fields, FieldPath path) {
        return path.isKeyField() ? id : ObjectValue.get(fields, path);
    }

    private static boolean has(List<?> list, Object value) {
        for (Object o : list) if (compareValues(o, value) == 0) return true;
        return false;
    }

    private static int rank(Object o) {
        // Lists, maps and all other values share rank 5 and compare by equals and then string
        // form; Firestore gives arrays, maps, references and other types their own places in the
        // type order.
        return o == null ? 0 : o instanceof Boolean ? 1 : o instanceof Number ? 2 : o instanceof Date ? 3 : o instanceof String ? 4 : 5;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object p, Object q) {
        int r = rank(p) - rank(q);
        if (r != 0 || p == null) return r;
        if (p instanceof Number) {
            Number m = (Number) p, n = (Number) q;
            boolean real = m instanceof Double || m instanceof Float || n instanceof Double || n instanceof Float;
            return real ? Double.compare(m.doubleValue(), n.doubleValue()) : Long.compare(m.longValue(), n.longValue());
        }
        if (p instanceof Comparable && p.getClass() == q.getClass()) return ((Comparable) p).compareTo(q);
        return p.equals(q) ? 0 : String.valueOf(p).compareTo(String.valueOf(q));
    }
}
