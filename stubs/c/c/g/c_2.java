// Stand-in for the protobuf-lite runtime's AbstractProtobufList, under its recovered generated name.
package c.c.g;

import java.util.AbstractList;

/** A list that can be frozen: once c_4 is false, every change throws. */
public abstract class c_2<E> extends AbstractList<E> {
    /** Whether the list may still be changed. */
    public boolean c_4 = true;

    /** Throws UnsupportedOperationException when the list has been made immutable. */
    protected final void a() {
        if (!c_4) {
            throw new UnsupportedOperationException();
        }
    }
}
