package app.donation;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import you.in.spark.access.dots.accessDots.AccessDotsMainActivity;

/**
 * On a failed write, shows the error text, ends the loading state and returns to the account view
 * for the same e-mail.
 */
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
                nc.a_2.i(owner, "this$0");
                nc.a_2.i(email, "$email");
                nc.a_2.i(err, "err");
                // A duration of 0 means a short toast; the message may be null if the exception
                // has none.
                Toast.makeText(owner.context, err.getMessage(), 0).show();
                ((AccessDotsMainActivity) owner.callback).hideLoading();
                ((AccessDotsMainActivity) owner.callback).showAccount(email);
                break;
            default:
                nc.a_2.i(owner, "this$0");
                nc.a_2.i(email, "$email");
                nc.a_2.i(err, "err");
                Toast.makeText(owner.context, err.getMessage(), 0).show();
                ((AccessDotsMainActivity) owner.callback).hideLoading();
                ((AccessDotsMainActivity) owner.callback).showAccount(email);
                break;
        }
    }
}
