/*
 * Captures every argument of one of two panel calls so the call can be replayed later with a
 * composer. Kind 0 is set by the constructor that takes a List, and it replays d_2.k with the
 * option list and a one-argument select callback. Kind 1 replays d_2.l with a PaddingSpec and a
 * no-argument callback. invoke unwraps the boxed changed value and delegates to render, which
 * branches on kind again and passes along the stored flag words.
 */
package app.billing2;

import core.FunctionBase;
import core.UnitValue;
import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;
import java.util.List;
import lambda.ChangedFlags;
import lambda.LambdaBase;
import layout.PaddingSpec;
import pager.PagerStateBase;
import runtime.UiComposer;
import ui.UiAlignment;
import ui.UiModifier;

public final class SkuPanelLambda extends LambdaBase implements BinaryFunction {
    public final UiAlignment alignment;
    /**
     * One of two changed-flag words for the replayed call. Before passing them on, render sets bit
     * 0 of the first word and leaves the second word as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final float cornerRadius;
    public final int defaultFlags;
    public final float height;
    public final int kind;
    public final UiModifier modifier;
    /**
     * Holds a List for kind 0 and a PaddingSpec for kind 1. render casts it according to kind.
     */
    public final Object options;
    /**
     * Holds a one-argument select callback for kind 0 and a no-argument callback for kind 1.
     */
    public final FunctionBase onAction;
    public final long primaryColor;
    public final long secondaryColor;
    public final PagerStateBase shape;
    public final int skuIndex;
    public final float width;

    /**
     * Builds kind 1 with padding and a no-argument callback.
     */
    public SkuPanelLambda(UiModifier modifier, int skuIndex, PagerStateBase shape, float width, float cornerRadius,
            float height, long primaryColor, long secondaryColor, UiAlignment alignment, PaddingSpec options,
            NullaryFunction onAction, int changedFlags, int changedFlags1, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.skuIndex = skuIndex;
        this.shape = shape;
        this.width = width;
        this.cornerRadius = cornerRadius;
        this.height = height;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.alignment = alignment;
        this.options = options;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                render((UiComposer) composer, ((Number) changed).intValue());
                break;
            default:
                render((UiComposer) composer, ((Number) changed).intValue());
                break;
        }
        return unit;
    }

    public final void render(UiComposer composer, int changed) {
        switch (this.kind) {
            case 0:
                List list = (List) this.options;
                UnaryFunction onSelect = (UnaryFunction) this.onAction;
                // Bit 0 is forced on in the first flag word before ChangedFlags.update; for
                // example, a stored 6 becomes 7.
                int changedArg = ChangedFlags.update(this.changedFlags | 1);
                int changedArg1 = ChangedFlags.update(this.changedFlags1);
                // The stored values are passed in constructor order, with the list right after the
                // modifier.
                com.bumptech.glide.d_2.k(this.modifier, list, this.skuIndex, this.shape, this.width, this.cornerRadius, this.height, this.primaryColor, this.secondaryColor, this.alignment, onSelect, composer, changedArg, changedArg1, this.defaultFlags);
                break;
            default:
                // Kind 1 passes the padding after the alignment, not a list after the modifier.
                PaddingSpec padding = (PaddingSpec) this.options;
                NullaryFunction onClick = (NullaryFunction) this.onAction;
                int changedArg2 = ChangedFlags.update(this.changedFlags | 1);
                int changedArg3 = ChangedFlags.update(this.changedFlags1);
                com.bumptech.glide.d_2.l(this.modifier, this.skuIndex, this.shape, this.width, this.cornerRadius, this.height, this.primaryColor, this.secondaryColor, this.alignment, padding, onClick, composer, changedArg2, changedArg3, this.defaultFlags);
                break;
        }
    }

    /**
     * Builds kind 0 with an option list and a one-argument select callback.
     */
    public SkuPanelLambda(UiModifier modifier, List options, int skuIndex, PagerStateBase shape, float width,
            float cornerRadius, float height, long primaryColor, long secondaryColor, UiAlignment alignment,
            UnaryFunction onAction, int changedFlags, int changedFlags1, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.options = options;
        this.skuIndex = skuIndex;
        this.shape = shape;
        this.width = width;
        this.cornerRadius = cornerRadius;
        this.height = height;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.alignment = alignment;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }
}
