// Stand-in for the paging library's live paged list, under its recovered generated name: the whole
// result comes as one list; each time the LiveData becomes active the factory's query is run on
// the fetch executor and its list posted.
package b.s;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class e_2<T> {
    public final LiveData<List<T>> b_4;

    public e_2(Executor fetch, Object initialKey, Supplier<List<T>> factory, h_2.d_2 config, Executor notify, Executor fetch2) {
        b_4 = new LiveData<List<T>>() {
            @Override
            protected void onActive() {
                fetch.execute(() -> postValue(factory.get()));
            }
        };
    }
}
