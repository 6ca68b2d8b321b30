package app.ui.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;


import com.brinolia.meme.Model.Upload;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.DefaultUserInfo;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentWriteContinuation;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.UserDataReader;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.ParseAccumulator;
import com.google.firebase.firestore.core.ParsedSetData;
import com.google.firebase.firestore.core.UserDataSource;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.model.mutation.SetMutation;
import com.google.firebase.firestore.model.mutation.TransformMutation;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Util;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Receives the download Uri and writes a new Upload record built from the current user, the URL
 * and the current time.
 */
public class UploadSuccessListener implements OnSuccessListener {
    public final ConfirmImageUploadListener.SuccessListener parent;

    public UploadSuccessListener(ConfirmImageUploadListener.SuccessListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        Uri downloadUrl = (Uri) result;
        // currentUser must be a DefaultFirebaseUser, or this cast throws before anything is
        // written.
        DefaultUserInfo user = ((DefaultFirebaseUser)parent.outer.activity.currentUser).userInfo;
        String userEmail = user.displayName;
        String userProvider = user.email;
        Date currentDate = new Date();
        CollectionReference clientSide = parent.outer.activity.firestore;
        Upload uploadObject = new Upload(userEmail, userProvider, downloadUrl.toString(), "", 0, currentDate);
        if (clientSide == null) {
            throw null;
        } else {
            Preconditions.checkNotNull(uploadObject, "Provided data must not be null.");
            DocumentReference firestore = clientSide.document(Util.autoId());
            SetOptions options = SetOptions.OVERWRITE;
            Preconditions.checkNotNull(uploadObject, "Provided data must not be null.");
            Preconditions.checkNotNull(options, "Provided options must not be null.");
            FieldMask mask;
            ParsedSetData firestoreData;
            // The branch depends only on the constant SetOptions.OVERWRITE. A true merge parses the
            // data as MergeSet, and a false one as Set.
            if (options.merge) {
                UserDataReader dataSnapShot = firestore.firestore.userDataReader;
                mask = options.fieldMask;
                if (dataSnapShot == null) {
                    throw null;
                }
                ParseAccumulator mutableDocument = new ParseAccumulator(UserDataSource.MergeSet);
                ObjectValue untyped = dataSnapShot.convertAndParseDocumentData(uploadObject, mutableDocument.rootContext());
                if (mask != null) {
                    // Every field in the mask must appear in the parsed data or its transforms.
                    for(FieldPath fieldPath: mask.mask) {
                        // fieldMask's paths are checked first, and fieldTransforms' only when none
                        // match. If neither matches, the exception names the path through
                        // canonicalString().
                        boolean found = false;
                        Iterator path = mutableDocument.fieldMask.iterator();

                        while(true) {
                            if (path.hasNext()) {
                                FieldPath total = (FieldPath)path.next();
                                if (!fieldPath.isPrefixOf(total)) {
                                    continue;
                                }

                                found = true;
                                break;
                            }

                            if (!found) {
                                Iterator path1 = mutableDocument.fieldTransforms.iterator();

                                while(true) {
                                    if (path1.hasNext()) {
                                        FieldTransform path2 = (FieldTransform)path1.next();
                                        if (!fieldPath.isPrefixOf(path2.fieldPath)) {
                                            continue;
                                        }

                                        found = true;
                                    }

                                    if (!found) {
                                        String message = "Field '" + fieldPath.canonicalString() + "' is specified in your field mask but not in your input data.";
                                        throw new IllegalArgumentException(message);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }

                    // Keeps only the transforms covered by the mask.
                    List<FieldTransform> transformations = new ArrayList<>();
                    Iterator field_mask = mutableDocument.fieldTransforms.iterator();

                    while(field_mask.hasNext()) {
                        FieldTransform value = (FieldTransform)field_mask.next();
                        FieldPath path1 = value.fieldPath;
                        Iterator field_mask1 = mask.mask.iterator();

                        boolean field_mask2;
                        while(true) {
                            if (!field_mask1.hasNext()) {
                                field_mask2 = false;
                                break;
                            }

                            if (((FieldPath)field_mask1.next()).isPrefixOf(path1)) {
                                field_mask2 = true;
                                break;
                            }
                        }

                        if (field_mask2) {
                            transformations.add(value);
                        }
                    }

                    // Wrapped as unmodifiable so ParsedSetData cannot change the kept transforms through this
                    // list.
                    List<FieldTransform> field_mask1 = Collections.unmodifiableList(transformations);
                    FieldMask field_mask2 = mask;
                    firestoreData = new ParsedSetData(untyped, field_mask2, field_mask1);
                } else {
                    Set<FieldPath> fieldPaths = mutableDocument.fieldMask;
                    // With no mask given, the mask is built from every field path collected in fieldMask.
                    mask = new FieldMask(fieldPaths);
                    List<FieldTransform> transformations1 = Collections.unmodifiableList(mutableDocument.fieldTransforms);
                    firestoreData = new ParsedSetData(untyped, mask, transformations1);
                }
            } else {
                UserDataReader dataSnapShot1 = firestore.firestore.userDataReader;
                if (dataSnapShot1 == null) {
                    throw null;
                }
                ParseAccumulator mutableDocument1 = new ParseAccumulator(UserDataSource.Set);
                ObjectValue untyped1 = dataSnapShot1.convertAndParseDocumentData(uploadObject, mutableDocument1.rootContext());
                List<FieldTransform> transformations1 = Collections.unmodifiableList(mutableDocument1.fieldTransforms);
                // Set parsing passes a null mask, which selects the SetMutation below.
                firestoreData = new ParsedSetData(untyped1, null, transformations1);
            }

            FirestoreClient batcher = firestore.firestore.client;
            DocumentKey propertyKey = firestore.key;
            Precondition writeBatch = Precondition.NONE;
            List<Mutation> mutationList = new ArrayList<>();
            // With a mask the data becomes a PatchMutation carrying that mask, and without one it
            // becomes a SetMutation.
            if (firestoreData.fieldMask != null) {
                ObjectValue untyped2 = firestoreData.data;
                mutationList.add(new PatchMutation(propertyKey, untyped2, firestoreData.fieldMask, writeBatch));
            } else {
                ObjectValue untyped3 = firestoreData.data;
                mutationList.add(new SetMutation(propertyKey, untyped3, writeBatch));
            }

            List<FieldTransform> mutationList1 = firestoreData.fieldTransforms;
            // Transforms go in a separate TransformMutation, added after the data mutation and only when
            // there are any.
            if (!mutationList1.isEmpty()) {
                List transformations = firestoreData.fieldTransforms;
                mutationList.add(new TransformMutation(propertyKey, transformations));
            }

            Task writeTask = batcher.write(mutationList).continueWith(Executors.DIRECT_EXECUTOR, Util.VOID_ERROR_TRANSFORMER).continueWith(Executors.DIRECT_EXECUTOR, new DocumentWriteContinuation(firestore));

            // Runs once the write has succeeded; a failed write shows its message instead.
            writeTask.addOnSuccessListener(written -> {
                Toast.makeText(parent.outer.activity, "Image Posted Sucessfully", Toast.LENGTH_SHORT).show();
                parent.outer.activity.progressBar.setVisibility(View.GONE);
            });
            writeTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> {
                Toast.makeText(parent.outer.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                parent.outer.activity.progressBar.setVisibility(View.GONE);
            });
        }
    }
}
