// Stand-in for Firestore's protobuf Value, under its recovered generated name: one Java value.
package c.c.e.a;

public final class x {
    public final Object a;

    public x(Object a) {
        this.a = a;
    }
}
