// Stand-in for Firestore's DocumentKey, under its recovered generated name: collection path and id.
package c.c.d.t.n0;

public final class g_2 {
    public final String a, b;

    public g_2(String collection, String id) {
        a = collection;
        b = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return a + "/" + b;
    }
}
