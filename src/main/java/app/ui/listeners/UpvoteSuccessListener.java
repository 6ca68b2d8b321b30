/*
 * Shows a "Post upvoted" toast when the upvote task succeeds.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.brinolia.meme.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class UpvoteSuccessListener implements OnSuccessListener {

    public final MainActivity activity;

    public UpvoteSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws a ClassCastException when the task result is not a Long; a null result
        // passes.
        Long result = (Long) o;
        Toast.makeText(activity, "Post upvoted", Toast.LENGTH_SHORT).show();
    }
}
