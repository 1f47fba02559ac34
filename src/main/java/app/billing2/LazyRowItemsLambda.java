/*
 * Fills a LazyRow scope by wrapping one AppItemContent in a composable lambda and registering
 * $purchasedApps items that share it, with a null key and content type t.d2_2.Z.
 */
package app.billing2;

import java.util.List;

public final class LazyRowItemsLambda extends hi.k_2 implements gi.k_2 {
    public final gi.k_2 $itemContent;
    public final float $itemHeight;
    public final float $itemWidth;
    public final long $padding;
    public final long $selectedItemColor;
    public final c0.k0 $state;
    public final int $purchasedApps;
    public final int $unselectedItemColor;
    public final List $width2;

    public LazyRowItemsLambda(int i, c0.k0 pagerState, long j, long j2, gi.k_2 kVar3, int i2, float width2, float width4, List list2) {
        super(1);
        this.$purchasedApps = i;
        this.$state = pagerState;
        this.$selectedItemColor = j;
        this.$padding = j2;
        this.$itemContent = kVar3;
        this.$unselectedItemColor = i2;
        this.$itemWidth = width2;
        this.$itemHeight = width4;
        this.$width2 = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        a0.x_2 lazyListScope = (a0.x_2) obj;
        nc.a_2.i(lazyListScope, "$this$LazyRow");
        // Arguments map by position: $padding becomes AppItemContent's second color, $itemWidth
        // and $itemHeight become its two sizes, and the List $width2 becomes its $purchasedApps,
        // which is indexed by item position.
        AppItemContent itemContent = new AppItemContent(this.$state, this.$selectedItemColor, this.$padding, this.$itemContent,
                this.$unselectedItemColor, this.$itemWidth, this.$itemHeight, this.$width2);
        Object lambdaMarker = y0.b_2.a;
        y0.a_2 composableLambda = new y0.a_2(-1635335510, itemContent, true);
        t.d2_2 contentType = t.d2_2.Z;
        a0.i_2 listScopeMain = (a0.i_2) lazyListScope;
        a0.h_2 interval = new a0.h_2(null, contentType, composableLambda);
        // Registers the given number of items, all drawn by the same content.
        listScopeMain.l.a(this.$purchasedApps, interval);
        return th.x_2.a;
    }
}
