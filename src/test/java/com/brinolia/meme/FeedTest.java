/*
 * Robolectric tests of MainActivity's meme feed, built on documents that Feeds.put places in the
 * English collection with a given tag, vote count and timestamp. They check the default
 * newest-first order, shortened vote counts, a row's tag and image, the banner ad, refresh and
 * reversed order. They also cover the tag-filter dialog reached through the start-at button, with
 * or without a loaded interstitial. The dialog's tags come from remote config, either the defaults
 * or a published English value.
 */
package com.brinolia.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinolia.meme.Model.Noteadapter;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class FeedTest extends AppTestBase {
    static MainActivity open() {
        MainActivity feed = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return feed;
    }

    /**
     * Reads the vote label of a row, which Feeds.row forces to be laid out first.
     */
    static String votes(MainActivity feed, int position) {
        return ((Noteadapter.MemeViewHolder) Feeds.row(feed.recyclerView, position)).voteText.getText().toString();
    }

    @Test
    public void listsEnglishNewestFirstWithTagImageAndShortCounts() throws Exception {
        String url = Feeds.storeImage("English/1.png");
        Feeds.put("a", "Comedy", 999, "x@meme.test", 1000, url);
        Feeds.put("b", "Savage", 1500, "x@meme.test", 4000, url);
        Feeds.put("c", "Comedy", 2000000, "x@meme.test", 3000, url);
        Feeds.put("d", "Comedy", -1500, "x@meme.test", 2000, url);
        MainActivity feed = open();
        // Order follows timestamp descending (4000, 3000, 2000, 1000), not insertion order or
        // votes.
        assertEquals(Arrays.asList("b", "c", "d", "a"), Feeds.ids(feed));
        // Counts of magnitude 1000 or more are shortened: 1500 gives 1.5K, 2000000 gives 2M and
        // -1500 gives -1.5K, while 999 stays whole.
        assertEquals(Arrays.asList("1.5K", "2M", "-1.5K", "999"),
                Arrays.asList(votes(feed, 0), votes(feed, 1), votes(feed, 2), votes(feed, 3)));
        Noteadapter.MemeViewHolder first = (Noteadapter.MemeViewHolder) Feeds.row(feed.recyclerView, 0);
        assertEquals("Savage", first.tagText.getText().toString());
        Feeds.awaitImage(first.memeImage);
        // The feed's default "Update_version" is the current one: no notice.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(((AdView) feed.findViewById(R.id.banner2)).request != null);
    }

    @Test
    public void swipeToRefreshShowsDocumentsAddedSince() throws Exception {
        Feeds.put("a", "Comedy", 1, "x@meme.test", 1000, null);
        MainActivity feed = open();
        // Added after the first load, so the list still shows only a until the refresh.
        Feeds.put("b", "Comedy", 1, "x@meme.test", 2000, null);
        assertEquals(Arrays.asList("a"), Feeds.ids(feed));
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // is read and called directly. Refreshing is set first, as a real swipe would do.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        feed.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.swipeRefreshLayout)).onRefresh();
        idle();
        assertEquals(Arrays.asList("b", "a"), Feeds.ids(feed));
        // The refresh handler must switch the spinner off once the reload ends.
        assertFalse(feed.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void listInverseListsOldestFirstOnce() {
        Feeds.put("a", "Comedy", 1, "x@meme.test", 1000, null);
        Feeds.put("b", "Comedy", 1, "x@meme.test", 2000, null);
        MainActivity feed = open();
        // Timestamps 1000 then 2000 come back ascending, and the button hides so the reversal can
        // happen only once.
        feed.listInverseFab.performClick();
        idle();
        assertEquals(Arrays.asList("a", "b"), Feeds.ids(feed));
        assertEquals(View.INVISIBLE, feed.listInverseFab.getVisibility());
        assertEquals("Loading from bottom", ShadowToast.getTextOfLatestToast());
    }

    static AlertDialog tagDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails here if the latest dialog is some other dialog, such as an update notice.
        assertEquals("Select Image Tag", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    static void pick(AlertDialog dialog, int which) {
        ListView items = dialog.getListView();
        // performItemClick needs the child view, and the position is passed again as the item id.
        items.performItemClick(items.getChildAt(which), which, which);
        idle();
    }

    @Test
    public void startAtShowsTheInterstitialThenFiltersByTheRemoteTags() {
        Feeds.put("a", "Savage", 1, "x@meme.test", 1000, null);
        Feeds.put("b", "Comedy", 1, "x@meme.test", 2000, null);
        Feeds.put("c", "Savage", 1, "x@meme.test", 3000, null);
        MainActivity feed = open();
        // With the ad loaded, no dialog appears at the click itself. It is expected only after
        // idle, and by then the ad is loaded again.
        assertTrue(feed.interstitialAd.isLoaded());
        feed.startAtFab.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        assertTrue("reloaded", feed.interstitialAd.isLoaded());
        AlertDialog dialog = tagDialog();
        // The three default tags come from remote config defaults, and position 1 is Funny/Stupid.
        assertEquals(3, dialog.getListView().getCount());
        assertEquals("Funny/Stupid", dialog.getListView().getItemAtPosition(1));
        // Picking position 2 leaves only the Savage documents, c (3000) before a (1000), so the
        // filter keeps the newest-first order.
        pick(dialog, 2);
        assertEquals(Arrays.asList("c", "a"), Feeds.ids(feed));
    }

    @Test
    public void startAtWithoutInterstitialOpensTheDialogAtOnceWithPublishedTags() {
        // The published value replaces the defaults, and its bracketed comma list puts Dank at
        // position 0 and Comedy at position 1.
        FirebaseRemoteConfig.getInstance().published.put("English", "[Dank,Comedy]");
        Feeds.put("a", "Comedy", 1, "x@meme.test", 1000, null);
        Feeds.put("b", "Dank", 1, "x@meme.test", 2000, null);
        MainActivity feed = open();
        // A freshly built InterstitialAd is not loaded, so the click opens the dialog at once.
        feed.interstitialAd = new InterstitialAd(feed);
        feed.startAtFab.performClick();
        AlertDialog dialog = tagDialog();
        assertEquals("Dank", dialog.getListView().getItemAtPosition(0));
        pick(dialog, 1);
        assertEquals(Arrays.asList("a"), Feeds.ids(feed));
    }

    @Test
    public void tagFilterOnADocumentQueryThrows() {
        MainActivity feed = open();
        feed.interstitialAd = new InterstitialAd(feed);
        // English/a has two path segments and so names a document. The tag filter applied to it is
        // expected to fail with this message surfacing as an AssertionError.
        feed.collection = new CollectionReference("English/a", feed.firestoreDb);
        feed.startAtFab.performClick();
        AlertDialog dialog = tagDialog();
        ListView items = dialog.getListView();
        AssertionError error = assertThrows(AssertionError.class, () -> items.performItemClick(items.getChildAt(0), 0, 0));
        assertTrue(error.getMessage().contains("No filter is allowed for document query"));
    }
}
