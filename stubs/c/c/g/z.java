// Stand-in for the protobuf-lite runtime's Parser, under its recovered generated name.
package c.c.g;

/** Parses messages of type T. */
public interface z<T> {
    /** Parses a whole byte array as one message and returns it immutable. */
    T a(byte[] bytes) throws q;

    /** Reads one message from input until its end (tag 0 or an end-group tag). */
    T b(h_2 input, k_2 registry);
}
