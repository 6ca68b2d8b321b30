// Stand-in for the Firebase Realtime Database: one in-memory tree for the whole process; value
// events are posted to the main looper like the real client's.
package com.google.firebase.database;


import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.Beans;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime;
    /** null (empty) or a TreeMap of children; maps are copied on write, never changed. */
    private static Object root;
    /** Each as {path, listener}. */
    private static final List<Object[]> listeners = new ArrayList<>();
    private static int generation;

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    /** For tests: empties the tree and drops all listeners and undelivered events. */
    public static synchronized void reset() {
        root = null;
        listeners.clear();
        generation++;
    }

    static synchronized void listen(List<String> path, ValueEventListener listener, boolean once) {
        Object[] reg = {path, listener};
        if (!once) listeners.add(reg);
        post(reg, get(root, path), once);
    }

    static synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.removeIf(r -> r[1] == listener && r[0].equals(path));
    }

    /** Replaces the value at path (null deletes) and tells listeners whose value changed. */
    @SuppressWarnings("unchecked")
    static synchronized void write(List<String> path, Object value) {
        Object old = root;
        root = put(root, path, 0, normalize(value));
        for (Object[] reg : listeners) {
            Object now = get(root, (List<String>) reg[0]);
            if (!Objects.equals(get(old, (List<String>) reg[0]), now)) post(reg, now, false);
        }
    }

    @SuppressWarnings("unchecked")
    private static void post(Object[] reg, Object value, boolean once) {
        int gen = generation;
        List<String> path = (List<String>) reg[0];
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        TaskExecutors.MAIN_THREAD.execute(() -> {
            synchronized (FirebaseDatabase.class) {
                if (gen != generation || !once && !listeners.contains(reg)) return;
            }
            ((ValueEventListener) reg[1]).onDataChange(new DataSnapshot(key, value));
        });
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>(asMap(node)) : new TreeMap<>();
        Object child = put(map.remove(path.get(i)), path, i + 1, value);
        if (child != null) map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    /** To tree form: String/Boolean/Long/Double leaves or TreeMaps without nulls. */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        Map<?, ?> source = value instanceof Map ? (Map<?, ?>) value : Beans.toMap(value);
        TreeMap<String, Object> map = new TreeMap<>();
        source.forEach((k, v) -> {
            Object child = normalize(v);
            if (child != null) map.put(String.valueOf(k), child);
        });
        return map.isEmpty() ? null : map;
    }

    /** A mutable copy of a tree value, detached from the store. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new LinkedHashMap<>();
        asMap(value).forEach((k, v) -> out.put(k, copy(v)));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object node) {
        return (Map<String, Object>) node;
    }

    /** 8 chars of time, then 12 random ones counting up within a millisecond. */
    static synchronized String pushId() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        if (now == lastPushTime) {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
            else now = ++lastPushTime;
        } else {
            lastPushTime = now;
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        }
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) id[i] = PUSH_CHARS.charAt((int) (now % 64));
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(id);
    }
}
