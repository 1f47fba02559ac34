/*
 * Task failure listener that shows the error message in a toast on the manager's context, hides
 * the loading view, and shows the account for the stored e-mail. Every mode value leads to the
 * same steps, so mode does not change the behaviour.
 */
package app.donation;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ToastFailureListener implements OnFailureListener {
    public final int mode;
    public final PurchaseSyncManager owner;
    public final String email;

    public ToastFailureListener(PurchaseSyncManager owner, String email, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.email = email;
    }

    @Override
    public final void onFailure(Exception err) {
        PurchaseSyncManager owner = this.owner;
        int mode = this.mode;
        String email = this.email;
        switch (mode) {
            case 0:
                // Throws NullPointerException for a null owner, e-mail or exception before
                // anything is shown, so showAccount here always gets a non-null e-mail.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(err, "err");
                // The message may be null if the exception has none.
                Toast.makeText(owner.context, err.getMessage(), Toast.LENGTH_SHORT).show();
                // Loading is hidden first and the account view is shown after it.
                owner.callbackListener.hideLoading();
                owner.callbackListener.showAccount(email);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(err, "err");
                Toast.makeText(owner.context, err.getMessage(), Toast.LENGTH_SHORT).show();
                owner.callbackListener.hideLoading();
                owner.callbackListener.showAccount(email);
                break;
        }
    }
}
