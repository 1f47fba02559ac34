package values

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.status.CacheHost
import app.status.ConnectivityCallback

/**
 * The "is this app legitimate" dialog, shown while the licence claims are missing or expired: it
 * asks for the Internet, tells when the claims were last fetched and whether the device is online.
 */
object SupportDialogs {
    @JvmStatic
    @Composable
    fun show(cacheHost: CacheHost, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val connectivityManager = remember { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        val connected = remember {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            mutableStateOf(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        }
        DisposableEffect(connectivityManager) {
            val callback = ConnectivityCallback(connectivityManager, connected)
            connectivityManager.registerDefaultNetworkCallback(callback)
            onDispose { connectivityManager.unregisterNetworkCallback(callback) }
        }
        @Suppress("UNCHECKED_CAST")
        val lastChecked by (cacheHost.stateFlow as kotlinx.coroutines.flow.StateFlow<String>).collectAsState()
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = RoundedCornerShape(16.dp)) {
                Column(Modifier.padding(24.dp)) {
                    Text(
                        "Just need to check this app is legitimate - please connect to the Internet!",
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Last checked: $lastChecked",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(Modifier.height(8.dp))
                    val online = connected.value == true
                    val tint = if (online) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // A plain dot stands for the signal / no-Wi-Fi icons.
                        Spacer(
                            Modifier.size(16.dp).background(tint, CircleShape)
                                .semantics { contentDescription = if (online) "Connected" else "No Internet" }
                        )
                        Text(if (online) "Online" else "Offline", color = tint, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
