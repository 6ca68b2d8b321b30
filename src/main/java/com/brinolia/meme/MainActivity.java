/*
 * Runs a paged, live feed of uploads from the Firestore "English" collection and lets the user
 * reverse its order, filter it by tag, pick an image to post, and share an image. Each query
 * change in the listeners follows one order: stop the current adapter, assign query, call
 * setupQueryAdapter to build a fresh Noteadapter on the RecyclerView, then start it. onStart and
 * onStop start and stop whichever adapter is current. Remote Config supplies the tag list and an
 * update version, and storage permissions are asked for at startup and again before picking an
 * image. ImageShareThread downloads an image off the main thread, saves it with saveBitmap and
 * shares it through a FileProvider URI.
 */
package com.brinolia.meme;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.paging.PagedListLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listeners.ConfirmImageUploadListener;
import app.ui.listeners.RefreshPostsAction;
import app.ui.listeners.UpdateListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;


import com.firebase.ui.firestore.ClassSnapshotParser;
import com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback;
import com.firebase.ui.firestore.paging.FirestoreDataSource;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.Filter;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brinolia.meme.Model.Noteadapter;
import com.brinolia.meme.Model.Upload;

import com.google.firebase.remoteconfig.FetchResultContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SetConfigSettingsCall;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firestore.v1.Value;
import hotchemi.android.rate.AppRate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Feed of uploads from the "English" collection. Also serves as the adapter's upvote, share, chat
 * and delete listener and receives the permission callbacks.
 */
public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, Noteadapter.UpvoteListener, Noteadapter.ShareListener, Noteadapter.ChatListener, Noteadapter.DeleteListener {

    public FirebaseFirestore firestoreDb;
    public ProgressBar progressBar;
    /**
     * Read by ImageShareThread.run, which interrupts the thread this refers to after launching the
     * chooser.
     */
    public ImageShareThread downloadThread;
    public View viewDisableLayout;
    public StorageReference storageRef;
    public FloatingActionButton fab, listInverseFab, startAtFab;
    public ImageView shareImage;
    public FirebaseAuth auth;
    public FirebaseUser currentUser;
    public RecyclerView recyclerView;
    public Noteadapter adapter;
    public Uri imageUri;
    /**
     * Checked by the post button, which refuses to open the picker while this task's state shows
     * it still running.
     */
    public StorageTask uploadTask;
    public AdView bannerAdView;
    /**
     * Null until the Remote Config success callback fills it; showTagDialog lists these.
     */
    public String[] tags;
    public CollectionReference collection;
    /**
     * The query the next setupQueryAdapter call pages through; replaced by the reverse-order
     * button and the tag dialog.
     */
    public Query query;
    public LinearLayoutManager layoutManager;
    /**
     * Storage read and write, requested together under code 123.
     */
    public String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Written by saveBitmap and read afterwards on the UI thread to build the share URI.
     */
    public File screenshotFile;
    public SwipeRefreshLayout swipeRefreshLayout;
    public InterstitialAd interstitialAd;

    /**
     * Runs before onCreate, so firestoreDb, auth and currentUser are set when onCreate and its
     * listeners use them.
     */
    public MainActivity() {
        // default Firestore instance, created once per component
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.checkNotDeleted();
        FirestoreMultiDbComponent component = firebaseApp.componentRuntime.get(FirestoreMultiDbComponent.class);
        Preconditions.checkNotNull(component, "Firestore component is not present.");
        FirebaseFirestore instance;
        // Lookup and insert happen under the component's lock, so two callers cannot both create
        // and register a "(default)" instance.
        synchronized (component) {
            instance = component.instances.get("(default)");
            if (instance == null) {
                instance = FirebaseFirestore.newInstance(component.context, component.app, component.authProvider, "(default)", component, component.metadataProvider);
                component.instances.put("(default)", instance);
            }
        }
        this.firestoreDb = instance;
        this.auth = FirebaseAuth.getInstance();
        // Captured once at construction; it is null when nobody is signed in.
        this.currentUser = this.auth.getCurrentUser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recyclerview);
        // Created once and reused by every setupQueryAdapter call, so the feed keeps one layout
        // manager across query changes.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewDisableLayout = findViewById(R.id.viewDisableLayout);
        progressBar = findViewById(R.id.sprogressBar);
        // Hidden at start; ImageShareThread hides it again when a share finishes or fails.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "Loading", Toast.LENGTH_SHORT).show();
        // Rating prompt
        AppRate appRate = AppRate.with(this);
        appRate.setInstallDays(1);
        appRate.setLaunchTimes(3);
        appRate.setRemindInterval(2);
        appRate.monitor();
        // Three launches and one install day before the prompt, reminding every two days;
        // monitor() counts this launch first.
        AppRate.showRateDialogIfMeetsConditions(this);
        // Swipe refresh
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting the listener reloads the current query; the adapter exists because
                // setupQueryAdapter runs later in onCreate, before any swipe can happen.
                adapter.stopListening();
                adapter.startListening();
                // The spinner is cleared at once, not when new data arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Banner ad
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        bannerAdView = findViewById(R.id.banner2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requested without waiting for MobileAds.initialize, whose callback is empty.
        bannerAdView.loadAd(adRequest);
        // Permission
        getpermissions();
        // Firebase remote config
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        // Empty settings, applied on Remote Config's executor and not awaited.
        Tasks.call(remoteConfig.executor, new SetConfigSettingsCall(remoteConfig, remoteConfigSettings));
        final HashMap<String, Object> remoteConfigDefaults = new HashMap<>();
        shareImage = (ImageView) findViewById(R.id.share);
        // Firebase storage
        final FirebaseStorage storage = FirebaseStorage.getInstance(); //used for firebase storage
        Preconditions.checkArgument(!TextUtils.isEmpty("English"), "location must not be null or empty");
        String location = "English".toLowerCase();
        if (location.startsWith("gs://") || location.startsWith("https://") || location.startsWith("http://")) {
            throw new IllegalArgumentException("location should not be a full URL.");
        }
        // Throws when the app's configuration names no storage bucket, which ends onCreate here.
        if (TextUtils.isEmpty(storage.bucketName)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        storageRef = storage.getReference(new Uri.Builder().scheme("gs").authority(storage.bucketName).path("/").build()).child("English");
        // Floating Action Button
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without both storage permissions it asks again with code 123 instead of opening
                // the picker.
                if (EasyPermissions.hasPermissions(MainActivity.this, permissions)) {
                    // an upload task is still running
                    if (uploadTask != null && (uploadTask.currentState & ~0x1d0) != 0) {
                        Toast.makeText(MainActivity.this, "Upload in progress", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // Request code 1 is the only one onActivityResult accepts; any other code
                        // would make it ignore the pick.
                        startActivityForResult(intent, 1);
                    }
                } else {
                    EasyPermissions.requestPermissions(MainActivity.this, "We need permissions for Share/Post feature to work properly", 123, permissions);
                }
            }
        });
        // Floating Action Button
        listInverseFab = findViewById(R.id.list_inverse);
        listInverseFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old adapter is stopped before setupQueryAdapter replaces it, so it does not
                // keep listening to the previous query.
                adapter.stopListening();
                // Built from collection, which onCreate has set before any tap; a tag filter
                // chosen earlier is dropped.
                query = collection.orderBy("timestamp", Query.Direction.ASCENDING);
                setupQueryAdapter();
                adapter.startListening();
                // Hidden after one use.
                listInverseFab.setVisibility(View.INVISIBLE);
                Toast.makeText(MainActivity.this, "Loading from bottom", Toast.LENGTH_SHORT).show();
            }
        });
        // Firebase firestore
        collection = firestoreDb.collection("English");
        // Newest first by timestamp, the feed's starting order.
        query = collection.orderBy("timestamp", Query.Direction.DESCENDING);
        setupQueryAdapter();
        // Interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequestInter = new AdRequest.Builder().build();
        // Loaded early so the tag button can show it; while it is not loaded, the tag dialog opens
        // directly.
        interstitialAd.loadAd(adRequestInter);
        // Update check and tag list
        remoteConfigDefaults.put("English", "Comedy,Funny/Stupid,Savage");
        remoteConfigDefaults.put("Update_version", "1.7");
        // Set before the fetch, so getString falls back to these when no fetched value exists for
        // a key.
        remoteConfig.setDefaults(remoteConfigDefaults);
        // A day, in seconds.
        long cacheExpiration = TimeUnit.HOURS.toSeconds(24);
        // Reuses a cached result younger than 86400 seconds; the listener runs only on success, so
        // tags stays null until a fetch succeeds.
        remoteConfig.fetchHandler.fetch(cacheExpiration).onSuccessTask(FetchResultContinuation.INSTANCE).addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
                // Needed so getString sees the fetched values rather than the previously active
                // ones.
                remoteConfig.activateFetched();
                String latestVersion = remoteConfig.getString("Update_version");
                // Here the default is "1.7", so the notice shows only when the active remote value
                // differs from it.
                if (!latestVersion.equals("1.7")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("MemeStore notice");
                    String message = getResources().getString(R.string.update);
                    builder.setMessage(message);
                    UpdateListener updateListener = new UpdateListener(MainActivity.this);
                    builder.setPositiveButton("Update", updateListener);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                Log.w("Update version", latestVersion);
                // Tag list
                String temptag = remoteConfig.getString("English");
                // Brackets are stripped so a value like "[A,B]" splits into A and B; spaces are
                // kept, so "A, B" yields " B".
                temptag = temptag.replace("[", "");
                temptag = temptag.replace("]", "");
                tags = temptag.split(",");
            }
        });
        startAtFab = findViewById(R.id.startat);
        //sets up fab onclick listener
        startAtFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isLoaded() is true, the interstitial is shown and RefreshPostsAction is set
                // as its listener. The tag dialog opens directly only otherwise.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new RefreshPostsAction(MainActivity.this));
                } else {
                    showTagDialog();
                }
            }
        });
    }

    /**
     * Lists the tags filled in by the fetch callback in onCreate. Picking one replaces the query
     * with firestore, newest first, filtered on img_tag equal to that tag.
     */
    public void showTagDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Select Image Tag");
        // tags must already be filled by the Remote Config callback; a tapped row index selects
        // tags[which].
        builder.setItems(tags, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(MainActivity.this, tags[which], Toast.LENGTH_SHORT).show();
                // Stopped first because setupQueryAdapter below replaces it with a new adapter.
                adapter.stopListening();
                // builds the query filtered on img_tag, newest first like the feed
                Query baseQuery = collection.orderBy("timestamp", Query.Direction.DESCENDING);
                String tag = tags[which];
                FieldPath inequalityField = null;
                com.google.firebase.firestore.FieldPath fieldPath = com.google.firebase.firestore.FieldPath.fromDotSeparatedPath("img_tag");
                Filter.Operator equalOp = Filter.Operator.EQUAL;
                Filter.Operator arrayContainsOp = Filter.Operator.ARRAY_CONTAINS;
                Filter.Operator arrayContainsAnyOp = Filter.Operator.ARRAY_CONTAINS_ANY;
                Filter.Operator inOp = Filter.Operator.IN;
                Preconditions.checkNotNull(fieldPath, "Provided field path must not be null.");
                Preconditions.checkNotNull(equalOp, "Provided op must not be null.");
                // How the tag is converted depends on whether fieldPath is the document id:
                // parseDocumentIdValue in one case, the database's UserDataReader in the other.
                Value value = fieldPath.internalPath.isKeyField() ? baseQuery.parseDocumentIdValue(tag) : baseQuery.firestore.userDataReader.parseQueryValue(tag, false);
                // An equality filter that keeps documents whose img_tag equals the chosen tag.
                FieldFilter filter = FieldFilter.create(fieldPath.internalPath, equalOp, value);
                Filter.Operator filterOp = filter.operator;
                Filter.Operator[] arrayOps = new Filter.Operator[2];
                arrayOps[0] = arrayContainsOp;
                boolean matches = true;
                arrayOps[1] = arrayContainsAnyOp;
                List arrayOpList = Arrays.asList(arrayOps);
                List disjunctiveOpList = Arrays.asList(new Filter.Operator[]{arrayContainsAnyOp, inOp});
                // filterOp is EQUAL, which is in neither list, so both flags are false; EQUAL is
                // not an inequality either, so the whole if / else if below is skipped for this
                // filter.
                boolean isArrayOp = arrayOpList.contains(filterOp);
                boolean isDisjunctiveOp = disjunctiveOpList.contains(filterOp);
                // When filter.isInequality() holds, any field already reported by inequalityField()
                // must be this same field, or an IllegalArgumentException is thrown.
                if (filter.isInequality()) {
                    FieldPath existingField = baseQuery.query.inequalityField();
                    FieldPath newField = filter.field;
                    if (existingField != null && !existingField.equals(newField)) {
                        String message = String.format("All where filters other than whereEqualTo() must be on the same field. But you have filters on '%s' and '%s'",
                                existingField.canonicalString(), newField.canonicalString());
                        throw new IllegalArgumentException(message);
                    }
                    FieldPath firstOrderByField = baseQuery.query.getFirstOrderByField();
                    // With an existing first orderBy, it must match the new field.
                    if (firstOrderByField != null) {
                        baseQuery.validateOrderByFieldMatchesInequality(firstOrderByField, newField);
                    }
                } else if (isDisjunctiveOp || isArrayOp) {
                    Filter.Operator conflictingOp;
                    if (isDisjunctiveOp) {
                        conflictingOp = baseQuery.query.findFilterOperator(disjunctiveOpList);
                    } else {
                        conflictingOp = null;
                    }
                    if (conflictingOp == null && isArrayOp) {
                        conflictingOp = baseQuery.query.findFilterOperator(arrayOpList);
                    }
                    if (conflictingOp != null) {
                        StringBuilder messageBuilder = new StringBuilder();
                        if (conflictingOp == filterOp) {
                            String message = messageBuilder.append("Invalid Query. You cannot use more than one '")
                                    .append(filterOp.text).append("' filter.").toString();
                            throw new IllegalArgumentException(message);
                        }
                        String message = messageBuilder.append("Invalid Query. You cannot use '").append(filterOp.text)
                                .append("' filters with '").append(conflictingOp.text).append("' filters.").toString();
                        throw new IllegalArgumentException(message);
                    }
                }
                com.google.firebase.firestore.core.Query core = baseQuery.query;
                // Holds because baseQuery is a collection query.
                Assert.hardAssert(!core.isDocumentQuery(), "No filter is allowed for document query");
                if (filter.isInequality()) {
                    // Stays null for EQUAL, so the next two asserts pass: the first because
                    // inequalityField is null, the second because the ternary then yields matches,
                    // which is true.
                    inequalityField = filter.field;
                }
                BasePath currentInequality = core.inequalityField();
                Assert.hardAssert(currentInequality == null || inequalityField == null || currentInequality.equals(inequalityField),
                        "Query must only have one inequality field");
                Assert.hardAssert(!core.explicitSortOrder.isEmpty() && inequalityField != null && !core.explicitSortOrder.get(0).field.equals(inequalityField) ? false : matches,
                        "First orderBy must match inequality field");
                List currentFilters = core.filters;
                // Copied so baseQuery's own filter list stays unchanged.
                ArrayList newFilters = new ArrayList<>(currentFilters);
                newFilters.add(filter);
                // Same path, collection group, sort order, limit and cursors as baseQuery, plus
                // the one new filter.
                com.google.firebase.firestore.core.Query newCore = new com.google.firebase.firestore.core.Query(core.path, core.collectionGroup, newFilters, core.explicitSortOrder, core.limit, core.limitType, core.startAt, core.endAt);
                FirebaseFirestore db = baseQuery.firestore;
                // Replaces the feed's query; setupQueryAdapter below reads this field.
                query = new Query(newCore, db);
                setupQueryAdapter();
                adapter.startListening();
            }
        });
        builder.create().show();
    }

    public final void setupQueryAdapter() {
        // Pages of 3, fetched when within 3 items of the end, placeholders on, 5 items on the
        // first load, and no cap on items held.
        PagedList.Config pagedListConfig = new PagedList.Config(3, 3, true, 5, Integer.MAX_VALUE);
        Query currentQuery = query;
        // DEFAULT reads from the server and falls back to the local cache when the server cannot
        // be reached.
        Source source = Source.DEFAULT;
        // Turns each document into an Upload; the same parser feeds the diff callback.
        ClassSnapshotParser parser = new ClassSnapshotParser<>(Upload.class);
        FirestoreDataSource.Factory dataSourceFactory = new FirestoreDataSource.Factory(currentQuery, source);
        // Pages load on the IO executor and results are delivered on the main thread.
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
        LiveData liveData = new PagedListLiveData(ioExecutor, null, dataSourceFactory, pagedListConfig, mainThreadExecutor, ioExecutor).liveData;
        if (liveData == null)
            throw new IllegalStateException("Must call setQuery() before calling build().");
        DefaultSnapshotDiffCallback diffCallback =
                new DefaultSnapshotDiffCallback<>(parser);
        FirestorePagingOptions<Upload> options =
                new FirestorePagingOptions<>(liveData,
                        parser,
                        diffCallback,
                        null,
                        null);
        // The activity fills every listener slot, so upvote, share, chat and delete all come back
        // to it.
        adapter = new Noteadapter(options, this, this, this, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Each call swaps in a new adapter; callers stop the old one first, and onStart and onStop
        // act on whichever is current.
        recyclerView.setAdapter(adapter);
    }

    /**
     * 123 must match the request code passed to requestPermissions here and in the fab listener.
     */
    @AfterPermissionGranted(123)
    private void getpermissions() {
        // Already granted: only logs.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            Log.v("Mainactivity", "Permission granted");
        } else {
            // After a grant, EasyPermissions calls this annotated method again, which then takes
            // the logging branch.
            EasyPermissions.requestPermissions(this, "We need permissions for Share/Post feature to work properly", 123, permissions);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns unless this is request 1 with RESULT_OK and a URI; backing out of the picker,
        // for example, gives RESULT_CANCELED and nothing happens.
        if ((requestCode != 1) || (resultCode != Activity.RESULT_OK) || (data == null) || (data.getData() == null))
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Upload Image");
        String msg = "Are you sure, you want to post this image";
        builder.setMessage(msg);
        // The listener receives the whole result intent; only the Post button is set, so it is the
        // one path to it.
        ConfirmImageUploadListener cnfrmItem = new ConfirmImageUploadListener(this, data);
        builder.setPositiveButton("Post", cnfrmItem);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Opens the settings dialog as soon as any permission in perms makes the rationale check return
        // false. With an empty list, or when none does, nothing happens.
        PermissionHelper<? extends Activity> helper = PermissionHelper.newInstance(this);
        Iterator<String> iterator = perms.iterator();
        boolean permanentlyDenied = false;
        // stops at the first permission the helper reports false for
        while (iterator.hasNext()) {
            if (!helper.shouldShowRequestPermissionRationale(iterator.next())) {
                permanentlyDenied = true;
                break;
            }
        }
        if (permanentlyDenied) {
            // TextUtils.isEmpty(null) is true, so each of these four takes its default string from
            // the library or the platform.
            String rationale = TextUtils.isEmpty(null) ? getString(pub.devrel.easypermissions.R.string.rationale_ask_again) : null;
            String title = TextUtils.isEmpty(null) ? getString(pub.devrel.easypermissions.R.string.title_settings_dialog) : null;
            String positiveButtonText = TextUtils.isEmpty(null) ? getString(android.R.string.ok) : null;
            String negativeButtonText = TextUtils.isEmpty(null) ? getString(android.R.string.cancel) : null;
            // Launched from this activity with the library's default settings request code.
            new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveButtonText)
                    .setNegativeButton(negativeButtonText).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted,
        // onPermissionsDenied and the annotated method; without this call none of them runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with onStop; the adapter exists because onCreate has already built it.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        // Stops listening while the activity is not visible.
        adapter.stopListening();
        super.onStop();
    }

    /**
     * Always writes the same path, overwriting the previous file. An IOException is logged and
     * passed on, so the caller shares no stale file.
     */
    public void saveBitmap(Bitmap bitmap) throws IOException {
        // The field is set before writing so the UI step in ImageShareThread can build its URI
        // from it.
        screenshotFile = new File(Environment.getExternalStorageDirectory() + "/" + "screenshot.jpg");
        try (FileOutputStream fos = new FileOutputStream(screenshotFile)) {
            // Full JPEG quality (100); the stream is closed by try-with-resources after the flush.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Downloads the image at imageURL on its own thread, saves it through saveBitmap and then, on
     * the UI thread, opens a share chooser for it.
     */
    public class ImageShareThread extends Thread {
        public String imageURL;

        public ImageShareThread(String imageURL) {
            this.imageURL = imageURL;
        }

        @Override
        public void run() {
            try {
                // A malformed URL throws MalformedURLException, an IOException, so it lands in the
                // catch below.
                URL imageUrl = new URL(imageURL);
                // Wrapped by Firebase Performance so the request is recorded; the stream is closed
                // once decoding ends.
                URLConnection ucon = (URLConnection) FirebasePerfUrlConnection.instrument(imageUrl.openConnection());
                final Bitmap baseBitmap;
                try (InputStream is = ucon.getInputStream()) {
                    baseBitmap = BitmapFactory.decodeStream(is);
                }
                BitmapFactory.decodeResource(getResources(), R.drawable.base);
                saveBitmap(baseBitmap);
                // Views and startActivity must be used on the main thread, hence runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        downloadThread.interrupt();
                        // The authority must match the FileProvider declared for the app, and the
                        // file's location must fall within that provider's configured paths.
                        Uri screenshotUri = FileProvider.getUriForFile(MainActivity.this,
                                "com.brinolia.meme.provider", screenshotFile);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        // The text extra carries the app's store page link alongside the image.
                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.brinolia.meme");
                        intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                        startActivity(Intent.createChooser(intent, "Memestore"));
                        // Clears the overlay and re-enables the post button.
                        viewDisableLayout.setVisibility(View.GONE);
                        fab.setEnabled(true);
                    }
                });
            } catch (java.io.IOException e) {
                System.out.println(e);
                // Nothing is shared; clears the overlay and re-enables fab as after a share.
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    viewDisableLayout.setVisibility(View.GONE);
                    fab.setEnabled(true);
                });
            }
        }
    }


}
