// Stand-in for the Play services tasks OnFailureListener, under its recovered generated name.
package c.c.b.b.n;

public interface e_2 {
    void d(Exception e);
}
