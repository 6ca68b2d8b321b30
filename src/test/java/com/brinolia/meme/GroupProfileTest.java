/*
 * Drives the Group category screen and Profile_activity under Robolectric and checks which
 * activity each click starts. It also covers the update notice and the rating prompt that Group
 * raises while it is being set up. openGroup builds and sets up a new Group and calls the
 * inherited idle() before returning it, and tap clicks the grid row that Feeds.row returns. Each
 * getNextStartedActivity call consumes one queued intent, so started activities are read in the
 * order they were started. FirebaseRemoteConfig and the rating library keep their state between
 * two opens in one test, and the update and rating tests rely on that.
 */
package com.brinolia.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class GroupProfileTest extends AppTestBase {
    Group openGroup() {
        Group group = Robolectric.buildActivity(Group.class).setup().get();
        idle();
        return group;
    }

    void tap(Group group, int position) {
        Feeds.row(group.findViewById(R.id.recyclerview1), position).itemView.performClick();
    }

    @Test
    public void gridShowsEightCategoriesAndOpensTheFeedAfterTheInterstitial() {
        Group group = openGroup();
        RecyclerView grid = group.findViewById(R.id.recyclerview1);
        // Eight tiles sit in two columns, and the label at position 6 is checked, so reordering
        // the category list fails here.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        TextView name = Feeds.row(grid, 6).itemView.findViewById(R.id.category_name);
        assertEquals("Facts & Myths", name.getText().toString());
        assertNotNull(((AdView) group.findViewById(R.id.banner1)).request);

        // While the interstitial is loaded, the tap starts nothing at once. Only after idle() does
        // the feed start with position 1's name, and the ad is loaded again.
        assertTrue(group.interstitialAd.isLoaded());
        tap(group, 1);
        assertNull(shadowOf(group).getNextStartedActivity());
        idle();
        Intent feed = shadowOf(group).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("Random", feed.getStringExtra("Groupname"));
        assertTrue("reloaded after closing", group.interstitialAd.isLoaded());

        // A new InterstitialAd that was never loaded lets the tap start the feed immediately, with
        // no idle() in between.
        group.interstitialAd = new InterstitialAd(group);
        tap(group, 2);
        assertEquals("Hindi", shadowOf(group).getNextStartedActivity().getStringExtra("Groupname"));

        group.findViewById(R.id.fab2).performClick();
        assertEquals(Profile_activity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateNoticeShowsForAnOtherVersionAndOpensTheListing() {
        Group group = openGroup();
        // The notice is raised during setup, so it is already the latest dialog when openGroup
        // returns.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(group.getString(R.string.update), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts a view intent whose data is the app's store listing.
        notice.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent listing = shadowOf(group).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.brinolia.meme", listing.getDataString());

        // With 1.7 published as Update_version and the dialog record cleared, a second Group shows
        // no notice.
        FirebaseRemoteConfig.getInstance().published.put("Update_version", "1.7");
        ShadowDialog.reset();
        openGroup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingPromptShowsOnceItsConditionsAreMet() throws Exception {
        // android-rate keeps the first context it is given; start it on this test's application.
        java.lang.reflect.Field singleton = hotchemi.android.rate.AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // A static field is written with a null target, and setAccessible lets reflection set it
        // whatever its declared access.
        singleton.set(null, null);
        openGroup();
        // With the install date left as it is, the conditions are not met, so no prompt shows yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Moving the install date back by 2 × 86,400,000 ms (two days) in the library's preference
        // file makes the second open show the prompt. commit writes synchronously, so that open
        // reads the new date.
        app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - 2 * 86400000L).commit();
        openGroup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void profileShowsTheUserAndItsActions() {
        Profile_activity profile = Robolectric.buildActivity(Profile_activity.class).setup().get();
        assertEquals("me@meme.test", ((TextView) profile.findViewById(R.id.email)).getText().toString());
        assertNotNull(((AdView) profile.findViewById(R.id.banner3)).request);

        profile.findViewById(R.id.shareapp).performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.brinolia.meme"));

        profile.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://privacy.example/home", shadowOf(profile).getNextStartedActivity().getDataString());

        // With nothing to handle market://, rate falls back to the web listing.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.brinolia.meme"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        profile.findViewById(R.id.rate).performClick();
        assertEquals(web.getDataString(), shadowOf(profile).getNextStartedActivity().getDataString());
        // Turned off again so the sign-out intent below is not checked against resolvable
        // activities.
        shadowOf(app).checkActivities(false);

        // Sign-out clears the FirebaseAuth user, starts Signin and finishes the profile.
        profile.findViewById(R.id.signout).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(Signin.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());

        // A profile built after sign-out has no user: it shows the fallback text no name and stays
        // open.
        Profile_activity nobody = Robolectric.buildActivity(Profile_activity.class).setup().get();
        assertEquals("no name", ((TextView) nobody.findViewById(R.id.email)).getText().toString());
        assertFalse(nobody.isFinishing());
    }
}
