/*
 * Robolectric setup that runs before each test of the subclasses. It registers Picasso's content
 * provider and makes architecture-components executor work run inline on the calling thread. It
 * empties the document store, realtime database, storage objects and remote config, clears
 * FileProvider's cached roots and signs in a fixed user. The executor delegate is removed after
 * each test, and grantStorage and idle are helpers for subclasses to call.
 */
package com.brinolia.meme;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The host's part for every screen test: providers, a signed-in user, empty stores, idle helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public Application app;

    @Before
    public void host() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Background work of the paging LiveData runs at once, as androidx's test rule does.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            public void postToMainThread(Runnable runnable) { runnable.run(); }
            // Reporting every thread as main lets code that checks for the main thread before
            // posting run inline.
            public boolean isMainThread() { return true; }
        });
        Feeds.store().clear();
        FirebaseDatabase.reset();
        FirebaseStorage.objects.clear();
        FirebaseRemoteConfig.getInstance().reset();
        // FileProvider keeps each authority's roots for the process; each test has its own storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Every test starts signed in, and ChatTest expects sent messages to carry the name "Me"
        // given here.
        FirebaseAuth.getInstance().signIn("me@meme.test", "Me");
    }

    @After
    public void restore() {
        // Clearing the delegate restores the default executors so the inline one does not carry
        // into later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    public void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void idle() {
        // Advances the main looper's clock by 500 ms and runs the posted and delayed tasks due in
        // that window. Anything scheduled later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
