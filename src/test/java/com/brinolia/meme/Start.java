/*
 * Finds whichever activity the manifest marks as launcher, builds it under Robolectric and prints
 * its visible view tree. Each view gets one line, indented by depth, with its class, its resource
 * entry name and any text or hint. launch resolves the launcher through the package manager and
 * hands the content view to print, which recurses into ViewGroup children.
 */
package com.brinolia.meme;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): launches the manifest's launcher activity under Robolectric and prints
 * what its screen shows. Not a test; run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        // The host's part: a device creates the manifest's content providers before any screen.
        Robolectric.setupContentProvider(PicassoProvider.class);
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The first matching activity is taken; if the manifest has no launcher, get(0) throws.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The MAIN intent is passed on, so the activity starts with the same intent a launcher
        // would send.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        System.out.println("Started " + type.getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only positive ids whose top byte is 0x7f get a name. For example, 0x7f0a0012 >>> 24 is
        // 0x7f, while -1 (no id) or an id whose top byte is 0x01 prints nothing.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        // Subclasses of TextView, such as Button and EditText, print their text too, plus a hint
        // only when one is set.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" + (hint != null ? " hint=\"" + hint + "\"" : "") : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
