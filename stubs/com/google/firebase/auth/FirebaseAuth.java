// Stand-in for Firebase Auth: a sign-in service is not rebuilt here, so signing in just records
// the user that the sign-in screen names, for this process.
package com.google.firebase.auth;

import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.DefaultUserInfo;


public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public FirebaseUser signIn(String email, String name) {
        currentUser = new DefaultFirebaseUser(new DefaultUserInfo(name, email));
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
