// Stand-in for the paging library's live paged list: the whole
// result comes as one list; each time the LiveData becomes active the factory's query is run on
// the fetch executor and its list posted.
package androidx.paging;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class PagedListLiveData<T> {
    public final LiveData<List<T>> liveData;

    public PagedListLiveData(Executor fetch, Object initialKey, Supplier<List<T>> factory, PagedList.Config config, Executor notify, Executor fetch2) {
        liveData = new LiveData<List<T>>() {
            @Override
            protected void onActive() {
                fetch.execute(() -> postValue(factory.get()));
            }
        };
    }
}
