package c.c.h;

import c.c.g.a0;
import c.c.g.k_2;
import c.c.g.m;
import c.c.g.p;
import c.c.g.q;
import c.c.g.x;
import c.c.g.z;

import java.io.IOException;

/**
 * Message with an int in field 1 (g), a string in field 2 (h) and a repeated d_2 in field 3 (i). A
 * zero int or empty string is neither counted nor written.
 */
public final class a_2 extends m<a_2, a_2.b_2> implements x {
    public static volatile z<a_2> k;
    public static final a_2 j = new a_2();
    public int f;
    public int g;
    public String h = "";
    public p.c_2<c.c.g.d_2> i = (p.c_2<c.c.g.d_2>) (p.c_2) a0.e;

    static {
        j.o();
    }

    @Override
    public int b() {
        // e caches the computed size, and -1 means it has not been computed yet.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        // The fields and skip rules must match h below, or the size will not equal the bytes
        // written.
        size = this.g != 0 ? c.c.g.i_2.o(1, this.g) : 0;
        if (!this.h.isEmpty()) {
            size += c.c.g.i_2.y(2, this.h);
        }
        for (int index = 0; index < this.i.size(); index++) {
            size += c.c.g.i_2.t(3, this.i.get(index));
        }
        this.e = size;
        return size;
    }

    @Override
    public void h(c.c.g.i_2 output) throws IOException {
        // Fields are written in ascending field number. They follow the same skip rules as the
        // size count in b.
        if (this.g != 0) {
            output.R(1, this.g);
        }
        if (!this.h.isEmpty()) {
            output.V(2, this.h);
        }
        int index = 0;
        while (index < this.i.size()) {
            output.T(3, this.i.get(index));
            index++;
        }
    }

    @Override
    public final Object k(m.i_2 method, Object obj, Object obj2) {
        boolean done = false;
        // Dispatches on the ordinal of the requested message operation.
        switch (method.ordinal()) {
            case 0:
                return j;
            case 1: {
                m.j_2 visitor = (m.j_2) obj;
                a_2 other = (a_2) obj2;
                this.g = visitor.q(this.g != 0, this.g, other.g != 0, other.g);
                this.h = visitor.c(!this.h.isEmpty(), this.h, !other.h.isEmpty(), other.h);
                this.i = visitor.k(this.i, other.i);
                // Bits in f are ORed only for this one visitor. Any other visitor leaves f
                // unchanged.
                if (visitor == m.h_2.a) {
                    this.f |= other.f;
                }
                return this;
            }
            case 2: {
                c.c.g.h_2 input = (c.c.g.h_2) obj;
                k_2 registry = (k_2) obj2;
                while (!done) {
                    try {
                        int tag = input.r();
                        if (tag != 0) {
                            // A tag is the field number shifted left three bits, ORed with the
                            // wire type: 8 = 1<<3|0, 18 = 2<<3|2 and 26 = 3<<3|2.
                            if (tag == 8) {
                                this.g = input.m();
                                continue;
                            }
                            if (tag == 18) {
                                this.h = input.q();
                                continue;
                            }
                            if (tag == 26) {
                                // While c_4 is false the list is not added to in place, so it is
                                // first replaced by m.q(this.i).
                                if (!((c.c.g.c_2) this.i).c_4) {
                                    this.i = m.q(this.i);
                                }
                                this.i.add(input.h(c.c.g.d_2.h.i(), registry));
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
                        // Wrapping in q means every parse failure reaches callers as a
                        // RuntimeException around a q.
                        throw new RuntimeException(new q(e.getMessage()));
                    }
                }
                break;
            }
            case 3:
                ((c.c.g.c_2) this.i).c_4 = false;
                return null;
            case 4:
                return new a_2();
            case 5:
                return new a_2.b_2();
            case 6:
                break;
            case 7:
                // Double-checked locking on the volatile k, so concurrent first calls create only
                // one m.c_2.
                if (k == null) {
                    synchronized (a_2.class) {
                        if (k == null) {
                            k = new m.c_2<>(j);
                        }
                    }
                }
                return k;
            default:
                throw new UnsupportedOperationException();
        }
        return j;
    }

    public static final class b_2 extends m.b_2<a_2, a_2.b_2> implements x {
        public b_2() {
            super(a_2.j);
        }
    }
}
