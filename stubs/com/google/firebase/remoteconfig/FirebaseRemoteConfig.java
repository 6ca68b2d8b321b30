// Stand-in for FirebaseRemoteConfig: defaults, fetched and
// active values in memory; a fetch copies the values a test has put in published.
package com.google.firebase.remoteconfig;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The values on the "server"; each fetch copies them. Tests fill and clear this. */
    public final Map<String, String> published = new HashMap<>();
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces the defaults. */
    public void setDefaults(Map<String, Object> values) {
        Map<String, String> next = new HashMap<>();
        values.forEach((k, v) -> next.put(k, String.valueOf(v)));
        defaults = next;
    }

    /** Makes the last fetched values active; true when that changed them. */
    public boolean activateFetched() {
        Map<String, String> next = fetched;
        fetched = null;
        if (next == null || next.equals(active)) {
            return false;
        }
        active = next;
        return true;
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    /** Forgets published, fetched and active values and defaults (for tests). */
    public void reset() {
        published.clear();
        defaults = new HashMap<>();
        fetched = null;
        active = new HashMap<>();
    }

    public final class ConfigFetchHandler {
        /**
         * Fetches the published values, copied when the task runs on b. The interval is not
         * modeled: every fetch reaches the in-memory backend. The result is the fetched map.
         */
        public Task<Object> fetch(long minimumFetchIntervalSeconds) {
            return Tasks.call(executor, () -> {
                Map<String, String> copy = new HashMap<>(published);
                fetched = copy;
                return copy;
            });
        }
    }
}
