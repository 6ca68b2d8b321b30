// Stand-in for the Play services tasks OnSuccessListener, under its recovered generated name.
package c.c.b.b.n;

public interface f_2 {
    void a(Object result);
}
