/*
 * Picks a Material 3 colour scheme and wraps the given Compose content in a MaterialTheme that
 * uses it.
 */
package theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The app's Compose theme, around the screens that are drawn in Compose (the support screen).
 */
object Theme {
    /**
     * Dark or light colours follow the system unless given; dynamic colours are used where the
     * system has them (Android 12 and later).
     */
    @JvmStatic
    @Composable
    fun appTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        dynamicColor: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // The branches are checked in order, and dynamic colour wins when it is asked for and
        // available. For example, darkTheme on Android 12 gives dynamicDarkColorScheme, the same
        // call on Android 11 falls back to darkColorScheme, and dynamicColor set to false always
        // uses the static schemes.
        val colorScheme = when {
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // LocalContext is read only on this branch, because only the dynamic schemes need
                // a context.
                val context = LocalContext.current
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            }
            darkTheme -> darkColorScheme()
            else -> lightColorScheme()
        }
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
