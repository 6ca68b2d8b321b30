/*
 * After an interstitial ad is closed, requests the next ad and then opens the activity's tag
 * dialog.
 */
package app.ui.listeners;

import com.brinolia.meme.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class RefreshPostsAction extends AdListener {

    public final MainActivity activity;

    public RefreshPostsAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The next ad is requested first, so it can load while the dialog is open.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        activity.showTagDialog();
    }
}
