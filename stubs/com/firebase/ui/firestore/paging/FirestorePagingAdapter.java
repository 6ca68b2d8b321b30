// Stand-in for FirebaseUI's FirestorePagingAdapter: shows the latest list of the options' LiveData
// while listening, diffing each new list against the old one.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;


import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Collections;
import java.util.List;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestorePagingOptions<T> options;
    private List<DocumentSnapshot> items = Collections.emptyList();
    private final Observer<List<DocumentSnapshot>> observer = this::show;

    public FirestorePagingAdapter(FirestorePagingOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        options.data.observeForever(observer);
    }

    public void stopListening() {
        options.data.removeObserver(observer);
    }

    public DocumentSnapshot getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, options.parser.parseSnapshot(getItem(position)));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    /**
     * Unlike FirebaseUI, which diffs pages off the main thread, this diff runs at once on the
     * observer's thread, over the whole list; a null list counts as empty.
     */
    private void show(List<DocumentSnapshot> list) {
        List<DocumentSnapshot> old = items, fresh = list == null ? Collections.emptyList() : list;
        items = fresh;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return fresh.size();
            }

            @Override
            public boolean areItemsTheSame(int o, int n) {
                return options.diffCallback.areItemsTheSame(old.get(o), fresh.get(n));
            }

            @Override
            public boolean areContentsTheSame(int o, int n) {
                return options.diffCallback.areContentsTheSame(old.get(o), fresh.get(n));
            }
        }).dispatchUpdatesTo(this);
    }
}
