// Stand-in for Firebase Storage's get-download-URL task, under its recovered generated name.
package c.c.d.d0;

import android.net.Uri;
import com.google.android.gms.tasks.TaskCompletionSource;

public class e_2 implements Runnable {
    private final j_2 reference;
    private final TaskCompletionSource<Uri> source;

    public e_2(j_2 reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (!c_2.objects.containsKey(reference.path)) {
            source.setException(c_2.notFound());
            return;
        }
        try {
            source.setResult(Uri.parse(reference.storage.downloadUrl(reference.path)));
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
