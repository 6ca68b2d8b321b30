// Stand-in for the Mobile Ads InterstitialAd, under its recovered generated name. No ad network
// here: a load completes on the main looper, and a shown ad closes itself on the main looper.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class i_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    public String unitId;
    public boolean loaded;
    public b_2 listener;

    public i_2(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void b(AdRequest request) {
        main.post(() -> loaded = true);
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener != null) listener.a();
        });
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }
}
