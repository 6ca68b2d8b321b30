/*
 * Robolectric tests of the chat screen, which is opened with a document id and an image URL as
 * extras. Messages are written with push under the document's node in the realtime database. Each
 * test then checks the adapter count and the rendered rows, which read as sender then text, across
 * loading, sending, several open chats and the pause-resume cycle.
 */
package com.brinolia.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;


import com.brinolia.meme.Model.FriendlyMessage;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ChatTest extends AppTestBase {
    /**
     * setup drives create, start and resume. idle then lets the database load and the posted UI
     * work finish before assertions.
     */
    ActivityController<messageactivity> open(String docId, String imageUrl) {
        Intent intent = new Intent(app, messageactivity.class).putExtra("Docu_ref", docId).putExtra("imageurl", imageUrl);
        ActivityController<messageactivity> controller = Robolectric.buildActivity(messageactivity.class, intent).setup();
        idle();
        return controller;
    }

    static String row(messageactivity chat, int position) {
        MessageViewHolder holder = (MessageViewHolder) Feeds.row(chat.messageRecyclerView, position);
        // Joins sender and text with a space, so the expected form "name: text" means the sender
        // view must already hold the colon.
        return holder.messengerTextView.getText() + " " + holder.messageTextView.getText();
    }

    @Test
    public void showsTheImageAndListsMessagesOldestFirst() throws Exception {
        DatabaseReference doc = FirebaseDatabase.getInstance().getReference().child("doc1");
        doc.push().setValue(new FriendlyMessage("first", "Ann"));
        doc.push().setValue(new FriendlyMessage("second", "Bob"));
        String url = Feeds.storeImage("English/chat.png");
        messageactivity chat = open("doc1", url).get();
        assertEquals(2, chat.messageAdapter.getItemCount());
        assertEquals("Ann: first", row(chat, 0));
        assertEquals("Bob: second", row(chat, 1));
        // A non-null request on the banner shows the screen asked it to load an ad.
        assertNotNull(((AdView) chat.findViewById(R.id.banner4)).request);
        Feeds.awaitImage((ImageView) chat.findViewById(R.id.meme_image));
    }

    @Test
    public void emptyChatSaysSo() {
        // A document with no messages and no image URL is expected to produce the empty-chat
        // toast.
        open("nothing", null);
        assertEquals("No messages found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendStoresTrimmedTextUnderANewKeyAndIgnoresBlanks() {
        messageactivity chat = open("doc2", null).get();
        chat.messageEditText.setText("   ");
        chat.sendButton.performClick();
        idle();
        // After a blank send and an idle the count is still zero, so whitespace-only text is not
        // stored.
        assertEquals(0, chat.messageAdapter.getItemCount());
        chat.messageEditText.setText("  hello  ");
        chat.sendButton.performClick();
        // The box is checked as cleared right after the click, before any idle.
        assertEquals("", chat.messageEditText.getText().toString());
        chat.messageEditText.setText("again");
        chat.sendButton.performClick();
        idle();
        assertEquals(2, chat.messageAdapter.getItemCount());
        // Stored text is trimmed, and the sender is the name signed in by AppTestBase.
        assertEquals("Me: hello", row(chat, 0));
        assertEquals("Me: again", row(chat, 1));
    }

    @Test
    public void sendWritesToItsOwnChatAfterAnotherChatOpens() {
        messageactivity first = open("doc4", null).get();
        // Opening a second chat must not redirect the first one's sends to the second document.
        messageactivity second = open("doc5", null).get();
        first.messageEditText.setText("hi");
        first.sendButton.performClick();
        idle();
        assertEquals("Me: hi", row(first, 0));
        assertEquals(0, second.messageAdapter.getItemCount());
    }

    @Test
    public void pauseStopsListeningAndResumeReloads() {
        ActivityController<messageactivity> controller = open("doc3", null);
        controller.pause();
        // Written while paused, so no rows appear until resume reloads the document.
        FirebaseDatabase.getInstance().getReference().child("doc3").push().setValue(new FriendlyMessage("while away", "Ann"));
        idle();
        assertEquals(0, controller.get().messageAdapter.getItemCount());
        controller.resume();
        idle();
        assertEquals("Ann: while away", row(controller.get(), 0));
    }
}
