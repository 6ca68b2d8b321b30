/*
 * Exercises the per-post actions of the MainActivity feed: upvote, share, delete, chat and the
 * storage-permission callback. Each test seeds posts with Feeds.put and opens the feed through
 * FeedTest.open. It then clicks a view inside one row with tap and calls idle() before checking
 * the store, toasts and started intents. votes reads a post's count straight from the in-memory
 * English collection, so checks see the stored value rather than the row's label. Rows are in
 * descending order of the fifth Feeds.put argument: in both seeded tests, position 0 is the post
 * given 2000 rather than 1000.
 */
package com.brinolia.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brinolia.meme.Model.FriendlyMessage;
import com.brinolia.meme.Model.Noteadapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.storage.FirebaseStorage;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class PostActionsTest extends AppTestBase {
    /**
     * The cast to MemeViewHolder throws if the row at that position is not a post row, before any
     * child view is clicked.
     */
    static void tap(MainActivity feed, int position, int viewId) {
        ((Noteadapter.MemeViewHolder) Feeds.row(feed.recyclerView, position)).itemView.findViewById(viewId).performClick();
    }

    static long votes(String id) {
        // Going through Number accepts any numeric type the store keeps (Integer or Long), and
        // longValue lets the checks compare with plain long literals.
        return ((Number) Feeds.store().get("English").get(id).get("vote_count")).longValue();
    }

    @Test
    public void upvoteRaisesOthersPostsOnly() {
        Feeds.put("mine", "Comedy", 5, "me@meme.test", 2000, null);
        Feeds.put("theirs", "Comedy", 5, "x@meme.test", 1000, null);
        MainActivity feed = FeedTest.open();
        // Position 0 is the user's own post (2000), so the upvote is refused with a toast and its
        // count stays 5. Position 1 belongs to someone else and goes from 5 to 6.
        tap(feed, 0, R.id.upvote);
        idle();
        assertEquals("Upvote only others post", ShadowToast.getTextOfLatestToast());
        assertEquals(5, votes("mine"));
        tap(feed, 1, R.id.upvote);
        idle();
        assertEquals(6, votes("theirs"));
        assertEquals("Post upvoted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSavesTheImageAndOffersItWithTheStoreLink() throws Exception {
        Feeds.put("a", "Comedy", 1, "x@meme.test", 1000, Feeds.storeImage("English/a.png"));
        MainActivity feed = FeedTest.open();
        // Without storage permission the share click starts no download thread.
        tap(feed, 0, R.id.share);
        assertNull(feed.downloadThread);

        // Once storage is granted, the same click starts downloadThread and blocks the screen: the
        // overlay and spinner show and the fab is off.
        grantStorage();
        tap(feed, 0, R.id.share);
        assertEquals(View.VISIBLE, feed.viewDisableLayout.getVisibility());
        assertEquals(View.VISIBLE, feed.progressBar.getVisibility());
        assertFalse(feed.fab.isEnabled());
        // join waits up to 10 seconds for the background download, and idle() then runs the work
        // it posted back to the main thread.
        feed.downloadThread.join(10000);
        idle();
        Intent chooser;
        // Other intents may be queued before the chooser, so the condition drains the queue until
        // it meets an ACTION_CHOOSER intent. The loop itself has no body.
        while ((chooser = shadowOf(feed).getNextStartedActivity()) != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) { }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.brinolia.meme", send.getStringExtra(Intent.EXTRA_TEXT));
        // The image goes out as a content URI of the app's file provider naming screenshot.jpg,
        // and that file must not be empty.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.brinolia.meme.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/screenshot.jpg"));
        assertTrue(feed.screenshotFile.length() > 0);
        // After sharing, the overlay and spinner hide and the fab is enabled again.
        assertEquals(View.GONE, feed.viewDisableLayout.getVisibility());
        assertEquals(View.GONE, feed.progressBar.getVisibility());
        assertTrue(feed.fab.isEnabled());
    }

    @Test
    public void deleteRemovesThePostItsImageAndItsChat() {
        String url = Feeds.storeImage("English/b.png");
        Feeds.put("a", "Comedy", 1, "x@meme.test", 1000, null);
        Feeds.put("b", "Comedy", 1, "me@meme.test", 2000, url);
        // A chat message stored under a child named b lets the test check that deleting post b
        // removes its chat as well.
        FirebaseDatabase.getInstance().getReference().child("b").push().setValue(new FriendlyMessage("hi", "Ann"));
        MainActivity feed = FeedTest.open();

        // Position 0 is post b, the user's own post with the larger timestamp.
        tap(feed, 0, R.id.delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog, and b stays in the store.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(Feeds.store().get("English").containsKey("b"));

        tap(feed, 0, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(Feeds.store().get("English").containsKey("b"));
        assertTrue(FirebaseStorage.objects.isEmpty());
        assertEquals(Arrays.asList("a"), Feeds.ids(feed));
        boolean[] chat = {true};
        // A one-shot read of the database root reports whether a child b still exists. chat starts
        // as true, so a read that never arrives also fails the check.
        FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { chat[0] = snapshot.hasChild("b"); }
            public void onCancelled(DatabaseError error) { }
        });
        idle();
        assertFalse(chat[0]);
    }

    @Test
    public void chatIconOpensTheChatOfThePost() {
        Feeds.put("a", "Comedy", 1, "x@meme.test", 1000, "http://127.0.0.1/a.png");
        MainActivity feed = FeedTest.open();
        // The chat click may queue other intents first, so the queue is read until an intent names
        // messageactivity. Intents without a component never match.
        tap(feed, 0, R.id.chat);
        Intent chat = shadowOf(feed).getNextStartedActivity();
        while (!messageactivity.class.getName().equals(chat.getComponent() == null ? null : chat.getComponent().getClassName())) {
            chat = shadowOf(feed).getNextStartedActivity();
        }
        // The chat receives the post id as Docu_ref and the post's image URL as imageurl.
        assertEquals("a", chat.getStringExtra("Docu_ref"));
        assertEquals("http://127.0.0.1/a.png", chat.getStringExtra("imageurl"));
    }

    @Test
    public void permissionResultsRunTheAnnotatedMethodOrOpenTheSettings() {
        MainActivity feed = FeedTest.open();
        int denied = PackageManager.PERMISSION_DENIED;
        // Both permissions denied for request code 123 lead to an activity started for result with
        // request code 16061.
        feed.onRequestPermissionsResult(123, feed.permissions, new int[]{denied, denied});
        assertEquals(16061, shadowOf(feed).getNextStartedActivityForResult().requestCode);

        grantStorage();
        // Clearing the log first keeps earlier entries from satisfying the Permission granted
        // check under tag Mainactivity.
        ShadowLog.clear();
        int granted = PackageManager.PERMISSION_GRANTED;
        feed.onRequestPermissionsResult(123, feed.permissions, new int[]{granted, granted});
        assertNotNull(ShadowLog.getLogsForTag("Mainactivity").stream().filter(l -> l.msg.equals("Permission granted")).findFirst().orElse(null));
    }
}
