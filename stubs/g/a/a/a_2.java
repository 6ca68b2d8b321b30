// Stand-in for the rating prompt's settings object, under its recovered generated name: install
// days c, launch times d and remind interval e, handed on to hotchemi's android-rate.
package g.a.a;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public class a_2 {
    private final Context context;
    public int c = 10;
    public int d = 10;
    public int e = 1;

    a_2(Context context) {
        this.context = context;
    }

    public static a_2 d(Context context) {
        return new a_2(context);
    }

    /** Applies the settings and counts this launch. */
    public void b() {
        AppRate.with(context).setInstallDays(c).setLaunchTimes(d).setRemindInterval(e).monitor();
    }

    /** Shows the prompt when its conditions are met. */
    public static boolean c(Activity activity) {
        return AppRate.showRateDialogIfMeetsConditions(activity);
    }
}
