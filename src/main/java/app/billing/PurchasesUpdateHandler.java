package app.billing;

import java.util.List;

/**
 * Resumes the continuation with the purchase list when the response code is 0. Any other code
 * resumes it with uh.w_2.a.
 */
public final class PurchasesUpdateHandler implements r7.r_2 {
    public final xk.k_2 continuation;

    public PurchasesUpdateHandler(xk.l_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void a(r7.i_2 billingResult, List purchases) {
        nc.a_2.i(billingResult, "billingResult");
        nc.a_2.i(purchases, "purchases");
        int responseCode = billingResult.a;
        xk.k_2 cont = this.continuation;
        if (responseCode == 0) {
            cont.resumeWith(purchases);
        } else {
            cont.resumeWith(uh.w_2.a);
        }
    }
}
