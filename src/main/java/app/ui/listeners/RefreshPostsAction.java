package app.ui.listeners;

import com.brinolia.meme.MainActivity;

public class RefreshPostsAction extends c.c.b.b.a.b_2 {

    public final MainActivity activity;

    public RefreshPostsAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // A fresh request is built on every call before the tag dialog opens.
        activity.interstitialAd.b(new c.c.b.b.a.d_2.a_2().a());
        activity.showTagDialog();
    }
}
