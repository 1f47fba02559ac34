/*
 * Paints a rounded rectangle behind content: the stored brush fills the whole draw scope, with a
 * corner radius of 10 converted to pixels. invoke is the one-argument entry point; it casts its
 * argument to a draw scope, draws, and returns Unit. Case 0 and the default branch run the same
 * steps, so every variant value draws the same shape.
 */
package app.billing2;

public final class BackgroundDrawLambda extends internal.Lambda implements functions.Function1 {
    public final int variant;
    public final graphics.Brush brush;

    public BackgroundDrawLambda(graphics.ColorBrush colorBrush, int variant) {
        super(1);
        this.variant = variant;
        this.brush = colorBrush;
    }

    public final void draw(drawing.DrawScope drawScope) {
        switch (this.variant) {
            case 0: {
                // A null draw scope is rejected before any drawing starts.
                checks.Checks.checkNotNullParameter(drawScope, "$this$onDrawBehind");
                graphics.Brush brush = this.brush;
                // toPx converts the 10 for the current density. The same value is used for both
                // the x and y radius, so the corners are circular arcs.
                float px = drawScope.toPx(10);
                drawing.DrawScope.drawRoundRect(drawScope, brush, 0L, 0L, internal.AndroidUtils.cornerRadius(px, px), null, 246);
                return;
            }
            default: {
                checks.Checks.checkNotNullParameter(drawScope, "$this$onDrawBehind");
                graphics.Brush brush = this.brush;
                float px = drawScope.toPx(10);
                drawing.DrawScope.drawRoundRect(drawScope, brush, 0L, 0L, internal.AndroidUtils.cornerRadius(px, px), null, 246);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        core.Unit unit = core.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                draw((drawing.DrawScope) obj);
                return unit;
            default:
                draw((drawing.DrawScope) obj);
                return unit;
        }
    }
}
