/*
 * Shared singleton graphics-layer block that turns clipping on and gives the layer a newly created
 * LayerShape.
 */
package app.billing.support;

import checks.Checks;
import functions.Function1;
import graphics.GraphicsLayerScope;
import graphics.LayerShape;
import graphics.ReusableGraphicsLayerScope;
import internal.Lambda;
import lang.Unit;

public final class GraphicsLayerSetup extends Lambda implements Function1 {
    public static final GraphicsLayerSetup INSTANCE = new GraphicsLayerSetup();

    public GraphicsLayerSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        GraphicsLayerScope it = (GraphicsLayerScope) p;
        Checks.checkNotNullParameter(it, "$this$graphicsLayer");

        // The cast requires the received scope to be a ReusableGraphicsLayerScope. Any other scope
        // fails here with a ClassCastException.
        ReusableGraphicsLayerScope impl = (ReusableGraphicsLayerScope) it;
        impl.setClip(true);
        impl.setShape(new LayerShape());

        return Unit.INSTANCE;
    }
}
