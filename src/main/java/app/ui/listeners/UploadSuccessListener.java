/*
 * Receives the download URL of an uploaded image and stores a post record for it. The record is an
 * Upload built from the signed-in user's display name and email, the URL, an empty string, 0 and
 * the current date. It is written as a new auto-ID document in the activity's collection. The
 * write follows Firestore's set path step by step: the options pick a merge or a plain parse into
 * ParsedSetData, which then becomes a PatchMutation or a SetMutation, plus a TransformMutation
 * when the parse yielded transforms. The list is sent through the client. Success and failure each
 * show a toast and hide the activity's progress bar, which is reached through parent.outer.
 */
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

public class UploadSuccessListener implements OnSuccessListener {
    /**
     * The success listener that requested the URL; its outer field leads to the activity,
     * collection and progress bar.
     */
    public final ConfirmImageUploadListener.SuccessListener parent;

    public UploadSuccessListener(ConfirmImageUploadListener.SuccessListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        // The result comes from the download URL task that SuccessListener started.
        Uri downloadUrl = (Uri) result;
        // currentUser must be a DefaultFirebaseUser, or this cast throws before anything is
        // written.
        DefaultUserInfo user = ((DefaultFirebaseUser)parent.outer.activity.currentUser).userInfo;
        String userName = user.displayName;
        String userEmail = user.email;
        Date currentDate = new Date();
        CollectionReference collection = parent.outer.activity.collection;
        // Each post gets the current date, taken once here when the URL arrives.
        Upload uploadObject = new Upload(userName, userEmail, downloadUrl.toString(), "", 0, currentDate);
        if (collection == null) {
            // throw null raises a NullPointerException, so nothing is written when the activity
            // has no collection.
            throw null;
        } else {
            Preconditions.checkNotNull(uploadObject, "Provided data must not be null.");
            // autoId gives a fresh random document ID, so each upload creates its own document
            // rather than replacing one.
            DocumentReference documentRef = collection.document(Util.autoId());
            // OVERWRITE has merge false, so the else branch below parses the data and the merge
            // branch does not run.
            SetOptions options = SetOptions.OVERWRITE;
            Preconditions.checkNotNull(uploadObject, "Provided data must not be null.");
            Preconditions.checkNotNull(options, "Provided options must not be null.");
            FieldMask mask;
            ParsedSetData setData;
            // The branch depends only on the constant SetOptions.OVERWRITE. A true merge parses the
            // data as MergeSet, and a false one as Set.
            if (options.merge) {
                UserDataReader dataReader = documentRef.firestore.userDataReader;
                mask = options.fieldMask;
                if (dataReader == null) {
                    throw null;
                }
                // MergeSet parsing collects every field path it reads into accumulator.fieldMask,
                // which the checks below compare against.
                ParseAccumulator accumulator = new ParseAccumulator(UserDataSource.MergeSet);
                ObjectValue parsedData = dataReader.convertAndParseDocumentData(uploadObject, accumulator.rootContext());
                if (mask != null) {
                    // Every field in the mask must appear in the parsed data or its transforms.
                    for(FieldPath fieldPath: mask.mask) {
                        // fieldMask's paths are checked first, and fieldTransforms' only when none
                        // match. If neither matches, the exception names the path through
                        // canonicalString().
                        boolean found = false;
                        Iterator maskPaths = accumulator.fieldMask.iterator();

                        // The outer while runs at most once. For example, mask path "a" with
                        // parsed path "a.b" is found through isPrefixOf. Mask path "c" with parsed
                        // path "a.b" and no transforms throws "Field 'c' is specified in your
                        // field mask but not in your input data."
                        while(true) {
                            if (maskPaths.hasNext()) {
                                FieldPath parsedPath = (FieldPath)maskPaths.next();
                                if (!fieldPath.isPrefixOf(parsedPath)) {
                                    continue;
                                }

                                found = true;
                                break;
                            }

                            if (!found) {
                                Iterator transforms = accumulator.fieldTransforms.iterator();

                                // Like the scan above, this loop ends on the first transform whose
                                // path the mask path prefixes, or when the transforms run out.
                                while(true) {
                                    if (transforms.hasNext()) {
                                        FieldTransform transform = (FieldTransform)transforms.next();
                                        if (!fieldPath.isPrefixOf(transform.fieldPath)) {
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
                    Iterator transforms = accumulator.fieldTransforms.iterator();

                    while(transforms.hasNext()) {
                        FieldTransform transform = (FieldTransform)transforms.next();
                        FieldPath transformPath = transform.fieldPath;
                        Iterator maskPaths = mask.mask.iterator();

                        boolean covered;
                        while(true) {
                            if (!maskPaths.hasNext()) {
                                covered = false;
                                break;
                            }

                            if (((FieldPath)maskPaths.next()).isPrefixOf(transformPath)) {
                                covered = true;
                                break;
                            }
                        }

                        if (covered) {
                            transformations.add(transform);
                        }
                    }

                    // Wrapped as unmodifiable so ParsedSetData cannot change the kept transforms through this
                    // list.
                    List<FieldTransform> keptTransforms = Collections.unmodifiableList(transformations);
                    FieldMask keptMask = mask;
                    setData = new ParsedSetData(parsedData, keptMask, keptTransforms);
                } else {
                    Set<FieldPath> fieldPaths = accumulator.fieldMask;
                    // With no mask given, the mask is built from every field path collected in fieldMask.
                    mask = new FieldMask(fieldPaths);
                    List<FieldTransform> transformations = Collections.unmodifiableList(accumulator.fieldTransforms);
                    setData = new ParsedSetData(parsedData, mask, transformations);
                }
            } else {
                UserDataReader dataReader = documentRef.firestore.userDataReader;
                if (dataReader == null) {
                    throw null;
                }
                // Set parsing treats the data as a whole document, so no field mask is collected.
                ParseAccumulator accumulator = new ParseAccumulator(UserDataSource.Set);
                ObjectValue parsedData = dataReader.convertAndParseDocumentData(uploadObject, accumulator.rootContext());
                List<FieldTransform> transformations = Collections.unmodifiableList(accumulator.fieldTransforms);
                // Set parsing passes a null mask, which selects the SetMutation below.
                setData = new ParsedSetData(parsedData, null, transformations);
            }

            FirestoreClient client = documentRef.firestore.client;
            DocumentKey documentKey = documentRef.key;
            // Precondition.NONE makes the write apply whether or not the document already exists.
            Precondition precondition = Precondition.NONE;
            List<Mutation> mutationList = new ArrayList<>();
            // With a mask the data becomes a PatchMutation carrying that mask, and without one it
            // becomes a SetMutation.
            if (setData.fieldMask != null) {
                ObjectValue parsedData = setData.data;
                // A PatchMutation changes only the fields in the mask and leaves other fields of
                // the document as they are.
                mutationList.add(new PatchMutation(documentKey, parsedData, setData.fieldMask, precondition));
            } else {
                ObjectValue parsedData = setData.data;
                // A SetMutation replaces the whole document with the parsed data.
                mutationList.add(new SetMutation(documentKey, parsedData, precondition));
            }

            List<FieldTransform> fieldTransforms = setData.fieldTransforms;
            // Transforms go in a separate TransformMutation, added after the data mutation and only when
            // there are any.
            if (!fieldTransforms.isEmpty()) {
                List transformations = setData.fieldTransforms;
                // Placed after the data mutation in the list, so the transforms apply on top of
                // the written fields.
                mutationList.add(new TransformMutation(documentKey, transformations));
            }

            // The task completes after the client write and both continuations, which run on the
            // direct executor.
            Task writeTask = client.write(mutationList).continueWith(Executors.DIRECT_EXECUTOR, Util.VOID_ERROR_TRANSFORMER).continueWith(Executors.DIRECT_EXECUTOR, new DocumentWriteContinuation(documentRef));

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
