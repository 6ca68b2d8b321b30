// Stand-in for the Firestore client's transaction call, under its recovered generated name: runs
// the update function and commits its writes atomically on the store.
package c.c.d.t.l0;

import c.c.d.t.h0;
import c.c.d.t.k_2;
import com.google.android.gms.tasks.Task;

public final class n {
    private final t client;
    private final k_2 call;

    public n(t client, k_2 call) {
        this.client = client;
        this.call = call;
    }

    /** The update function's result, once its writes are committed. */
    public Object a() throws Exception {
        synchronized (client.store) {
            h0 transaction = new h0(client);
            Object result = call.a(transaction);
            Task<Void> commit = client.i(transaction.a);
            if (commit.getException() != null) throw commit.getException();
            return result;
        }
    }
}
