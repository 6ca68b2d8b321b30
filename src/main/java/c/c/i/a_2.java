package c.c.i;

import c.c.g.k_2;
import c.c.g.m;
import c.c.g.q;
import c.c.g.x;
import c.c.g.z;

import java.io.IOException;

/**
 * Message of two doubles in fields 1 (f) and 2 (g). A value equal to 0.0 is neither counted nor
 * written.
 */
public final class a_2 extends m<a_2, a_2.b_2> implements x {
    public static volatile z<a_2> i;
    public static final a_2 h = new a_2();
    public double f;
    public double g;

    static {
        h.o();
    }

    @Override
    public int b() {
        // e caches the computed size, and -1 means it has not been computed yet.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        double first = this.f;
        size = first != 0.0d ? c.c.g.i_2.g(1, first) : 0;
        double second = this.g;
        // -0.0 compares equal to 0.0 here, so it is skipped too and reads back as 0.0.
        if (second != 0.0d) {
            size += c.c.g.i_2.g(2, second);
        }
        this.e = size;
        return size;
    }

    @Override
    public void h(c.c.g.i_2 output) throws IOException {
        double first = this.f;
        if (first != 0.0d) {
            output.M(1, first);
        }
        double second = this.g;
        if (second != 0.0d) {
            output.M(2, second);
        }
    }

    @Override
    public final Object k(m.i_2 method, Object obj, Object obj2) {
        boolean done = false;
        // Dispatches on the ordinal of the requested message operation.
        switch (method.ordinal()) {
            case 0:
                return h;
            case 1: {
                m.j_2 visitor = (m.j_2) obj;
                a_2 other = (a_2) obj2;
                // A non-zero value counts as present for the merge, so an explicit 0.0 in other
                // cannot be told apart from an absent one.
                this.f = visitor.o(this.f != 0.0d, this.f, other.f != 0.0d, other.f);
                this.g = visitor.o(this.g != 0.0d, this.g, other.g != 0.0d, other.g);
                return this;
            }
            case 2: {
                c.c.g.h_2 input = (c.c.g.h_2) obj;
                k_2 registry = (k_2) obj2;
                while (!done) {
                    try {
                        int tag = input.r();
                        if (tag != 0) {
                            // 9 = 1<<3|1 and 17 = 2<<3|1, which are fields 1 and 2 with wire type
                            // 1. Both are read through input.g.
                            if (tag == 9) {
                                this.f = input.g();
                                continue;
                            }
                            if (tag == 17) {
                                this.g = input.g();
                                continue;
                            }
                            // Unrecognised tags go to input.u. A false return, like tag 0, ends
                            // the loop.
                            if (input.u(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (q e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new q(e.getMessage()));
                    }
                }
                break;
            }
            // There are no repeated fields, so there is no list to mark here.
            case 3:
                return null;
            case 4:
                return new a_2();
            case 5:
                return new a_2.b_2();
            case 6:
                break;
            case 7:
                // Double-checked locking on the volatile i, so concurrent first calls create only
                // one m.c_2.
                if (i == null) {
                    synchronized (a_2.class) {
                        if (i == null) {
                            i = new m.c_2<>(h);
                        }
                    }
                }
                return i;
            default:
                throw new UnsupportedOperationException();
        }
        return h;
    }

    public static final class b_2 extends m.b_2<a_2, a_2.b_2> implements x {
        public b_2() {
            super(a_2.h);
        }
    }
}
