package app.ui.listeners;

import c.c.d.t.h0;

import com.brinolia.meme.MainActivity;

/**
 * Holds the activity and the reference only, and adds no methods of its own.
 */
public class LongResultListener implements h0.a_2<Long> {

    public final MainActivity activity;
    public final c.c.d.t.f_2 reference;

    public LongResultListener( final MainActivity activity, final c.c.d.t.f_2 reference) {
        this.activity = activity;
        this.reference = reference;
    }

}
