/*
 * Binds pages of Firestore documents, read as Upload objects, into meme rows and handles taps on
 * each row's vote, share, chat and delete views. The four listener fields are kept only so that
 * MemeViewHolder.onClick can cast them back to MainActivity and then use the activity's user,
 * Firestore instance, permissions and progress views. onBindViewHolder fills in the tag, loads the
 * image with Picasso and shortens the vote count. onClick looks up the tapped row's
 * DocumentSnapshot by adapter position and then runs an upvote transaction, starts
 * messageactivity, starts the activity's share thread or opens a delete dialog.
 */
package com.brinolia.meme.Model;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;


import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.UpdateFunctionCall;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.AsyncQueueTask;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brinolia.meme.MainActivity;
import com.brinolia.meme.R;
import com.brinolia.meme.messageactivity;

import app.ui.listeners.DeletePostListener;
import app.ui.listeners.LongResultListener;
import app.ui.listeners.NoOpDialogListener;
import app.ui.listeners.UpvoteSuccessListener;

import pub.devrel.easypermissions.EasyPermissions;

import java.text.DecimalFormat;
import java.util.concurrent.Executor;

@Keep
public class Noteadapter extends FirestorePagingAdapter<Upload,Noteadapter.MemeViewHolder> {
     /**
      * Each of these fields must hold the MainActivity, because onClick casts it to MainActivity;
      * any other implementation throws ClassCastException on the matching tap.
      */
     public UpvoteListener onupvote;
     public ShareListener onshare;
     public ChatListener onchat;
     public DeleteListener ondelete;

     /**
      * The listener interfaces declare no methods; they only give the constructor typed slots for
      * the activity.
      */
     public interface UpvoteListener {
     }


     public interface ShareListener{
     }
     public interface ChatListener {
     }
     public interface DeleteListener{
     }


    public Noteadapter(FirestorePagingOptions<Upload> options,UpvoteListener listener1,ShareListener listener,
                       ChatListener listener3,DeleteListener listener4) {
        super(options);
        this.onupvote=listener1;
        this.onshare=listener;
        this.onchat=listener3;
        this.ondelete=listener4;
    }

     @Override
     public MemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
         // click wiring is done in the holder's constructor.
         View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview,parent,false);
         return new MemeViewHolder(itemView);
     }

     @Override
     public void onBindViewHolder(MemeViewHolder holder, int position, Upload model) {
        holder.tagText.setText(model.getImg_tag());
         // With noFade and a null callback, the image appears without animation and load errors
         // are not reported here.
         RequestCreator requestCreator= Picasso.get().load(model.getmImageUrl());
        requestCreator.noFade();
        requestCreator.into(holder.memeImage,null);
        // The suffix comes from dividing by a million first and then by a thousand, and the first
        // quotient that reaches 1 in magnitude wins; "0.#" keeps at most one decimal and drops a
        // zero one, so 1500 shows 1.5K, 2000 shows 2K, 2340000 shows 2.3M and 999 shows 999.
        // Math.abs sends negative counts through the same branches, so -1500 shows -1.5K.
        Float numdata= (float) model.getVote_count();
        DecimalFormat format=new DecimalFormat("0.#");
        if(Math.abs(numdata/1000000)>=1){
            holder.voteText.setText(format.format(numdata/1000000)+"M");
        }
        else if(Math.abs(numdata/1000)>=1) {
            holder.voteText.setText(format.format(numdata / 1000) + "K");
        }
        else{
            holder.voteText.setText(format.format(numdata));
        }

     }

    /**
     * Holds the views of one row and serves as their single click listener; as an inner class it
     * reaches the adapter's getItem and listener fields.
     */
    public class MemeViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
         public TextView tagText;
         public ImageView memeImage;
         public TextView voteText;
         public ImageView shareIcon;
         public ImageView chatIcon;
         public ImageView deleteIcon;
         public MemeViewHolder(View itemView) {
             super(itemView);
             tagText=itemView.findViewById(R.id.img_tag);
             memeImage=itemView.findViewById(R.id.imageview);
             voteText=itemView.findViewById(R.id.upvote);
             shareIcon=itemView.findViewById(R.id.share);
             chatIcon=itemView.findViewById(R.id.chat);
             deleteIcon=itemView.findViewById(R.id.delete);
             // The image and tag get no listener, so only these four views reach onClick.
             voteText.setOnClickListener(this);
             shareIcon.setOnClickListener(this);
             chatIcon.setOnClickListener(this);
             deleteIcon.setOnClickListener(this);
         }

         @Override
         public void onClick(View view) {
            // Each case reads the snapshot at getAdapterPosition when the click happens, so a
            // recycled holder acts on the row it currently shows.
            switch(view.getId()){
                case R.id.upvote: {
                    DocumentSnapshot snapshot = getItem(getAdapterPosition());
                    // The post's user_mail is compared with the signed-in user's email, read
                    // through a DefaultFirebaseUser cast; a match shows a toast and ends the click
                    // without a transaction.
                    MainActivity activity = (MainActivity) onupvote;
                    // Users may only upvote posts of other users
                    if (((DefaultFirebaseUser) activity.currentUser).userInfo.email.equals(snapshot.get("user_mail", String.class))) {
                        Toast.makeText(activity, "Upvote only others post", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Run the upvote as a Firestore transaction
                    FirebaseFirestore firestore = activity.firestoreDb;
                    // LongResultListener receives the activity and the snapshot and serves as the
                    // transaction's update function; it is wrapped in UpdateFunctionCall with
                    // Transaction.DEFAULT_EXECUTOR, after ensureClientConfigured and before
                    // firestore.client is read.
                    LongResultListener updateFunction = new LongResultListener(activity, snapshot);
                    Preconditions.checkNotNull(updateFunction, "Provided transaction update function must not be null.");
                    Executor executor = Transaction.DEFAULT_EXECUTOR;
                    firestore.ensureClientConfigured();
                    UpdateFunctionCall transactionCall = new UpdateFunctionCall(firestore, executor, updateFunction);
                    FirestoreClient client = firestore.client;
                    client.verifyNotTerminated();
                    AsyncQueue.SynchronizedShutdownAwareExecutor queueExecutor = client.asyncQueue.executor;
                    // TransactionRunner pairs the client with the call and is passed, along with
                    // taskSource, to an AsyncQueueTask run on the client's async queue executor;
                    // the Task used below belongs to taskSource, so it settles only when that
                    // source is completed.
                    TransactionRunner clientCall = new TransactionRunner(client, transactionCall);
                    TaskCompletionSource taskSource = new TaskCompletionSource<>();
                    queueExecutor.execute(new AsyncQueueTask(clientCall, queueExecutor, taskSource));
                    Task task = taskSource.getTask();
                    UpvoteSuccessListener resultListener = new UpvoteSuccessListener(activity);
                    // Success or failure of the upvote is reported only through
                    // UpvoteSuccessListener.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resultListener);
                    break;
                }
                case R.id.chat: {
                    DocumentSnapshot snapshot = getItem(getAdapterPosition());
                    // The chat screen gets the document id under "Docu_ref" and the image URL
                    // under "imageurl"; messageactivity has to read the same keys.
                    Activity activity = (MainActivity) onchat;
                    Intent intent = new Intent(activity, messageactivity.class);
                    intent.putExtra("Docu_ref", snapshot.getId());
                    intent.putExtra("imageurl", snapshot.get("mImageUrl", String.class));
                    activity.startActivity(intent);
                    break;
                }
                case R.id.share: {
                    DocumentSnapshot snapshot = getItem(getAdapterPosition());
                    MainActivity activity = (MainActivity) onshare;
                    String imageUrl = snapshot.get("mImageUrl", String.class);
                    // Sharing needs every permission in activity.permissions; when one is missing,
                    // this click only requests them with request code 123 and does not start the
                    // share.
                    if (EasyPermissions.hasPermissions(activity, activity.permissions)) {
                        // Permissions granted: show progress and start sharing the image
                        activity.viewDisableLayout.setVisibility(View.VISIBLE);
                        activity.fab.setEnabled(false);
                        activity.progressBar.setVisibility(View.VISIBLE);
                        (activity.downloadThread = activity.new ImageShareThread(imageUrl)).start();
                        break;
                    }
                    EasyPermissions.requestPermissions(activity, "We need permissions for Share/Post feature to work properly", 123,
                            activity.permissions);
                    break;
                }
                case R.id.delete: {
                    DocumentSnapshot snapshot = getItem(getAdapterPosition());
                    MainActivity activity = (MainActivity) ondelete;
                    String imageUrl = snapshot.get("mImageUrl", String.class);
                    String docId = snapshot.getId();
                    EditText input = new EditText(activity);
                    // The reference points at the post in the "English" collection by the
                    // snapshot's id; nothing is removed until the dialog's Delete button runs
                    // DeletePostListener with the reference, image URL and id.
                    DocumentReference docRef = activity.firestoreDb.collection("English").document(docId);
                    // Ask for confirmation before deleting the post
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Delete Image");
                    builder.setMessage("Are you sure? You want to delete your post");
                    builder.setView(input);
                    DeletePostListener deleteListener = new DeletePostListener(activity, docRef, imageUrl, docId);
                    builder.setPositiveButton("Delete", deleteListener);
                    // The second button only closes the dialog.
                    NoOpDialogListener updateListener = new NoOpDialogListener(activity);
                    builder.setNegativeButton("Update", updateListener);
                    builder.create().show();
                    break;
                }
            }
         }

     }
}
