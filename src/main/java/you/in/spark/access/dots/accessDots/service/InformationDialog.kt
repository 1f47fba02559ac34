/*
 * Shows a Compose disclaimer screen. When the activity is finally destroyed and resultSent is
 * still false, it sends a local broadcast carrying the integer extra 2.
 */
package you.`in`.spark.access.dots.accessDots.service

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dots.DisclaimerContentComposable

class InformationDialog : ComponentActivity() {
    var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { DisclaimerContentComposable(this) }
    }

    override fun onDestroy() {
        // isChangingConfigurations is true while the activity is being recreated, for example on
        // rotation, so the broadcast waits for the final destroy.
        if (!resultSent && !isChangingConfigurations) {
            val localIntent = Intent("25klj")
            localIntent.putExtra("0jcxvokj", 2)
            LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent)
        }
        super.onDestroy()
    }
}
