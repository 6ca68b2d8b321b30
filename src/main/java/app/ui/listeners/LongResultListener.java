/*
 * Runs inside a Firestore transaction, so the read and the write of vote_count apply to the same
 * document state. The transaction may call apply again when it retries.
 */
package app.ui.listeners;


import com.brinolia.meme.MainActivity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Transaction;

/**
 * The upvote transaction: reads vote_count of the snapshot's document and writes it plus one.
 */
public class LongResultListener implements Transaction.Function<Long> {

    public final MainActivity activity;
    public final DocumentSnapshot reference;

    public LongResultListener( final MainActivity activity, final DocumentSnapshot reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public Long apply(Transaction transaction) throws Exception {
        DocumentReference document = reference.getReference();
        Long count = transaction.get(document).get("vote_count", Long.class);
        // A missing or null vote_count counts as 0, so the first vote writes 1; a stored 4 becomes
        // 5.
        long upvoted = (count == null ? 0 : count) + 1;
        transaction.update(document, "vote_count", upvoted);
        // The returned count becomes the transaction's result.
        return upvoted;
    }

}
