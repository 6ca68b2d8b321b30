// Stand-in for FirebaseUI's ClassSnapshotParser, under its recovered generated name.
package c.b.a.c;

import c.c.d.Beans;
import c.c.d.t.f_2;

public class a_2<T> {
    private final Class<T> type;

    public a_2(Class<T> type) {
        this.type = type;
    }

    public T a(f_2 snapshot) {
        return Beans.toBean(snapshot.data, type);
    }
}
