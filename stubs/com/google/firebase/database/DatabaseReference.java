// Stand-in for the Realtime Database DatabaseReference: a path in the in-memory tree.
package com.google.firebase.database;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path);
    }

    /** The location at a slash-separated path below this one. */
    public DatabaseReference child(String pathString) {
        List<String> keys = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return new DatabaseReference(keys);
    }

    /** A child under a new unique key that sorts after all keys pushed before it. */
    public DatabaseReference push() {
        return child(FirebaseDatabase.pushId());
    }

    /** Writes a bean, map, String, number or boolean here (null fields skipped); null deletes. */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase.write(path, value);
        return Tasks.forResult(null);
    }
}
