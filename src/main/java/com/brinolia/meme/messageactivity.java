/*
 * Shows one meme image with a live chat list for it, stored under a database child whose key
 * arrives as the "Docu_ref" intent extra. onCreate reads the extras, loads the image, reads the
 * signed-in user's details, and wires a FirebaseRecyclerAdapter to that child through a parser
 * that copies each snapshot key into its message. A one-time read of the database root hides the
 * progress bar and shows a toast when the child does not exist yet. The send button pushes new
 * messages under the same child, and the adapter syncs only between onResume and onPause.
 */
package com.brinolia.meme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.DefaultUserInfo;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.brinolia.meme.Model.FriendlyMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class messageactivity extends AppCompatActivity {
        /**
         * The remaining fields are set once in onCreate and then shared with the anonymous
         * listeners and the pause/resume hooks.
         */
        public AdView bannerAdView;
        public LinearLayoutManager layoutManager;
        /**
         * This screen's own document, set in onCreate; the listeners read it when they fire.
         */
        public String currentDocRef ="";
        public ProgressBar progressBar;
        public RecyclerView messageRecyclerView;
        public FirebaseAuth firebaseAuth;
        public FirebaseUser currentUser;
        public FirebaseRecyclerAdapter<FriendlyMessage, com.brinolia.meme.MessageViewHolder> messageAdapter;
        public DatabaseReference databaseRef;
        public EditText messageEditText;
        public ImageView sendButton;
        public ImageView memeImage;

        /**
         * The user's display name, which is stored as the author of every message sent from this
         * screen.
         */
        public String senderName;
        public String imageUrl;


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_messageactivity);
            memeImage=findViewById(R.id.meme_image);

            Intent intent = getIntent();
            currentDocRef = intent.getStringExtra("Docu_ref");
            imageUrl = intent.getStringExtra("imageurl");

            // Picasso loads the meme asynchronously; noFade shows it without a fade-in and the
            // null callback means nothing is told when loading ends.
            RequestCreator imageRequest = Picasso.get().load(imageUrl);
            imageRequest.noFade();
            imageRequest.purgeable();
            imageRequest.into(memeImage, null);

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            bannerAdView = findViewById(R.id.banner4);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);

            // signed-in user
            firebaseAuth=FirebaseAuth.getInstance();
            currentUser=firebaseAuth.getCurrentUser();
            // A user must be signed in. A null user passes the cast but fails when userInfo is read.
            DefaultUserInfo userInfo = ((DefaultFirebaseUser) currentUser).userInfo;
            // The display name becomes the sender shown in chat, and the email is read into a
            // local that nothing uses.
            senderName=userInfo.displayName;
            String uid=userInfo.email;

            // Initialize ProgressBar and RecyclerView.
            progressBar = (ProgressBar) findViewById(R.id.progressBar);
            messageRecyclerView = (RecyclerView) findViewById(R.id.messageRecyclerView);
            layoutManager=new LinearLayoutManager(messageactivity.this,LinearLayoutManager.VERTICAL,false);
            // Stacking from the end fills the list from the bottom up, so a short chat sits
            // against the input field like a normal chat log.
            layoutManager.setStackFromEnd(true);
            messageRecyclerView.setLayoutManager(layoutManager);


            databaseRef= FirebaseDatabase.getInstance().getReference();

            DatabaseReference rootRef = databaseRef;
            // one-time check whether the current document has any messages yet
            ValueEventListener valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // This listener runs after onCreate has returned, so it reads currentDocRef as
                    // it is when the data arrives.
                    String messageId=currentDocRef;
                    // A missing child means no message has ever been pushed for this meme; when
                    // the child exists, the progress bar stays until the adapter binds its first
                    // row.
                    boolean messegesEmpty=!dataSnapshot.hasChild(messageId);
                    if(messegesEmpty)
                    {
                        progressBar.setVisibility(ProgressBar.INVISIBLE);
                        Toast.makeText(messageactivity.this,"No messages found",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            };
            // A single-value read fetches the whole database root once, only to test for the
            // child; it does not keep listening.
            rootRef.addListenerForSingleValueEvent(valueEventListener);

            SnapshotParser<FriendlyMessage> messageParser = new SnapshotParser<FriendlyMessage>() {
                @NonNull
                @Override
                public FriendlyMessage parseSnapshot(@NonNull DataSnapshot dataSnapshot) {
                    // The stored value holds only text and name, so the push key is copied in with
                    // setId; a snapshot with no value gives null and skips that step.
                    FriendlyMessage friendlyChatMessage = dataSnapshot.getValue(FriendlyMessage.class);
                    if (friendlyChatMessage != null) {
                        friendlyChatMessage.setId(dataSnapshot.getKey());
                    }
                    return friendlyChatMessage;
                }
            };



            DatabaseReference databaseReference = databaseRef.child(currentDocRef);
            // The array listens to the children of this meme's node and turns each one into a
            // message through the parser above.
            FirebaseArray<FriendlyMessage> parser = new FirebaseArray<>(databaseReference, messageParser);
            FirebaseRecyclerOptions<FriendlyMessage> options =
                    new FirebaseRecyclerOptions.Builder<FriendlyMessage>()
                            .setSnapshotArray(parser)
                            .build();

            messageAdapter=new FirebaseRecyclerAdapter<FriendlyMessage, com.brinolia.meme.MessageViewHolder>(options) {
                @Override
                protected void onBindViewHolder(@NonNull com.brinolia.meme.MessageViewHolder holder, int position, @NonNull FriendlyMessage model) {
                    // Binding any row proves messages exist, so the progress bar shown after
                    // setAdapter is hidden on the first bind.
                    progressBar.setVisibility(ProgressBar.INVISIBLE);
                    holder.messageTextView.setText(model.getText());
                    // The sender name gets a trailing colon, so a name "sender" is shown as
                    // "sender:".
                    holder.messengerTextView.setText(String.format("%s:", model.getName()));
                }

                @NonNull
                @Override
                public com.brinolia.meme.MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    com.brinolia.meme.MessageViewHolder vh=new com.brinolia.meme.MessageViewHolder(inflater.inflate(R.layout.msg_content, viewGroup, false));

                    return vh;
                }


            };


            messageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    int chatMessageCount = messageAdapter.getItemCount();
                    // This returns -1 when no row is fully visible, for example before the first
                    // layout, and that case always scrolls.
                    int lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition();
                    // follow new messages only while the list is scrolled to the bottom
                    boolean lastVisible = lastVisiblePos == -1 ||
                            (positionStart >= (chatMessageCount - 1) &&
                                    lastVisiblePos == (positionStart - 1));
                    if (lastVisible) {
                        messageRecyclerView.scrollToPosition(positionStart);
                    }
                }
            });
            messageRecyclerView.setAdapter(messageAdapter);
            // The progress bar stays visible until a row is bound or the one-time read finds no
            // child for this meme.
            progressBar.setVisibility(ProgressBar.VISIBLE);


            messageEditText=(EditText) findViewById(R.id.messageEditText);

            sendButton=(ImageView) findViewById(R.id.sendbutton);
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Trimming means input made only of spaces or line breaks becomes empty and
                    // nothing is sent.
                    String messageText=messageEditText.getText().toString().trim();
                    if(!messageText.isEmpty()) {
                        FriendlyMessage senderMessage = new FriendlyMessage(messageText, senderName);
                        // store the message under a new push key of the current document
                        DatabaseReference uref = databaseRef.child(currentDocRef);
                        // push() makes a new key under the current document, so each message
                        // becomes its own child, and the array listener adds it to the list when
                        // it appears.
                        uref.push().setValue(senderMessage);
                        // The input is cleared right after setValue is called, without waiting for
                        // the write to finish.
                        messageEditText.setText("");


                }
            }
        });
    }

        @Override
        public void onPause(){
            // Listening stops on pause, so no database updates reach the list while the screen is
            // not in the foreground.
            messageAdapter.stopListening();
            super.onPause();
        }

        @Override
        public void onResume(){
            super.onResume();
            // The adapter is created in onCreate before the first onResume, so startListening
            // always has an adapter; listening starts again after each pause and the list re-syncs
            // with the database.
            messageAdapter.startListening();
        }

    }
