// Stand-in for Firebase Auth's user implementation, under its recovered generated name.
package c.c.d.m.d0;

import com.google.firebase.auth.FirebaseUser;

public class b0 extends FirebaseUser {
    public final x d;

    public b0(x d) {
        this.d = d;
    }
}
