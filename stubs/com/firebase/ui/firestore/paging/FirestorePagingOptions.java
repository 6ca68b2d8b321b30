// Stand-in for FirebaseUI's FirestorePagingOptions.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;


import com.firebase.ui.firestore.ClassSnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.List;

/**
 * Unlike FirebaseUI's options, these come from a public constructor rather than a Builder.
 */
public class FirestorePagingOptions<T> {
    public final LiveData<List<DocumentSnapshot>> data;
    public final ClassSnapshotParser<T> parser;
    public final DiffUtil.ItemCallback<DocumentSnapshot> diffCallback;
    /** Lifecycle owner and one more option: unused, the app starts and stops listening itself. */
    public final Object owner, unused;

    public FirestorePagingOptions(LiveData<List<DocumentSnapshot>> data, ClassSnapshotParser<T> parser, DiffUtil.ItemCallback<DocumentSnapshot> diffCallback, Object owner, Object unused) {
        this.data = data;
        this.parser = parser;
        this.diffCallback = diffCallback;
        this.owner = owner;
        this.unused = unused;
    }
}
