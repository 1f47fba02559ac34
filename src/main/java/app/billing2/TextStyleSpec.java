package app.billing2;

/**
 * Holds a size and a packed color that subclasses use to build their title and body styles.
 */
public abstract class TextStyleSpec {
    public final float fontSize;
    public final long packedColor;

    public TextStyleSpec(float fontSize, long packedColor) {
        this.fontSize = fontSize;
        this.packedColor = packedColor;
    }

    public abstract i2.i0_2 createTitleStyle(q0.l_2 composer);

    public abstract i2.i0_2 createBodyStyle(q0.l_2 composer);
}
