// Stand-in for Firebase Auth's user info, under its recovered generated name: e is the display
// name, h the email.
package c.c.d.m.d0;

public class x {
    public final String e;
    public final String h;

    public x(String name, String email) {
        this.e = name;
        this.h = email;
    }
}
