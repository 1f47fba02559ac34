package dotsettings

/**
 * The settings row as the settings page reads it: the first, second and third colour are the camera, microphone and
 * location dot colours, and dotSize the dots' size.
 */
class DotSettings(
    val firstColor: Int,
    val secondColor: Int,
    val thirdColor: Int,
    val dotSize: Int
)
