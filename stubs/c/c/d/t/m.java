// Stand-in for FirebaseFirestore, under its recovered generated name.
package c.c.d.t;

import c.c.d.d_2;
import c.c.d.t.l0.t;
import com.google.android.gms.common.internal.Preconditions;

public class m {
    public final i0 f = new i0();
    public t h;
    private final p component;

    private m(p component) {
        this.component = component;
    }

    public static m c(Object context, d_2 app, Object auth, String database, p component, Object metadata) {
        Preconditions.checkNotNull(database, "Provided database must not be null.");
        return new m(component);
    }

    /** The collection at path. */
    public c_2 a(String path) {
        Preconditions.checkNotNull(path, "Provided collection path must not be null.");
        b();
        return new c_2(path, this);
    }

    /** Creates the client on first use. */
    public synchronized void b() {
        if (h == null) h = new t(component.store);
    }
}
