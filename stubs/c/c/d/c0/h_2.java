// Stand-in for FirebaseRemoteConfig, under its recovered generated name: defaults, fetched and
// active values in memory; a fetch copies the values a test has put in published.
package c.c.d.c0;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class h_2 {
    private static final h_2 INSTANCE = new h_2();

    /** The values on the "server"; each fetch copies them. Tests fill and clear this. */
    public final Map<String, String> published = new HashMap<>();
    public final Executor b = TaskExecutors.MAIN_THREAD;
    public final Fetcher f = new Fetcher();
    public m settings = new m.b_2().a();
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public static h_2 b() {
        return INSTANCE;
    }

    /** Replaces the defaults. */
    public void d(Map<String, Object> values) {
        Map<String, String> next = new HashMap<>();
        values.forEach((k, v) -> next.put(k, String.valueOf(v)));
        defaults = next;
    }

    /** Makes the last fetched values active; true when that changed them. */
    public boolean a() {
        Map<String, String> next = fetched;
        fetched = null;
        if (next == null || next.equals(active)) {
            return false;
        }
        active = next;
        return true;
    }

    /** The active value, else the default, else "". */
    public String c(String key) {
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

    public final class Fetcher {
        /**
         * Fetches the published values, copied when the task runs on b. The interval is not
         * modeled: every fetch reaches the in-memory backend. The result is the fetched map.
         */
        public Task<Object> a(long minimumFetchIntervalSeconds) {
            return Tasks.call(b, () -> {
                Map<String, String> copy = new HashMap<>(published);
                fetched = copy;
                return copy;
            });
        }
    }
}
