// Stand-in for Firebase Storage's delete task, under its recovered generated name.
package c.c.d.d0;

import com.google.android.gms.tasks.TaskCompletionSource;

public class b_2 implements Runnable {
    private final j_2 reference;
    private final TaskCompletionSource<Void> source;

    public b_2(j_2 reference, TaskCompletionSource<Void> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (c_2.objects.remove(reference.path) == null) {
            source.setException(c_2.notFound());
        } else {
            source.setResult(null);
        }
    }
}
