/*
 * Abstract base holding a font size and a packed long color. Subclasses build the title and body
 * text styles from a Composer.
 */
package app.billing2;

public abstract class TextStyleSpec {
    public final float fontSize;
    public final long packedColor;

    public TextStyleSpec(float fontSize, long packedColor) {
        this.fontSize = fontSize;
        this.packedColor = packedColor;
    }

    public abstract androidx.compose.ui.text.TextStyle createTitleStyle(androidx.compose.runtime.Composer composer);

    public abstract androidx.compose.ui.text.TextStyle createBodyStyle(androidx.compose.runtime.Composer composer);
}
