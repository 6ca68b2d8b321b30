// Stand-in for the Play services TaskCompletionSource, under its recovered generated name.
package c.c.b.b.n;

public class j_2<T> {
    public final i0<T> a = new i0<>();

    public void b(T result) {
        a.complete(result, null);
    }

    public void c(Exception e) {
        a.complete(null, e);
    }
}
