package you.`in`.spark.access.dots.accessDots.service

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.dots.DisclaimerContentComposable
import b.f_2
import y0.a_2

class InformationDialog : ComponentActivity() {
    var resultSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f_2.a(
            this,
            a_2(2137354182, DisclaimerContentComposable(this, 4), true)
        )
    }

    override fun onDestroy() {
        // When the screen closes without a result having been sent, a broadcast with the value 2
        // is still issued, so a listener is not left waiting.
        if (!resultSent) {
            val localIntent = Intent("25klj")
            localIntent.putExtra("0jcxvokj", 2)
            w4.b_2.a(this).b(localIntent)
        }
        // The broadcast goes out before super.onDestroy so it is sent while the activity is still
        // alive.
        super.onDestroy()
    }
}
