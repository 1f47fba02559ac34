/*
 * Routes a snackbar click by its numeric code to an action on the stored target.
 */
package actions

import android.view.View
import androidx.compose.runtime.MutableState
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

/** The licence snackbars' actions: code 6 (CHANGE EMAIL) lets the user pick another account, code 7 (BUY) opens the purchase screen. */
class SnackbarAction(private val target: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Other codes do nothing. The target must be an activity for 6 and a boolean state for 7,
        // or the cast throws.
        when (code) {
            6 -> (target as AccessDotsMainActivity).changeEmail()
            7 -> @Suppress("UNCHECKED_CAST") (target as MutableState<Boolean>).value = true
        }
    }
}
