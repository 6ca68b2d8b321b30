// Stand-in for the Play services tasks Continuation, under its recovered generated name.
package c.c.b.b.n;

public interface a_2<T, R> {
    R a(i0<T> task) throws Exception;
}
