// Stand-in for FirebaseUI's FirebaseRecyclerAdapter: shows a FirebaseArray while listening.
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike FirebaseUI's adapter, no lifecycle owner starts it, and any change type other than added
 * or changed shows as a removal.
 */
public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements FirebaseArray.Listener {
    private final FirebaseArray<T> snapshots;

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        snapshots = options.snapshots;
    }

    /** The current children then arrive as inserts. */
    public void startListening() {
        snapshots.startListening(this);
    }

    /** The array stops listening and empties. */
    public void stopListening() {
        snapshots.stopListening();
        notifyDataSetChanged();
    }

    @Override
    public void onChildChanged(int type, int index) {
        if (type == FirebaseArray.ADDED) notifyItemInserted(index);
        else if (type == FirebaseArray.CHANGED) notifyItemChanged(index);
        else notifyItemRemoved(index);
    }

    public T getItem(int position) {
        return snapshots.get(position);
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
