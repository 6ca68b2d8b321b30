// Stand-in for the continuation of a document write, under its recovered generated name: passes a
// failure on, else yields the document reference.
package c.c.d.t;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;


public class b_2 implements Continuation<Void, e_2> {
    private final e_2 ref;

    public b_2(e_2 ref) {
        this.ref = ref;
    }

    @Override
    public e_2 then(Task<Void> task) throws Exception {
        if (task.getException() != null) throw task.getException();
        return ref;
    }
}
