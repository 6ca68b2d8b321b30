// Stand-in for the Mobile Ads InterstitialAd. No ad network
// here: a load completes on the main looper, and a shown ad closes itself on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    public String unitId;
    public boolean loaded;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        main.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
