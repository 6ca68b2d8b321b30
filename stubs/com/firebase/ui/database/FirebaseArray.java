// Stand-in for FirebaseUI's FirebaseArray: while listened to, holds the children of a location
// in key order and reports each insert, change and removal.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FirebaseArray<T> implements ValueEventListener {
    public interface Listener {
        void onChildChanged(int type, int index);
    }

    public static final int ADDED = 0, CHANGED = 1, REMOVED = 2;
    private final Query query;
    private final SnapshotParser<T> parser;
    private final List<DataSnapshot> snapshots = new ArrayList<>();
    private Listener listener;

    public FirebaseArray(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** Starts listening; the current children then arrive as ADDED. */
    public void startListening(Listener listener) {
        if (this.listener == null) query.addValueEventListener(this);
        this.listener = listener;
    }

    /** Stops listening and empties the array. */
    public void stopListening() {
        query.removeEventListener(this);
        listener = null;
        snapshots.clear();
    }

    public boolean isListening() {
        return listener != null;
    }

    public int size() {
        return snapshots.size();
    }

    public T get(int index) {
        return parser.parseSnapshot(snapshots.get(index));
    }

    /** Merges the new children into the held ones, both in key order. */
    @Override
    public void onDataChange(DataSnapshot value) {
        List<DataSnapshot> fresh = new ArrayList<>();
        value.getChildren().forEach(fresh::add);
        for (int i = 0, j = 0; i < snapshots.size() || j < fresh.size(); ) {
            int order = i == snapshots.size() ? 1 : j == fresh.size() ? -1
                    : snapshots.get(i).getKey().compareTo(fresh.get(j).getKey());
            if (order < 0) {
                snapshots.remove(i);
                listener.onChildChanged(REMOVED, i);
            } else if (order > 0) {
                snapshots.add(i, fresh.get(j++));
                listener.onChildChanged(ADDED, i++);
            } else {
                Object old = snapshots.set(i, fresh.get(j)).getValue(Object.class);
                if (!Objects.equals(old, fresh.get(j++).getValue(Object.class))) listener.onChildChanged(CHANGED, i);
                i++;
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) { }
}
