/*
 * Supplies the size modifier that AppItemContent caches, using variant 0; the variant picks the
 * shrink factor for unselected cells.
 */
package app.billing2;

public final class ScaledPaddingLambda extends hi.k_2 implements gi.a_2 {
    // Which of the merged size lambdas this instance stands for.
    public final int variant;
    public final boolean $isSelected;
    public final float $itemWidthDp;
    public final float $itemHeightDp;

    /**
     * The first size goes to $itemWidthDp and the second to $itemHeightDp, and c_2.k receives them
     * in that order.
     */
    public ScaledPaddingLambda(boolean isSelected, float itemWidthDp, float itemHeightDp, int i) {
        super(0);
        this.variant = i;
        this.$isSelected = isSelected;
        this.$itemWidthDp = itemWidthDp;
        this.$itemHeightDp = itemHeightDp;
    }

    // Full size for the selected item, a scaled-down size otherwise.
    public final c1.m_2 scaledSize() {
        c1.j_2 companion = c1.j_2.b;
        int variant = this.variant;
        float width = this.$itemWidthDp;
        float height = this.$itemHeightDp;
        boolean selected = this.$isSelected;
        switch (variant) {
            // Example: sizes 100 and 60 become 75 and 45 when unselected, and stay 100 and 60 when
            // selected.
            case 0:
                if (!selected) {
                    width *= 0.75F;
                    height *= 0.75F;
                }
                return androidx.compose.foundation.layout.c_2.k(companion, width, height);
            // Any variant other than 0 halves both sizes for an unselected cell, so 100 and 60
            // become 50 and 30.
            default:
                if (!selected) {
                    width *= 0.5F;
                    height *= 0.5F;
                }
                return androidx.compose.foundation.layout.c_2.k(companion, width, height);
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call scaledSize; the variant only matters inside it.
        switch (variant) {
            case 0:
                return scaledSize();
            default:
                return scaledSize();
        }
    }
}
