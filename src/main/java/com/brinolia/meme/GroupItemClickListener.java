/*
 * Handles taps in the category grid by looking up the tapped category's name and opening its feed,
 * after an interstitial when one is loaded.
 */
package com.brinolia.meme;

import android.content.Intent;

import app.ui.listeners.OpenGroupAction;
import app.ui.listeners.category.CategoryAdapter;
import app.ui.listeners.category.CategoryItem;

import java.util.ArrayList;

public class GroupItemClickListener implements CategoryAdapter.OnItemClickListener {
    public final Group group;
    public final ArrayList items;

    public GroupItemClickListener(Group group, ArrayList items) {

        this.group = group;
        this.items = items;
    }

    /**
     * Opens the feed of the tapped category, after the interstitial when one is loaded.
     */
    @Override
    public void onItemClick(int position) {
        // position must be a valid index into items, which holds CategoryItem objects.
        String name = ((CategoryItem) items.get(position)).name;
        if (group.interstitialAd.isLoaded()) {
            group.interstitialAd.show();
            // The listener is set after show(); opening the feed is left to OpenGroupAction.
            group.interstitialAd.setAdListener(new OpenGroupAction(this, name));
        } else {
            Intent openGroup = new Intent(group, MainActivity.class);
            openGroup.putExtra("Groupname", name);
            group.startActivity(openGroup);
        }
    }


}
