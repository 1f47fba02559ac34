/*
 * The disclaimer's content inside InformationDialog. Only Accept reports to the service; it does
 * so through a local broadcast and then finishes. resultSent is set before the broadcast and
 * finish, so the flag already marks the result as sent by the time onDestroy runs.
 */
package app.dots

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.service.InformationDialog

/**
 * The disclaimer: Accept sends the service its result (0) and closes; Close leaves without a result, which
 * InformationDialog.onDestroy reports as 2.
 */
@Composable
fun DisclaimerContentComposable(activity: InformationDialog) {
    // The content has its own MaterialTheme, so it takes theme defaults whatever the hosting
    // activity's theme is.
    MaterialTheme {
        Surface {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.disclaimer_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.disclaimer_text), style = MaterialTheme.typography.bodyMedium)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.disclaimer_close)) }
                    // LocalBroadcastManager delivers only within this app. The action and the
                    // extra key must match the receiver's registration exactly, and 0 is the
                    // accepted value.
                    Button(onClick = {
                        activity.resultSent = true
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("25klj").putExtra("0jcxvokj", 0))
                        activity.finish()
                    }) { Text(stringResource(R.string.disclaimer_accept)) }
                }
            }
        }
    }
}
