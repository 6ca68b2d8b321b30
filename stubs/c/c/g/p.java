// Stand-in for the protobuf-lite runtime's Internal, under its recovered generated name.
package c.c.g;

import java.util.List;

/** Holder of the repeated-field list type. */
public final class p {
    private p() {
    }

    /** A repeated field's list (ProtobufList); mutability is tracked by c.c.g.c_2. */
    public interface c_2<E> extends List<E> {
    }
}
