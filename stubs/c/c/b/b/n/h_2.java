// Stand-in for the Play services tasks SuccessContinuation, under its recovered generated name.
package c.c.b.b.n;

public interface h_2<T, R> {
    i0<R> a(T result) throws Exception;
}
