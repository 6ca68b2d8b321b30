/*
 * Covers posting a meme from the feed. The fab first needs storage permission, then picks an
 * image, and a confirm dialog leads to an upload to storage followed by a document in the English
 * collection. pickedImage writes a small JPEG and turns it into a content URI of the app's file
 * provider. pickAndConfirm grants storage, returns that URI as the pick result, presses the
 * dialog's positive button and steps the main looper until uploadTask is set. The tests then call
 * idle() several times before reading the outcome from toasts, the progress bar and the in-memory
 * storage and document stores.
 */
package com.brinolia.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.firebase.storage.FirebaseStorage;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Map;

public class PostTest extends AppTestBase {
    /** A picked image, as the gallery hands it over: a content URI of the app's file provider. */
    Uri pickedImage() throws Exception {
        // Registering the provider lets content resolver reads of the returned URI reach a live
        // FileProvider.
        Robolectric.setupContentProvider(FileProvider.class);
        File file = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 16 × 16 bitmap compressed at quality 90 gives a real JPEG that a decoder can read.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return FileProvider.getUriForFile(app, "com.brinolia.meme.provider", file);
    }

    MainActivity pickAndConfirm(Uri image) {
        grantStorage();
        MainActivity feed = FeedTest.open();
        feed.fab.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feed).getNextStartedActivityForResult();
        // Answering the fab's pick request with RESULT_OK and the image as data is what raises the
        // confirm dialog.
        shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper up to the button's click; the upload is then queued behind it.
        for (int i = 0; i < 50 && feed.uploadTask == null; i++) shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        return feed;
    }

    @Test
    public void fabPicksAnImageOnlyWithThePermissions() {
        MainActivity feed = FeedTest.open();
        // The request made while the feed starts is kept, so the click's own request can be told
        // apart from it.
        Object asked = shadowOf(feed).getLastRequestedPermission();
        feed.fab.performClick();
        // Without the permissions, the click only starts permission-request intents, and every one
        // of them is drained and checked.
        for (Intent started; (started = shadowOf(feed).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
        assertNotSame(asked, shadowOf(feed).getLastRequestedPermission());
        assertEquals(123, shadowOf(feed).getLastRequestedPermission().requestCode);

        grantStorage();
        feed.fab.performClick();
        // With storage granted, the click starts a pick for result with request code 1: an
        // ACTION_GET_CONTENT for any image type.
        ShadowActivity.IntentForResult pick = shadowOf(feed).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // A cancelled pick raises no confirm dialog.
        shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void postUploadsTheImageAndWritesTheDocument() throws Exception {
        // Taken before posting, so the stored timestamp can be checked as no earlier than this.
        long before = System.currentTimeMillis();
        MainActivity feed = pickAndConfirm(pickedImage());
        assertEquals(View.VISIBLE, feed.progressBar.getVisibility());
        // A second fab click during the upload is refused with a toast instead of starting another
        // pick.
        feed.fab.performClick();
        assertEquals("Upload in progress", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) idle();

        assertEquals("Image Posted Sucessfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feed.progressBar.getVisibility());
        Map<String, Map<String, Object>> english = Feeds.store().get("English");
        assertEquals(1, english.size());
        Map<String, Object> doc = english.values().iterator().next();
        assertEquals("Me", doc.get("user_name"));
        assertEquals("me@meme.test", doc.get("user_mail"));
        // pickAndConfirm types nothing into the dialog, so the tag is stored as the empty string.
        assertEquals("", doc.get("img_tag"));
        assertEquals(0L, ((Number) doc.get("vote_count")).longValue());
        assertTrue(((Date) doc.get("timestamp")).getTime() >= before);
        String path = FirebaseStorage.objects.keySet().iterator().next();
        // The storage object is named English/ plus digits plus .jpg. mImageUrl holds that path
        // URI-encoded, so English/123.jpg appears as English%2F123.jpg.
        assertTrue(path, path.matches("English/\\d+\\.jpg"));
        assertTrue(((String) doc.get("mImageUrl")).contains(Uri.encode(path)));

        // An older post (1000) is added and the adapter restarted so it reloads. The new post must
        // still be row 0, and its image must load into that row.
        Feeds.put("old", "Comedy", 1, "x@meme.test", 1000, null);
        feed.adapter.stopListening();
        feed.adapter.startListening();
        idle();
        assertEquals(english.keySet().iterator().next(), feed.adapter.getItem(0).getId());
        Feeds.awaitImage(((com.brinolia.meme.Model.Noteadapter.MemeViewHolder) Feeds.row(feed.recyclerView, 0)).memeImage);
    }

    @Test
    public void failedUploadToastsItsMessage() throws Exception {
        // The next storage upload fails with this exception, whose message becomes the toast. No
        // document is written.
        FirebaseStorage.failNextUpload = new java.io.IOException("Network is down");
        MainActivity feed = pickAndConfirm(pickedImage());
        for (int i = 0; i < 3; i++) idle();
        assertEquals("Network is down", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feed.progressBar.getVisibility());
        assertNull(Feeds.store().get("English"));
    }

    /** A device before Android 10, whose decoder gives null for a file it cannot read. */
    @Implements(MediaStore.Images.Media.class)
    public static class UndecodableMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
            return null;
        }
    }

    @Test
    @Config(shadows = UndecodableMedia.class)
    public void undecodableImageIsNotPosted() throws Exception {
        // With a null bitmap, posting stops before any upload: a toast shows, the spinner hides,
        // and neither a storage object nor a document is written.
        MainActivity feed = pickAndConfirm(pickedImage());
        for (int i = 0; i < 3; i++) idle();
        assertEquals("Image could not be decoded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feed.progressBar.getVisibility());
        assertTrue(FirebaseStorage.objects.isEmpty());
        assertNull(Feeds.store().get("English"));
    }
}
