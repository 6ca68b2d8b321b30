/*
 * Binds a list of category items into a RecyclerView of inflated category_item tiles and reports
 * taps back as adapter positions. Each ViewHolder registers itself as its row's click listener and
 * forwards clicks to the adapter's itemClickListener field. That field must be assigned before any
 * tile is tapped.
 */
package app.ui.listeners.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinolia.meme.R;

import java.util.ArrayList;

/**
 * Shows the categories as tiles and hands a tapped tile's position to itemClickListener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final ArrayList<CategoryItem> items;
    public OnItemClickListener itemClickListener;

    /**
     * The list is kept by reference, so later changes the caller makes to it show up after a
     * notify call.
     */
    public CategoryAdapter(ArrayList<CategoryItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself, and parent only
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(items.get(position).imageId);
        holder.name.setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
            name = itemView.findViewById(R.id.category_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time rather than bind time, so it reflects moves since
            // binding. During a pending data change it can be RecyclerView.NO_POSITION.
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }
}
