/*
 * Reacts to the result of a user-document query. When the result holds a document, it hands a
 * writer object to firestore.e; when the result is empty, it writes a new ten-field document
 * through docRef. The branch field, fixed by the constructor chosen, decides which writer is used
 * and what goes into the new document. Each of the four outcomes attaches its own success and
 * failure listeners to the Task it produces, and nothing is returned to the caller.
 */
package app.donation;

import android.content.Context;
import android.os.Build;

import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import listeners.SuccessListenerAdapter;
import subscription.SubscriptionScreen;
import user.User;

public final class UserSyncCallback extends hi.k_2 implements gi.k_2 {
    /**
     * Either 0 or 1, set by the constructor and never changed; both invoke and syncUser switch on
     * it.
     */
    public final int branch;
    public final FirebaseFirestore firestore;
    public final String androidId;
    public final SubscriptionScreen userState;
    public final tf.f_2 docRef;

    /**
     * Argument order picks the branch: a String before the SubscriptionScreen gives branch 1.
     */
    public UserSyncCallback(FirebaseFirestore firestore, String androidId, SubscriptionScreen userState, tf.f_2 docRef) {
        super(1);
        this.branch = 1;
        this.firestore = firestore;
        this.androidId = androidId;
        this.userState = userState;
        this.docRef = docRef;
    }

    /**
     * A SubscriptionScreen before the String gives branch 0, so swapping those two arguments at a
     * call site changes what gets written.
     */
    public UserSyncCallback(FirebaseFirestore firestore, SubscriptionScreen userState, String androidId, tf.f_2 docRef) {
        super(1);
        this.branch = 0;
        this.firestore = firestore;
        this.userState = userState;
        this.androidId = androidId;
        this.docRef = docRef;
    }

    // Updates the found user document in a transaction, or creates a new one when the query is empty.
    // Branch 0 stores the screen's e-mail, branch 1 leaves it empty.
    public final void syncUser(tf.z_2 snapshot) {
        Task task;
        FailureToastListener failureListener;
        FirebaseFirestore firestore = this.firestore;
        tf.f_2 docRef = this.docRef;
        tf.m_2 serverTimestamp = tf.n_2.a;
        int branch = this.branch;
        String androidId = this.androidId;
        SubscriptionScreen userState = this.userState;
        // Starts null and is set only when the view model, its current user and that user's e-mail
        // are all non-null; the same rule applies in both branches.
        Object pro = null;
        switch (branch) {
            case 0:
                // A non-empty snapshot.b.b.a leads to the writer path; an empty one leads to
                // writing a fresh document.
                if (!snapshot.b.b.a.isEmpty()) {
                    tf.y_2 document = (tf.y_2) uh.u_2.v1(snapshot);
                    List storedAndroidIds;
                    // A stored androidIDs value that fails qc.b_2.Y is treated as absent and
                    // replaced by a new empty list, and devices below is handled the same way; the
                    // lists go to the writer as they are, without copying.
                    Object androidIdsValue = document.a("androidIDs");
                    if (qc.b_2.Y(androidIdsValue)) {
                        storedAndroidIds = (List) androidIdsValue;
                    } else {
                        storedAndroidIds = null;
                    }

                    List androidIds = storedAndroidIds == null ? new ArrayList<>() : storedAndroidIds;
                    List storedDevices;
                    Object devicesValue = document.a("devices");
                    if (qc.b_2.Y(devicesValue)) {
                        storedDevices = (List) devicesValue;
                    } else {
                        storedDevices = null;
                    }

                    List devices = storedDevices == null ? new ArrayList<>() : storedDevices;
                    // A missing or non-string initialAndroidID becomes "", so the writer never
                    // receives null for it.
                    Object initialIdValue = document.a("initialAndroidID");
                    String initialId = initialIdValue instanceof String ? (String) initialIdValue : null;

                    String initialAndroidId;
                    if (initialId == null) {
                        initialAndroidId = "";
                    } else {
                        initialAndroidId = initialId;
                    }

                    // addOnSuccessListener returns the same Task, so the failure listener attached
                    // after the switch is registered on this writer's task.
                    Task transaction = firestore.e(new DeviceRegistrationWriterAlt(androidIds, androidId, devices, document, userState, initialAndroidId, docRef));
                    // Each of the four paths passes its own numbers: 13 to 16 for the adapter, 2
                    // to 5 for the callback, and 7 to 10 for the failure listener.
                    SubscriptionStatusCallback callback = new SubscriptionStatusCallback(userState, 2);
                    task = transaction.addOnSuccessListener(new SuccessListenerAdapter(13, callback));
                    failureListener = new FailureToastListener(userState, 7);
                } else {
                    // New document: devices and androidIDs are built from Build.DEVICE and
                    // androidId through ib.a_2.D0, and androidId is also stored as
                    // initialAndroidID.
                    th.i_2[] pairs = new th.i_2[10];
                    pairs[0] = new th.i_2("email", (String) userState.email);
                    pairs[1] = new th.i_2("name", "");
                    String device = Build.DEVICE;
                    nc.a_2.h(device, "DEVICE");
                    List devices = ib.a_2.D0(device);
                    pairs[2] = new th.i_2("devices", devices);
                    List androidIds = ib.a_2.D0(androidId);
                    pairs[3] = new th.i_2("androidIDs", androidIds);
                    BillingLibraryActivityViewModel viewModel = (BillingLibraryActivityViewModel) userState.viewModel;
                    if (viewModel != null) {
                        User currentUser = viewModel.uiState;
                        if (currentUser != null) {
                            String email = currentUser.email;
                            if (email != null) {
                                pro = !vk.j_2.H0(email);
                            }
                        }
                    }

                    pairs[4] = new th.i_2("pro", pro);
                    String packageName = ((Context) userState.context).getPackageName();
                    pairs[5] = new th.i_2("sourceApp", packageName);
                    pairs[6] = new th.i_2("initialAndroidID", androidId);
                    Boolean subscriptionActive = Boolean.FALSE;
                    pairs[7] = new th.i_2("subscriptionActive", subscriptionActive);
                    // dateOfSubscription and lastSeen both receive the same tf.n_2.a value.
                    pairs[8] = new th.i_2("dateOfSubscription", serverTimestamp);
                    pairs[9] = new th.i_2("lastSeen", serverTimestamp);
                    // Written straight to docRef with no check of its own, so this path depends on
                    // the query above having come back empty.
                    Task write = docRef.a(uh.e0_2.V(pairs));
                    SubscriptionStatusCallback callback = new SubscriptionStatusCallback(userState, 3);
                    task = write.addOnSuccessListener(new SuccessListenerAdapter(14, callback));
                    failureListener = new FailureToastListener(userState, 8);
                }
                // Exactly one failure listener per path, attached to whichever task the branch
                // above produced.
                task.addOnFailureListener(failureListener);
                break;
            default:
                // Branch 1 reads only initialAndroidID; androidIDs and devices are not read, and
                // SubscriptionDocWriter does not write them.
                if (!snapshot.b.b.a.isEmpty()) {
                    tf.h_2 document = (tf.y_2) uh.u_2.v1(snapshot);
                    Object initialIdValue = document.a("initialAndroidID");
                    String initialId = initialIdValue instanceof String ? (String) initialIdValue : null;
                    // A missing or non-string value becomes "", which makes SubscriptionDocWriter
                    // skip its q call.
                    Object initialAndroidId = initialId == null ? "" : initialId;
                    // androidId fills the writer's docId slot, so there docId is this device's id.
                    Task transaction = firestore.e(new SubscriptionDocWriter(document, userState, initialAndroidId, androidId, docRef));
                    SubscriptionStatusCallback callback = new SubscriptionStatusCallback(userState, 4);
                    task = transaction.addOnSuccessListener(new SuccessListenerAdapter(15, callback));
                    failureListener = new FailureToastListener(userState, 9);
                } else {
                    th.i_2[] pairs = new th.i_2[10];
                    // Apart from email, the ten fields carry the same values as in branch 0, with
                    // subscriptionActive and initialAndroidID in swapped positions.
                    pairs[0] = new th.i_2("email", "");
                    pairs[1] = new th.i_2("name", "");
                    String device = Build.DEVICE;
                    nc.a_2.h(device, "DEVICE");
                    List devices = ib.a_2.D0(device);
                    pairs[2] = new th.i_2("devices", devices);
                    List androidIds = ib.a_2.D0(androidId);
                    pairs[3] = new th.i_2("androidIDs", androidIds);
                    BillingLibraryActivityViewModel viewModel = (BillingLibraryActivityViewModel) userState.viewModel;
                    if (viewModel != null) {
                        User currentUser = viewModel.uiState;
                        if (currentUser != null) {
                            String email = currentUser.email;
                            if (email != null) {
                                pro = !vk.j_2.H0(email);
                            }
                        }
                    }

                    pairs[4] = new th.i_2("pro", pro);
                    String packageName = ((Context) userState.context).getPackageName();
                    pairs[5] = new th.i_2("sourceApp", packageName);
                    Boolean subscriptionActive = Boolean.FALSE;
                    pairs[6] = new th.i_2("subscriptionActive", subscriptionActive);
                    pairs[7] = new th.i_2("initialAndroidID", androidId);
                    pairs[8] = new th.i_2("dateOfSubscription", serverTimestamp);
                    pairs[9] = new th.i_2("lastSeen", serverTimestamp);
                    // As in branch 0, the write goes straight to docRef and has its own listener
                    // numbers, 16, 5 and 10.
                    Task write = docRef.a(uh.e0_2.V(pairs));
                    SubscriptionStatusCallback callback = new SubscriptionStatusCallback(userState, 5);
                    task = write.addOnSuccessListener(new SuccessListenerAdapter(16, callback));
                    failureListener = new FailureToastListener(userState, 10);
                }
                task.addOnFailureListener(failureListener);
                break;
        }
    }

    /**
     * Casts its argument to tf.z_2 and always returns th.x_2.a; both cases call syncUser the same
     * way, and syncUser then switches on branch itself.
     */
    @Override
    public final Object invoke(Object obj) {
        th.x_2 unit = th.x_2.a;
        switch (this.branch) {
            case 0:
                tf.z_2 snapshot = (tf.z_2) obj;
                syncUser(snapshot);
                return unit;
            default:
                tf.z_2 otherSnapshot = (tf.z_2) obj;
                syncUser(otherSnapshot);
                return unit;
        }
    }
}
