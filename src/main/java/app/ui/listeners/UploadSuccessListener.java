package app.ui.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import c.c.d.m.d0.b0;
import c.c.d.m.d0.x;
import c.c.d.t.c0;
import c.c.d.t.i0;
import c.c.d.t.l0.q0;
import c.c.d.t.l0.s0;
import c.c.d.t.l0.t;
import c.c.d.t.l0.t0;
import c.c.d.t.n0.m;
import c.c.d.t.n0.r.k_2;
import c.c.d.t.n0.r.n;
import c.c.d.t.q0.o;

import com.brinolia.meme.Model.Upload;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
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
        // currentUser must be a b0, or this cast throws before anything is written.
        x user = ((b0)parent.outer.activity.currentUser).d;
        String userEmail = user.e;
        String userProvider = user.h;
        Date currentDate = new Date();
        c.c.d.t.c_2 clientSide = parent.outer.activity.firestore;
        Upload uploadObject = new Upload(userEmail, userProvider, downloadUrl.toString(), "", 0, currentDate);
        if (clientSide == null) {
            throw null;
        } else {
            Preconditions.checkNotNull(uploadObject, "Provided data must not be null.");
            c.c.d.t.e_2 firestore = clientSide.h(c.c.d.t.q0.x.a());
            c0 options = c0.c_4;
            Preconditions.checkNotNull(uploadObject, "Provided data must not be null.");
            Preconditions.checkNotNull(options, "Provided options must not be null.");
            c.c.d.t.n0.r.c_2 mask;
            s0 firestoreData;
            // The branch depends only on the constant c0.c_4. A true a parses the data as
            // MergeSet, and a false one as Set.
            if (options.a) {
                i0 dataSnapShot = firestore.b.f;
                mask = options.b;
                if (dataSnapShot == null) {
                    throw null;
                }
                q0 mutableDocument = new q0(t0.MergeSet);
                m untyped = dataSnapShot.a(uploadObject, mutableDocument.a());
                if (mask != null) {
                    // Every field in the mask must appear in the parsed data or its transforms.
                    for(c.c.d.t.n0.j_2 fieldPath: mask.a) {
                        // b's paths are checked first, and c_4's only when none match. If neither
                        // matches, the exception names the path through j().
                        boolean found = false;
                        Iterator path = mutableDocument.b.iterator();

                        while(true) {
                            if (path.hasNext()) {
                                c.c.d.t.n0.j_2 total = (c.c.d.t.n0.j_2)path.next();
                                if (!fieldPath.C(total)) {
                                    continue;
                                }

                                found = true;
                                break;
                            }

                            if (!found) {
                                Iterator path1 = mutableDocument.c_4.iterator();

                                while(true) {
                                    if (path1.hasNext()) {
                                        c.c.d.t.n0.r.d_2 path2 = (c.c.d.t.n0.r.d_2)path1.next();
                                        if (!fieldPath.C(path2.a)) {
                                            continue;
                                        }

                                        found = true;
                                    }

                                    if (!found) {
                                        String message = "Field '" + fieldPath.j() + "' is specified in your field mask but not in your input data.";
                                        throw new IllegalArgumentException(message);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                    }

                    // Keeps only the transforms covered by the mask.
                    List<c.c.d.t.n0.r.d_2> transformations = new ArrayList<>();
                    Iterator field_mask = mutableDocument.c_4.iterator();

                    while(field_mask.hasNext()) {
                        c.c.d.t.n0.r.d_2 value = (c.c.d.t.n0.r.d_2)field_mask.next();
                        c.c.d.t.n0.j_2 path1 = value.a;
                        Iterator field_mask1 = mask.a.iterator();

                        boolean field_mask2;
                        while(true) {
                            if (!field_mask1.hasNext()) {
                                field_mask2 = false;
                                break;
                            }

                            if (((c.c.d.t.n0.j_2)field_mask1.next()).C(path1)) {
                                field_mask2 = true;
                                break;
                            }
                        }

                        if (field_mask2) {
                            transformations.add(value);
                        }
                    }

                    // Wrapped as unmodifiable so s0 cannot change the kept transforms through this
                    // list.
                    List<c.c.d.t.n0.r.d_2> field_mask1 = Collections.unmodifiableList(transformations);
                    c.c.d.t.n0.r.c_2 field_mask2 = mask;
                    firestoreData = new s0(untyped, field_mask2, field_mask1);
                } else {
                    Set<c.c.d.t.n0.j_2> fieldPaths = mutableDocument.b;
                    // With no mask given, the mask is built from every field path collected in b.
                    mask = new c.c.d.t.n0.r.c_2(fieldPaths);
                    List<c.c.d.t.n0.r.d_2> transformations1 = Collections.unmodifiableList(mutableDocument.c_4);
                    firestoreData = new s0(untyped, mask, transformations1);
                }
            } else {
                i0 dataSnapShot1 = firestore.b.f;
                if (dataSnapShot1 == null) {
                    throw null;
                }
                q0 mutableDocument1 = new q0(t0.Set);
                m untyped1 = dataSnapShot1.a(uploadObject, mutableDocument1.a());
                List<c.c.d.t.n0.r.d_2> transformations1 = Collections.unmodifiableList(mutableDocument1.c_4);
                // Set parsing passes a null mask, which selects the m mutation below.
                firestoreData = new s0(untyped1, null, transformations1);
            }

            t batcher = firestore.b.h;
            c.c.d.t.n0.g_2 propertyKey = firestore.a;
            k_2 writeBatch = k_2.c_4;
            List<c.c.d.t.n0.r.e_2> mutationList = new ArrayList<>();
            // With a mask the data becomes a j_2 mutation carrying that mask, and without one it
            // becomes an m mutation.
            if (firestoreData.b != null) {
                m untyped2 = firestoreData.a;
                mutationList.add(new c.c.d.t.n0.r.j_2(propertyKey, untyped2, firestoreData.b, writeBatch));
            } else {
                m untyped3 = firestoreData.a;
                mutationList.add(new c.c.d.t.n0.r.m(propertyKey, untyped3, writeBatch));
            }

            List<c.c.d.t.n0.r.d_2> mutationList1 = firestoreData.c;
            // Transforms go in a separate n mutation, added after the data mutation and only when
            // there are any.
            if (!mutationList1.isEmpty()) {
                List transformations = firestoreData.c;
                mutationList.add(new n(propertyKey, transformations));
            }

            Task writeTask = batcher.i(mutationList).continueWith(o.a, c.c.d.t.q0.x.c_4).continueWith(o.a, new c.c.d.t.b_2(firestore));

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
