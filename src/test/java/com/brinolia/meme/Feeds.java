/*
 * Helpers that the screen tests use to seed data and inspect results. put builds a document with
 * fixed field names and adds it to the English collection of the map reached through FirebaseApp's
 * component runtime. storeImage writes a PNG and resolves its download URL, and awaitImage waits
 * for the image to load. row forces a layout so that view holders exist, and ids lists the
 * adapter's document ids in display order.
 */
package com.brinolia.meme;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.GetDownloadUrlTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Test data: documents in the Firestore stand-in, images in the storage stand-in. */
final class Feeds {
    static Map<String, Map<String, Map<String, Object>>> store() {
        return FirebaseApp.getInstance().componentRuntime.get(FirestoreMultiDbComponent.class).store;
    }

    static Map<String, Object> put(String id, String tag, long votes, String mail, long time, String url) {
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("user_name", "Someone");
        doc.put("user_mail", mail);
        doc.put("mImageUrl", url);
        doc.put("img_tag", tag);
        doc.put("vote_count", votes);
        doc.put("timestamp", new Date(time));
        // The collection map is created on first use, and reusing an id replaces that document.
        store().computeIfAbsent("English", k -> new LinkedHashMap<>()).put(id, doc);
        return doc;
    }

    /** Stores a small PNG at path and returns its download URL. */
    static String storeImage(String path) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Produces an 8 by 8 bitmap compressed to PNG, which ignores the quality value of 100.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        FirebaseStorage.objects.put(path, png.toByteArray());
        TaskCompletionSource<Uri> url = new TaskCompletionSource<>();
        // The task runs on the calling thread, so the result is ready on the next line.
        new GetDownloadUrlTask(FirebaseStorage.getInstance().getReference(Uri.parse("gs://meme-store.appspot.com/" + path)), url).run();
        return url.getTask().getResult().toString();
    }

    /** Waits for Picasso, which loads on its own threads and delivers on the main looper. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Allows at most 100 rounds of a 50 ms sleep plus a looper idle, about 5 seconds, before
        // the assert fails.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            AppTestBase.idle();
        }
        assertNotNull(view.getDrawable());
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 4000 pixels binds enough rows for
        // findViewHolderForAdapterPosition to find them. A row beyond that height would come back
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static List<String> ids(MainActivity feed) {
        List<String> ids = new ArrayList<>();
        // getItem(i).getId() gives the document id that put was given.
        for (int i = 0; i < feed.adapter.getItemCount(); i++) ids.add(feed.adapter.getItem(i).getId());
        return ids;
    }
}
