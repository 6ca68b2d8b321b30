/*
 * Shows a two-column grid of meme categories and opens the chosen category's feed, with a banner
 * ad, an interstitial and a rating prompt around it. onCreate builds the fixed category list and
 * attaches it to a CategoryAdapter. It hands the same list to a GroupItemClickListener, which
 * reads the tapped item's name and uses this activity's interstitialAd, so that ad is created
 * before the listener is set. A floating button opens the profile screen, and a Remote Config
 * fetch decides whether an update notice appears.
 */
package com.brinolia.meme;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.UpdateListener;
import app.ui.listeners.category.CategoryAdapter;
import app.ui.listeners.category.CategoryItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.firebase.remoteconfig.FetchResultContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SetConfigSettingsCall;
import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Group extends AppCompatActivity {
    public AdView adView;
    public InterstitialAd interstitialAd;
    public FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        // Banner ad
        MobileAds.initialize(Group.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // The banner request goes out right after MobileAds.initialize starts, without waiting for
        // its callback, whose status is ignored.
        adView = findViewById(R.id.banner1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Rating prompt init
        AppRate appRate = AppRate.with(this);
        // Thresholds are one day installed, one launch and a one-day reminder; monitor() records
        // this launch before the check, so it counts toward them.
        appRate.setInstallDays(1);
        appRate.setLaunchTimes(1);
        appRate.setRemindInterval(1);
        appRate.monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        // Interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequestInter = new AdRequest.Builder().build();
        // Loaded early so it may be ready when a category is tapped; GroupItemClickListener checks
        // isLoaded() and otherwise opens the feed directly.
        interstitialAd.loadAd(adRequestInter);
        // Firebase remote config
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        // An empty settings builder, so library defaults apply; the call runs on Remote Config's
        // executor and is not awaited.
        Tasks.call(remoteConfig.executor, new SetConfigSettingsCall(remoteConfig, remoteConfigSettings));
        // Category list
        final HashMap<String, Object> remoteConfigDefaults = new HashMap<>();
        // List order is grid order, and tapped positions index into this list.
        final ArrayList<CategoryItem> categoryItems = new ArrayList<>();
        categoryItems.add(new CategoryItem(R.drawable.english, "English"));
        categoryItems.add(new CategoryItem(R.drawable.random, "Random"));
        categoryItems.add(new CategoryItem(R.drawable.hindi, "Hindi"));
        categoryItems.add(new CategoryItem(R.drawable.tamil, "Tamil"));
        categoryItems.add(new CategoryItem(R.drawable.quotes, "Quotes"));
        categoryItems.add(new CategoryItem(R.drawable.satisfying, "Satisfying"));
        categoryItems.add(new CategoryItem(R.drawable.myth, "Facts & Myths"));
        categoryItems.add(new CategoryItem(R.drawable.ghost, "Ghost"));
        final RecyclerView myrv = (RecyclerView) findViewById(R.id.recyclerview1);
        myrv.setHasFixedSize(true);
        final CategoryAdapter myAdapter = new CategoryAdapter(categoryItems);
        myrv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        myrv.setAdapter(myAdapter);

        FloatingActionButton fab = findViewById(R.id.fab2);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Group.this, Profile_activity.class);
                startActivity(i);
            }
        });

        // Gets the same list the adapter shows, so a tapped position names the same category.
        myAdapter.itemClickListener = new GroupItemClickListener(this, categoryItems);

        // Update check
        remoteConfigDefaults.put("Update_version", "1.6");
        // Set before the fetch so getString returns "1.6" when no fetched value is active.
        remoteConfig.setDefaults(remoteConfigDefaults);
        // A day, in seconds.
        long cacheExpiration = TimeUnit.HOURS.toSeconds(24);
        // A cached result younger than 86400 seconds (24 × 3600) is reused; the listener runs only
        // when the fetch succeeds.
        remoteConfig.fetchHandler.fetch(cacheExpiration).onSuccessTask(FetchResultContinuation.INSTANCE).addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
                // Fetched values reach getString only after activation.
                remoteConfig.activateFetched();
                String latestVersion = remoteConfig.getString("Update_version");
                // Any value other than exactly "1.7" shows the notice; with only the default "1.6"
                // active, the dialog appears.
                if (!latestVersion.equals("1.7")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Group.this);
                    builder.setTitle("MemeStore notice");
                    String message = getResources().getString(R.string.update);
                    builder.setMessage(message);
                    UpdateListener updateListener = new UpdateListener(Group.this);
                    builder.setPositiveButton("Update", updateListener);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                // Logged on every successful fetch, whether or not the dialog showed.
                Log.w("Update version", latestVersion);
            }
        });
    }


}
