// Stand-in for FirebaseUI's FirestorePagingOptions, under its recovered generated name.
package c.b.a.c.c;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;

import c.c.d.t.f_2;

import java.util.List;

public class e_2<T> {
    public final LiveData<List<f_2>> a;
    public final c.b.a.c.a_2<T> b;
    public final DiffUtil.ItemCallback<f_2> c;
    /** Lifecycle owner and one more option: unused, the app starts and stops listening itself. */
    public final Object d, e;

    public e_2(LiveData<List<f_2>> a, c.b.a.c.a_2<T> b, DiffUtil.ItemCallback<f_2> c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
