// Stand-in for the protobuf-lite runtime's Any message, under its recovered generated name.
package c.c.g;

import com.google.protobuf.ByteString;

import java.io.IOException;

/** Any: a type URL in field 1 (f) and the packed message's bytes in field 2 (g). */
public final class d_2 extends m<d_2, d_2.b_2> implements x {
    public static final d_2 h = new d_2();
    public static volatile z<d_2> j;
    public String f = "";
    public ByteString g = ByteString.EMPTY;

    static {
        h.o();
    }

    @Override
    public int b() {
        int size = e;
        if (size != -1) {
            return size;
        }
        size = f.isEmpty() ? 0 : c.c.g.i_2.y(1, f);
        if (!g.isEmpty()) {
            size += c.c.g.i_2.d(2, g);
        }
        e = size;
        return size;
    }

    @Override
    public void h(c.c.g.i_2 output) throws IOException {
        if (!f.isEmpty()) {
            output.V(1, f);
        }
        if (!g.isEmpty()) {
            output.K(2, g);
        }
    }

    @Override
    protected Object k(m.i_2 method, Object a, Object b) {
        switch (method) {
            case VISIT: {
                m.j_2 visitor = (m.j_2) a;
                d_2 other = (d_2) b;
                f = visitor.c(!f.isEmpty(), f, !other.f.isEmpty(), other.f);
                g = visitor.l(!g.isEmpty(), g, !other.g.isEmpty(), other.g);
                return this;
            }
            case MERGE_FROM_STREAM: {
                c.c.g.h_2 input = (c.c.g.h_2) a;
                try {
                    while (true) {
                        int tag = input.r();
                        if (tag == 10) { // field 1, length-delimited
                            f = input.q();
                        } else if (tag == 18) { // field 2, length-delimited
                            g = input.f();
                        } else if (tag == 0 || !input.u(tag)) {
                            return h;
                        }
                    }
                } catch (q ex) {
                    throw new RuntimeException(ex);
                } catch (IOException ex) {
                    throw new RuntimeException(new q(ex.getMessage()));
                }
            }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new d_2();
            case NEW_BUILDER:
                return new d_2.b_2();
            case GET_PARSER:
                if (j == null) {
                    synchronized (d_2.class) {
                        if (j == null) {
                            j = new m.c_2<>(h);
                        }
                    }
                }
                return j;
            default: // IS_INITIALIZED, GET_DEFAULT_INSTANCE
                return h;
        }
    }

    public static final class b_2 extends m.b_2<d_2, d_2.b_2> implements x {
        public b_2() {
            super(d_2.h);
        }
    }
}
