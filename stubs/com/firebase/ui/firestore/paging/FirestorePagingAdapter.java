// Stand-in for FirebaseUI's FirestorePagingAdapter: shows the latest list of the options' LiveData
// while listening, diffing each new list against the old one.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.c.c.e_2;
import c.c.d.t.f_2;

import java.util.Collections;
import java.util.List;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final e_2<T> options;
    private List<f_2> items = Collections.emptyList();
    private final Observer<List<f_2>> observer = this::show;

    public FirestorePagingAdapter(e_2<T> options) {
        this.options = options;
    }

    public void startListening() {
        options.a.observeForever(observer);
    }

    public void stopListening() {
        options.a.removeObserver(observer);
    }

    public f_2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, options.b.a(getItem(position)));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    private void show(List<f_2> list) {
        List<f_2> old = items, fresh = list == null ? Collections.emptyList() : list;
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
                return options.c.areItemsTheSame(old.get(o), fresh.get(n));
            }

            @Override
            public boolean areContentsTheSame(int o, int n) {
                return options.c.areContentsTheSame(old.get(o), fresh.get(n));
            }
        }).dispatchUpdatesTo(this);
    }
}
