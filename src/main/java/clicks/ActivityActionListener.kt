/*
 * Click listener that calls the host's changeEmail only for kind 1; for any other kind the click
 * does nothing.
 */
package clicks

import android.view.View
import callback.PurchaseCallbackListener

/**
 * Click on a notice's action: kind 1 is "CHANGE EMAIL", which asks the host to pick another account.
 */
class ActivityActionListener(private val host: PurchaseCallbackListener, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) host.changeEmail()
    }
}
