// Stand-in for FirebaseApp: the default app and its
// components, each created once on first request.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** Checks that the app is not deleted; the default app never is. */
    public void checkNotDeleted() {
    }

    public static final class ComponentRuntime {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T get(Class<T> type) {
            try {
                Object component = components.get(type);
                if (component == null) {
                    component = type.getDeclaredConstructor().newInstance();
                    components.put(type, component);
                }
                return type.cast(component);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
