// Stand-in for javax.inject.Provider, under its recovered generated name.
package i.a;

/** Supplies instances of T. */
public interface a_2<T> {
    T get();
}
