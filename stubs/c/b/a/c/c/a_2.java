// Stand-in for FirebaseUI's DefaultSnapshotDiffCallback, under its recovered generated name.
package c.b.a.c.c;

import androidx.recyclerview.widget.DiffUtil;

import c.c.d.t.f_2;

public class a_2<T> extends DiffUtil.ItemCallback<f_2> {
    private final c.b.a.c.a_2<T> parser;

    public a_2(c.b.a.c.a_2<T> parser) {
        this.parser = parser;
    }

    @Override
    public boolean areItemsTheSame(f_2 oldItem, f_2 newItem) {
        return oldItem.ref.a.equals(newItem.ref.a);
    }

    @Override
    public boolean areContentsTheSame(f_2 oldItem, f_2 newItem) {
        return parser.a(oldItem).equals(parser.a(newItem));
    }
}
