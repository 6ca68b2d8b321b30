/*
 * Tests the Signin form. start signs out first so each screen begins with no user. A click on the
 * sign-in button then either creates a user and moves on to Group, or refuses with a toast.
 */
package com.brinolia.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.DefaultUserInfo;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SigninTest extends AppTestBase {
    Signin start() {
        FirebaseAuth.getInstance().signOut();
        return Robolectric.buildActivity(Signin.class).setup().get();
    }

    @Test
    public void signsInWithEmailAndNameAndOpensGroup() {
        Signin signin = start();
        signin.emailText.setText("ann@meme.test");
        // The padded name is stored trimmed, while the email is used as typed.
        signin.nameText.setText(" Ann ");
        signin.findViewById(R.id.signin_button).performClick();
        assertEquals(Group.class.getName(), shadowOf(signin).getNextStartedActivity().getComponent().getClassName());
        // The current user is cast to DefaultFirebaseUser so its stored email and display name can
        // be read directly.
        DefaultUserInfo user = ((DefaultFirebaseUser) FirebaseAuth.getInstance().getCurrentUser()).userInfo;
        assertEquals("ann@meme.test", user.email);
        assertEquals("Ann", user.displayName);
        assertTrue(signin.isFinishing());
    }

    @Test
    public void emptyFieldIsRefused() {
        Signin signin = start();
        signin.emailText.setText("ann@meme.test");
        // A name of only spaces counts as empty, so no user is created and nothing is started.
        signin.nameText.setText("  ");
        signin.findViewById(R.id.signin_button).performClick();
        assertNull(shadowOf(signin).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Enter your email and name", ShadowToast.getTextOfLatestToast());
    }
}
