/*
 * A dialog click listener whose onClick does nothing and never uses the activity it holds, so any
 * dismissal is left to the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.brinolia.meme.MainActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public NoOpDialogListener( final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
