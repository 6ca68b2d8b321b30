/*
 * Handles a dialog button press by opening a view intent for the Play store details page of the
 * running app's package, so the link follows whatever package name the app is built with.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The update notice's button: opens the app's store listing.
 */
public class UpdateListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public UpdateListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
