// Stand-in for Firestore's FirestoreClient, under its recovered generated name: reads and writes
// the in-memory store of the Firestore component (c.c.d.t.p.store).
package c.c.d.t.l0;

import c.c.d.t.n0.g_2;
import c.c.d.t.n0.r.e_2;
import c.c.d.t.q0.f_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class t {
    public final f_2 c_4 = new f_2();
    /** Collection path → document id → fields. */
    public final Map<String, Map<String, Map<String, Object>>> store;

    public t(Map<String, Map<String, Map<String, Object>>> store) {
        this.store = store;
    }

    /** Checks the client is not terminated; an in-memory client never is. */
    public void h() {
    }

    /** A copy of the document's fields, or null when it does not exist. */
    public Map<String, Object> a(g_2 key) {
        synchronized (store) {
            Map<String, Object> doc = store.getOrDefault(key.a, Map.of()).get(key.b);
            return doc == null ? null : new LinkedHashMap<>(doc);
        }
    }

    /**
     * Writes the mutations as one batch, at once and all or nothing, with one write time. The
     * returned task is already complete; it fails when a precondition does not hold.
     */
    public Task<Void> i(List<e_2> mutations) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Date time = new Date();
        Map<g_2, Map<String, Object>> staged = new LinkedHashMap<>();
        synchronized (store) {
            for (e_2 mutation : mutations) {
                Map<String, Object> old = staged.containsKey(mutation.a) ? staged.get(mutation.a) : a(mutation.a);
                if (mutation.b.a != null && mutation.b.a != (old != null)) {
                    source.setException(new IllegalStateException("Precondition failed: " + mutation.a));
                    return source.getTask();
                }
                staged.put(mutation.a, mutation.c(old, time));
            }
            staged.forEach((key, doc) -> {
                Map<String, Map<String, Object>> docs = store.computeIfAbsent(key.a, k -> new LinkedHashMap<>());
                if (doc == null) docs.remove(key.b);
                else docs.put(key.b, doc);
            });
        }
        source.setResult(null);
        return source.getTask();
    }
}
