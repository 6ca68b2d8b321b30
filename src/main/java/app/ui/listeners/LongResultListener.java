package app.ui.listeners;

import c.c.d.t.h0;

import com.brinolia.meme.MainActivity;

/**
 * The upvote transaction: reads vote_count of the snapshot's document and writes it plus one.
 */
public class LongResultListener implements h0.a_2<Long> {

    public final MainActivity activity;
    public final c.c.d.t.f_2 reference;

    public LongResultListener( final MainActivity activity, final c.c.d.t.f_2 reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public Long a(h0 transaction) throws Exception {
        c.c.d.t.e_2 document = reference.d();
        Long count = transaction.c(document).c("vote_count", Long.class);
        long upvoted = (count == null ? 0 : count) + 1;
        transaction.d(document, "vote_count", upvoted);
        return upvoted;
    }

}
