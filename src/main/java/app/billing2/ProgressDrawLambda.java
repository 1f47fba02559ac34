/*
 * Draw-modifier body that draws the node's content first. Then, when showProgress is set and the
 * animated value in progress is non-zero, it adds a horizontal scroll thumb along the bottom edge.
 * Thumb width and position come from the lazy layout info, assuming every item has the size of the
 * first visible one. The thumb uses the captured color, is one stroke width tall and has corner
 * radii of half the stroke width.
 */
package app.billing2;

import androidx.compose.runtime.State;

import checks.Checks;
import collections.CollectionUtils;
import draw.DrawHelpers;
import draw.DrawingScope;
import geometry.SizeUtils;
import lazy.ItemInfo;
import lazy.MeasuredItem;
import lazy.ScrollLayoutInfo;
import lazy.ScrollState;
import node.NodeDrawScope;
import res.GraphicsUtils;
import util.AndroidUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProgressDrawLambda extends Lambda implements Function1 {
    public final boolean showProgress;
    public final ScrollState scrollState;
    public final float strokeWidth;
    public final long color;
    public final State progress;

    public ProgressDrawLambda(
            boolean showProgress,
            ScrollState scrollState,
            float strokeWidth,
            long color,
            State progress) {
        super(1);
        this.showProgress = showProgress;
        this.scrollState = scrollState;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawingScope drawScope = (DrawingScope) scopeArg;
        Checks.checkNotNullParameter(drawScope, "$this$drawWithContent");
        NodeDrawScope nodeScope = (NodeDrawScope) drawScope;
        // Content is drawn before the thumb so the thumb overlays it; with showProgress off, only
        // the content is drawn.
        nodeScope.drawContent();
        if (showProgress) {
            float alpha = ((Number) progress.getValue()).floatValue();
            // A zero value skips every layout read and draws no thumb.
            if (alpha != 0.0F) {
                ScrollLayoutInfo layoutInfo = (ScrollLayoutInfo) scrollState.getLayoutInfo();
                // The high 32 bits of the packed viewport size hold the width.
                float viewportWidth = (int) (layoutInfo.getViewportSize() >> 32);
                float totalItems = layoutInfo.totalItemsCount;
                List visibleItems = layoutInfo.visibleItems;
                ItemInfo firstItem = (ItemInfo) CollectionUtils.firstOrNull(visibleItems);
                // Content width is the item count times the first visible item's size; for
                // example, 10 items of 100 px give 1000 px. With no visible item it is 0.
                float contentWidth = totalItems * (firstItem != null ? ((MeasuredItem) firstItem).size : 0.0F);
                // Thumb width is the visible fraction of the viewport; for example, a 400 px
                // viewport over 1000 px of content gives 400 / 1000 * 400 = 160 px.
                float thumbWidth = viewportWidth / contentWidth * viewportWidth;
                ItemInfo firstVisibleItem = (ItemInfo) CollectionUtils.firstOrNull(visibleItems);
                // Scrolled distance is estimated as first visible index times item size plus its
                // offset; for example, index 3, size 100 and offset 40 give 340 px, and with no
                // visible item it is 0.
                int scrolled = firstVisibleItem != null
                        ? scrollState.getFirstVisibleItemIndex() * ((MeasuredItem) firstVisibleItem).size
                                + scrollState.getFirstVisibleItemScrollOffset()
                        : 0;
                // With the numbers above the range is 1000 - 400 = 600, so thumbX = (400 - 160) *
                // 340 / 600 = 136 px. Content no wider than the viewport gives a range of 0 or
                // less, and the thumb stays at x 0.
                float scrollRange = contentWidth - viewportWidth;
                // the thumb moves across the free part of the track in proportion to the scrolled distance
                float thumbX = (viewportWidth - thumbWidth) * (scrollRange > 0.0F ? scrolled / scrollRange : 0.0F);
                float canvasSize = SizeUtils.height(nodeScope.getSize());
                // The thumb sits at the bottom of the canvas, one stroke width above the edge. The
                // canvas height is used as the vertical extent.
                long topLeft = com.bumptech.glide.d_2.p(thumbX, canvasSize - nodeScope.toPx(strokeWidth));
                long thumbSize = GraphicsUtils.sizeOf(thumbWidth, nodeScope.toPx(strokeWidth));
                float currentAlpha = ((Number) progress.getValue()).floatValue();
                float strokePx = nodeScope.toPx(strokeWidth);
                float divisor = 2;
                // Both radii are half the stroke width, which equals the thumb's height, so the
                // thumb's ends are fully rounded.
                long cornerRadius = AndroidUtils.cornerRadius(strokePx / divisor, nodeScope.toPx(strokeWidth) / divisor);
                DrawHelpers.drawArcSegment(drawScope, this.color, topLeft, thumbSize, cornerRadius, currentAlpha);
            }
        }

        return Unit.INSTANCE;
    }
}
