/*
 * Shows the signed-in user's email on a profile screen with a banner ad, and sends taps on the
 * share, rate, privacy-policy and sign-out views to one click handler. onCreate inflates the
 * layout, starts ad loading, registers this activity as the listener for those four views and
 * fills in the email. onClick either starts its own activity and returns early, or leaves an
 * intent in a local variable for the single startActivity call at the end of the method.
 */
package com.brinolia.meme;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.DefaultFirebaseUser;

public class Profile_activity extends AppCompatActivity implements View.OnClickListener {
    public AdView bannerView;
    public TextView emailView , shareAppView , rateView , privacyPolicyView,signOutView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_activity);

        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        bannerView = findViewById(R.id.banner3);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);


        emailView=findViewById(R.id.email);

        shareAppView=findViewById(R.id.shareapp);
        // Each clickable view uses this activity as its listener, so onClick tells them apart by
        // view id.
        shareAppView.setOnClickListener(this);
        rateView=findViewById(R.id.rate);
        rateView.setOnClickListener(this);
        privacyPolicyView=findViewById(R.id.privacy_policy);
        privacyPolicyView.setOnClickListener(this);
        signOutView=findViewById(R.id.signout);
        signOutView.setOnClickListener(this);
        FirebaseAuth auth = FirebaseAuth.getInstance();

        // The current user is null when nobody is signed in, and that case falls through to the
        // placeholder text.
        FirebaseUser user = auth.getCurrentUser();
        String name;
        if (user != null)
        {
            // The cast assumes the current user is a DefaultFirebaseUser; any other FirebaseUser
            // implementation throws ClassCastException here.
            name = ((DefaultFirebaseUser) user).userInfo.email;

        }

        else
        {
            name = "no name";

        }
        // The view is filled with the user's email address or the placeholder text, never a
        // display name, even though the local is called name.
        emailView.setText(name);

    }

    @Override
    public void onClick(View v) {
        Intent intent ;
        // The privacy-policy case and the rate fallback break out so the shared startActivity
        // below runs; share, sign-out and unknown ids return early, so intent is assigned on every
        // path that reaches that call.
        switch (v.getId())
        {
            case R.id.privacy_policy:
                intent=new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // CATEGORY_BROWSABLE limits the view intent to activities that can be opened from
                // a browser link, such as a web browser.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://privacy.example/home"));
                break;
            case R.id.shareapp:
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);

                    // The store link is built from the running app's package name, so it points to
                    // whatever package this build is installed as.
                    String shareBody = "\nMemestore - App " +
                            "\nMemes , Funny images" +
                            "\n\nhttps://play.google.com/store/apps/details?id="+getPackageName()+"\n\n";
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Txtin");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // The chooser lets the user pick a share target every time instead of a saved
                    // default app.
                    startActivity(Intent.createChooser(shareIntent, "Share Memestore"));
                } catch(Exception e) {
                }

                return;
            case R.id.rate:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it,
                // and the two task flags open it separately from this app's task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(myAppLinkToMarket);
                    return;
                } catch (ActivityNotFoundException e) {
                    // no store app installed, fall back to the web listing
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                break;
            case R.id.signout:
                FirebaseAuth.getInstance().signOut();
                // finish() removes the profile screen, so pressing back from the sign-in screen
                // does not return to a signed-out profile.
                startActivity(new Intent(getApplicationContext(), Signin.class));
                finish();
                return;
            default:
                return;
        }
        startActivity(intent);

    }
}
