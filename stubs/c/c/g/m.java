// Stand-in for the protobuf-lite runtime's GeneratedMessageLite, under its recovered generated name.
package c.c.g;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Base of the generated messages. Each message implements its operations in k, switching on the
 * ordinal of i_2; b and h compute its size and write its fields.
 */
public abstract class m<M extends m<M, B>, B extends m.b_2<M, B>> {
    /** The serialized size computed by b, or -1 while not computed yet. */
    protected int e = -1;

    /** getSerializedSize: the number of bytes h writes. */
    public abstract int b();

    /** writeTo: writes every field that b counts. */
    public abstract void h(c.c.g.i_2 output) throws IOException;

    /** dynamicMethod: performs the given operation with its two arguments. */
    protected abstract Object k(i_2 method, Object a, Object b);

    /** makeImmutable: freezes the message's repeated fields. */
    protected void o() {
        k(i_2.MAKE_IMMUTABLE, null, null);
    }

    /** getParserForType: the message type's shared parser. */
    @SuppressWarnings("unchecked")
    public final z<M> i() {
        return (z<M>) k(i_2.GET_PARSER, null, null);
    }

    /** The message's wire-format bytes; exactly b() of them. */
    public final byte[] toByteArray() {
        byte[] bytes = new byte[b()];
        c.c.g.i_2 output = new c.c.g.i_2(bytes);
        try {
            h(output);
        } catch (IOException ex) {
            throw new IllegalStateException("Writing to a byte array failed", ex);
        }
        output.a();
        return bytes;
    }

    /** mutableCopy: a new mutable list holding the items of list. */
    protected static <E> p.c_2<E> q(p.c_2<E> list) {
        return new a0<>(list);
    }

    /** MethodToInvoke; messages rely on this ordinal order. */
    public enum i_2 {
        IS_INITIALIZED,
        VISIT,
        MERGE_FROM_STREAM,
        MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * Visitor: combines this message's field value with another's. The booleans say whether each
     * side has a value.
     */
    public interface j_2 {
        String c(boolean has, String value, boolean otherHas, String otherValue);

        int q(boolean has, int value, boolean otherHas, int otherValue);

        double o(boolean has, double value, boolean otherHas, double otherValue);

        ByteString l(boolean has, ByteString value, boolean otherHas, ByteString otherValue);

        <T> p.c_2<T> k(p.c_2<T> list, p.c_2<T> otherList);
    }

    /** MergeFromVisitor: the other message's present values win; repeated fields are appended. */
    public static final class h_2 implements j_2 {
        public static final h_2 a = new h_2();

        private h_2() {
        }

        @Override
        public String c(boolean has, String value, boolean otherHas, String otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public int q(boolean has, int value, boolean otherHas, int otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public double o(boolean has, double value, boolean otherHas, double otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public ByteString l(boolean has, ByteString value, boolean otherHas, ByteString otherValue) {
            return otherHas ? otherValue : value;
        }

        @Override
        public <T> p.c_2<T> k(p.c_2<T> list, p.c_2<T> otherList) {
            if (otherList.isEmpty()) {
                return list;
            }
            // An immutable list (such as a parsed one, or the shared empty list) is copied first.
            if (!((c.c.g.c_2<?>) list).c_4) {
                list = m.q(list);
            }
            list.addAll(otherList);
            return list;
        }
    }

    /** DefaultInstanceBasedParser: builds new instances from the message's default instance. */
    public static class c_2<T extends m<T, ?>> implements z<T> {
        private final T defaultInstance;

        public c_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T a(byte[] bytes) throws q {
            c.c.g.h_2 input = new c.c.g.h_2(bytes);
            T message = b(input, k_2.a);
            input.a(0);
            return message;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T b(c.c.g.h_2 input, k_2 registry) {
            T message = (T) defaultInstance.k(i_2.NEW_MUTABLE_INSTANCE, null, null);
            message.k(i_2.MERGE_FROM_STREAM, input, registry);
            message.o();
            return message;
        }
    }

    /** Builder: starts from the message type's default instance. */
    public abstract static class b_2<M extends m<M, B>, B extends b_2<M, B>> {
        protected final M a;

        protected b_2(M defaultInstance) {
            this.a = defaultInstance;
        }
    }
}
