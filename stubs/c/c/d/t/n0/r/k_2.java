// Stand-in for Firestore's Precondition, under its recovered generated name.
package c.c.d.t.n0.r;

public final class k_2 {
    /** No precondition. */
    public static final k_2 c_4 = new k_2(null);
    /** Whether the document must exist (true) or must not (false); null for either. */
    public final Boolean a;

    public k_2(Boolean a) {
        this.a = a;
    }
}
