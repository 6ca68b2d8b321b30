package com.brinolia.meme;

import app.ui.listeners.category.CategoryAdapter;

import java.util.ArrayList;

/**
 * Holds the Group activity and the category list its adapter displays.
 */
public class GroupItemClickListener implements CategoryAdapter.OnItemClickListener {
    public final Group group;
    public final ArrayList items;

    public GroupItemClickListener(Group group, ArrayList items) {

        this.group = group;
        this.items = items;
    }


}
