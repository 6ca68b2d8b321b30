/*
 * After an interstitial ad is closed, loads the next ad on the owner's group activity. It then
 * starts MainActivity with this listener's group name in the "Groupname" extra.
 */
package app.ui.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.brinolia.meme.GroupItemClickListener;
import com.brinolia.meme.MainActivity;

public class OpenGroupAction extends AdListener {

    public final GroupItemClickListener owner;
    public final String groupName;

    public OpenGroupAction(GroupItemClickListener owner, String groupName) {
        this.owner = owner;
        this.groupName = groupName;
    }

    @Override
    public void onAdClosed() {
        // An interstitial ad is shown only once, so a new one is requested before navigating away.
        owner.group.interstitialAd.loadAd(new AdRequest.Builder().build());
        Intent openGroup = new Intent(owner.group, MainActivity.class);
        openGroup.putExtra("Groupname", groupName);
        owner.group.startActivity(openGroup);
    }
}
