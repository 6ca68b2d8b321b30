// Stand-in for Firebase Storage's get-download-URL task, under its recovered generated name.
package c.c.d.d0;

import android.net.Uri;

public class e_2 implements Runnable {
    private final j_2 reference;
    private final c.c.b.b.n.j_2<Uri> source;

    public e_2(j_2 reference, c.c.b.b.n.j_2<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (!c_2.objects.containsKey(reference.path)) {
            source.c(c_2.notFound());
            return;
        }
        try {
            source.b(Uri.parse(reference.storage.downloadUrl(reference.path)));
        } catch (Exception e) {
            source.c(e);
        }
    }
}
