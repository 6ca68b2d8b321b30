// Stand-in for Firebase Auth's user info: the display name and the email.
package com.google.firebase.auth.internal;

public class DefaultUserInfo {
    public final String displayName;
    public final String email;

    public DefaultUserInfo(String name, String email) {
        this.displayName = name;
        this.email = email;
    }
}
