package app.ui.listeners;

import com.brinolia.meme.MainActivity;
import com.google.android.gms.ads.AdRequest;

public class RefreshPostsAction extends c.c.b.b.a.b_2 {

    public final MainActivity activity;

    public RefreshPostsAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // A fresh request is built on every call before the tag dialog opens.
        activity.interstitialAd.b(new AdRequest.Builder().build());
        activity.showTagDialog();
    }
}
