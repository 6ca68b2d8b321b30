// Stand-in for the Realtime Database DataSnapshot: an unchanging value of one location.
package com.google.firebase.database;


import com.google.firebase.Beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean hasChild(String path) {
        return FirebaseDatabase.get(value, new DatabaseReference(new ArrayList<>()).child(path).path) != null;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) FirebaseDatabase.asMap(value).forEach((k, v) -> children.add(new DataSnapshot(k, v)));
        return children;
    }

    /** A bean built from the node's fields, or the raw value (String, Long, Map...); null if empty. */
    public <T> T getValue(Class<T> type) {
        Object raw = FirebaseDatabase.copy(value);
        if (raw == null || type.isInstance(raw)) return type.cast(raw);
        if (raw instanceof Map) return Beans.toBean(FirebaseDatabase.asMap(raw), type);
        throw new IllegalArgumentException("Can't convert " + raw.getClass().getName() + " to " + type.getName());
    }
}
