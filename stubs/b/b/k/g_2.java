// Stand-in for AppCompat's AlertDialog and its builder, under their recovered generated names:
// the builder's params field a is filled directly and a() builds an androidx AlertDialog from it.
package b.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class g_2 {
    public final AlertDialog dialog;

    g_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    /** The builder's params: title f, message h, buttons i/j and k/l, items q/s, view u. */
    public static class b_2 {
        public CharSequence f, h, i, k;
        public DialogInterface.OnClickListener j, l, s;
        public CharSequence[] q;
        public View u;
        public int t;
        public boolean v;
    }

    public static class a_2 {
        public final b_2 a = new b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public g_2 a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(a.f).setMessage(a.h).setView(a.u)
                    .setPositiveButton(a.i, a.j).setNegativeButton(a.k, a.l);
            if (a.q != null) {
                builder.setItems(a.q, a.s);
            }
            return new g_2(builder.create());
        }
    }
}
