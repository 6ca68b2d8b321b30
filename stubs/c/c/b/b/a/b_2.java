// Stand-in for the Mobile Ads AdListener, under its recovered generated name; a() is "ad closed".
package c.c.b.b.a;

public abstract class b_2 {
    public void a() {
    }
}
