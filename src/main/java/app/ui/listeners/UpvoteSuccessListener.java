package app.ui.listeners;

import android.widget.Toast;

import com.brinolia.meme.MainActivity;

public class UpvoteSuccessListener implements c.c.b.b.n.f_2 {

    public final MainActivity activity;

    public UpvoteSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // The cast accepts only a Long or null. The value itself is never shown to the user.
        Long result = (Long) o;
        Toast.makeText(activity, "Post upvoted", Toast.LENGTH_SHORT).show();
    }
}
