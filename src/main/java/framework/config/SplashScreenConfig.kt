package framework.config

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Configuration data class for SplashScreen customization.
 * 
 * Defines all customizable parameters for the splash screen appearance and behavior.
 * Every parameter has a default, so only the values that differ need to be given.
 * 
 * @property logoResId App logo drawable resource ID (optional)
 * @property logoSize Logo dimensions (default 120dp)
 * @property appName Application name string (optional)
 * @property showAppName Whether to display app name text (default true)
 * @property backgroundColor Primary background color
 * @property backgroundType SOLID or GRADIENT (default GRADIENT)
 * @property backgroundGradientEndColor End color for gradient (optional)
 * @property textColor Color for status text
 * @property progressIndicatorColor Color for loading indicator
 * @property loadingIndicatorType Style: CIRCULAR, DOTS, or NONE
 * @property showStatusText Whether to display initialization status messages
 * @property statusMessages Ordered list of messages to cycle through during initialization
 * @property timeoutSeconds Maximum duration before timeout (default 30)
 */
data class SplashScreenConfig(
    val logoResId: Int? = null,
    val logoSize: Dp = 120.dp,
    val appName: String? = null,
    val showAppName: Boolean = true,
    val backgroundColor: Color = Color(0xFF1A1A1A),
    val backgroundType: BackgroundType = BackgroundType.GRADIENT,
    val backgroundGradientEndColor: Color? = null,
    val textColor: Color = Color.White,
    val progressIndicatorColor: Color = Color.White,
    val loadingIndicatorType: LoadingIndicatorType = LoadingIndicatorType.CIRCULAR,
    val showStatusText: Boolean = true,
    val statusMessages: List<String> = listOf(
        "Initializing...",
        "Loading configuration...",
        "Almost ready..."
    ),
    val timeoutSeconds: Long = 30
) {
    /**
     * Background type enumeration
     */
    enum class BackgroundType {
        /**
         * Draws only backgroundColor; backgroundGradientEndColor has no effect with this type.
         */
        SOLID,
        /**
         * The default; pairs backgroundColor with backgroundGradientEndColor, which is nullable,
         * so a null end color must be handled where the gradient is drawn.
         */
        GRADIENT
    }
    
    /**
     * Loading indicator type enumeration
     */
    enum class LoadingIndicatorType {
        CIRCULAR,
        DOTS,
        /**
         * Shows no loading indicator, so progressIndicatorColor has no visible effect.
         */
        NONE
    }
    
    /**
     * Holds a factory that returns a config built only from the constructor defaults, equal to
     * SplashScreenConfig().
     */
    companion object {
        /**
         * Creates a configuration with all default values.
         */
        fun default_() = SplashScreenConfig()
    }
}
