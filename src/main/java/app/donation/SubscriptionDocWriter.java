/*
 * Holds five untyped values and reads them according to its role. a(...) writes three subscription
 * fields for a found user document through the given transaction object. then(...) casts the same
 * fields to remote config types and passes them, with the finished task, to ConfigFetchHandler.a.
 * UserSyncCallback builds the first kind from the found document, its screen, the stored initial
 * id, this device's id and a second document reference.
 */
package app.donation;

import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

import subscription.SubscriptionScreen;
import user.User;

// Serves both as a Firestore transaction body and as a remote config fetch continuation;
// the fields hold different values depending on the role.
public final class SubscriptionDocWriter implements tf.e0_2, Continuation {
    public final Object userState;
    public final Object userStateHolder;
    public final Object initialAndroidId;
    public final Object docId;
    public final Object docRef;

    public SubscriptionDocWriter(Object userState, Object userStateHolder, Object initialAndroidId, Object docId, Object docRef) {
        this.userState = userState;
        this.userStateHolder = userStateHolder;
        this.initialAndroidId = initialAndroidId;
        this.docId = docId;
        this.docRef = docRef;
    }

    @Override
    public final void a(gd.d_2 transaction) {
        // In this role userState must be a tf.y_2 and the others must match the casts below; an
        // instance built for the fetch role throws ClassCastException here.
        tf.h_2 userState = (tf.y_2) this.userState;
        SubscriptionScreen userStateHolder = (SubscriptionScreen) this.userStateHolder;
        String initialAndroidId = (String) this.initialAndroidId;
        String docId = (String) this.docId;
        tf.f_2 docRef = (tf.f_2) this.docRef;

        nc.a_2.i(userStateHolder, "this$0");
        nc.a_2.i(initialAndroidId, "$initialAndroidID");
        nc.a_2.i(docRef, "$docRef");
        tf.f_2 userDoc = userState.c();
        // Three pairs: subscriptionActive set to false, pro, and lastSeen.
        th.i_2[] pairs = new th.i_2[3];
        pairs[0] = new th.i_2("subscriptionActive", Boolean.FALSE);
        BillingLibraryActivityViewModel viewModel = (BillingLibraryActivityViewModel) userStateHolder.viewModel;
        // pro stays null unless the view model, its current user and that user's e-mail are all
        // present, so the value written may be null.
        Boolean pro = null;
        if (viewModel != null) {
            User currentUser = viewModel.uiState;
            if (currentUser != null) {
                String email = currentUser.email;
                if (email != null) {
                    pro = !vk.j_2.H0(email);
                }
            }
        }
        pairs[1] = new th.i_2("pro", pro);
        pairs[2] = new th.i_2("lastSeen", tf.n_2.a);

        transaction.J(userDoc, uh.e0_2.V(pairs));

        // The other document is removed when a differing initial id is stored
        if (initialAndroidId.length() > 0 && !nc.a_2.b(initialAndroidId, docId)) {
            transaction.q(docRef);
        }
    }

    @Override
    public final Object then(Task task) {
        // Only for instances built in the fetch role; a transaction-role instance fails these
        // casts.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.userState, (Task) this.userStateHolder, (Task) this.initialAndroidId, (Date) this.docId, (Map) this.docRef, task);
    }
}
