// Stand-in for FirebaseApp, under its recovered generated name: the default app and its
// components, each created once on first request.
package c.c.d;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private static final d_2 DEFAULT = new d_2();
    public final a_2 d = new a_2();

    public static d_2 c() {
        return DEFAULT;
    }

    /** Checks that the app is not deleted; the default app never is. */
    public void a() {
    }

    public static final class a_2 {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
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
