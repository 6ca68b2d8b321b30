// Stand-in for the protobuf-lite runtime's ProtobufArrayList, under its recovered generated name.
package c.c.g;

import java.util.ArrayList;
import java.util.Collection;

/** A repeated-field list backed by an ArrayList. */
public final class a0<E> extends c_2<E> implements p.c_2<E> {
    /** The shared empty list; it is immutable. */
    public static final a0<Object> e = new a0<>(new ArrayList<>(0));

    static {
        e.c_4 = false;
    }

    private final ArrayList<E> items;

    /** A new mutable list holding a copy of the given items. */
    public a0(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    // AbstractList routes add, addAll, clear and the iterator's remove through these three.
    @Override
    public void add(int index, E element) {
        a();
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        a();
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        a();
        modCount++;
        return items.remove(index);
    }
}
