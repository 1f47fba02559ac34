/*
 * Groups many small two-argument functions in one class, with kind choosing how each shared
 * instance from the static block behaves. invoke dispatches on kind in three ways. Some kinds
 * compute a value directly: a fixed tween spec, a state comparison, a direction-dependent offset,
 * hash inputs, map merges or a string join. The intrinsic-size kinds delegate to intrinsicSize,
 * and the composable kinds delegate to content. Arguments are cast to whatever the kind expects,
 * so calling an instance with the wrong argument types fails with ClassCastException.
 */
package animation;

import base.Lambda;
import billing.BillingSheets;
import compose.Composer;
import compose.ComposerImpl;
import core.Unit;
import kotlin.jvm.functions.Function2;
import geometry.IntOffsets;
import lambda.EmptyMaps;
import layouts.LayoutInfo;
import app.ui.compose2.ValueHolder;
import maps.MapUtils;
import measure.IntrinsicMeasureScope;
import modifier.ModifierElement;
import player.Orientation;
import saveable.AnimatedScope;
import saveable.ContentEntry;
import saveable.ContentState;
import state.SizeData;
import ui.LayoutState;
import unit.IntSize;
import unit.LayoutDirection;
import util.CoroutineUtils;
import values.TransitionValues;
import widgets.AnimatedValue;
import widgets.ProgressDefaults;
import widgets.StateHolder;

import java.util.Collection;
import java.util.Map;

public final class ComposableSingletons extends Lambda implements Function2 {
    public static final ComposableSingletons offsetSpecLambda;
    public static final ComposableSingletons enterLambda;
    public static final ComposableSingletons exitLambda;
    public static final ComposableSingletons sizeLambda;
    public static final ComposableSingletons alphaLambda;
    public static final ComposableSingletons slideLambda;
    public static final ComposableSingletons scaleLambda;
    public static final ComposableSingletons colorLambda;
    public static final ComposableSingletons boundsLambda;
    public static final ComposableSingletons fadeLambda;
    public static final ComposableSingletons pulseLambda;
    public static final ComposableSingletons rotateLambda;
    public static final ComposableSingletons shakeLambda;
    public static final ComposableSingletons bounceLambda;
    public static final ComposableSingletons wipeLambda;
    public static final ComposableSingletons minIntrinsicWidthLambda;
    public static final ComposableSingletons snapLambda;
    public static final ComposableSingletons lazyItemLambda;
    public static final ComposableSingletons intrinsicWidthLambda;
    public static final ComposableSingletons intrinsicHeightLambda;
    public static final ComposableSingletons measureWidthLambda;
    public static final ComposableSingletons measureHeightLambda;
    public static final ComposableSingletons placeLambda;
    public static final ComposableSingletons layoutLambda;
    public static final ComposableSingletons contentLambda;
    public static final ComposableSingletons footerLambda;
    public static final ComposableSingletons headerLambda;
    public static final ComposableSingletons labelLambda;
    public static final ComposableSingletons iconLambda;
    /**
     * Set once at construction and the only state an instance carries. invoke, intrinsicSize and
     * content all switch on it, and any value without its own case in invoke is handled as the
     * string join.
     */
    public final int kind;

    static {
        // The field names don't always match the behaviour selected by kind. For example,
        // snapLambda (17) measures minimum intrinsic height, and labelLambda (28) simply returns
        // its second argument.
        offsetSpecLambda = new ComposableSingletons(0);
        enterLambda = new ComposableSingletons(1);
        exitLambda = new ComposableSingletons(2);
        sizeLambda = new ComposableSingletons(3);
        alphaLambda = new ComposableSingletons(4);
        slideLambda = new ComposableSingletons(5);
        scaleLambda = new ComposableSingletons(6);
        colorLambda = new ComposableSingletons(7);
        boundsLambda = new ComposableSingletons(8);
        fadeLambda = new ComposableSingletons(9);
        pulseLambda = new ComposableSingletons(11);
        rotateLambda = new ComposableSingletons(12);
        shakeLambda = new ComposableSingletons(13);
        bounceLambda = new ComposableSingletons(14);
        wipeLambda = new ComposableSingletons(15);
        minIntrinsicWidthLambda = new ComposableSingletons(16);
        snapLambda = new ComposableSingletons(17);
        lazyItemLambda = new ComposableSingletons(18);
        intrinsicWidthLambda = new ComposableSingletons(19);
        intrinsicHeightLambda = new ComposableSingletons(20);
        measureWidthLambda = new ComposableSingletons(21);
        measureHeightLambda = new ComposableSingletons(22);
        placeLambda = new ComposableSingletons(23);
        layoutLambda = new ComposableSingletons(24);
        contentLambda = new ComposableSingletons(25);
        footerLambda = new ComposableSingletons(26);
        headerLambda = new ComposableSingletons(27);
        labelLambda = new ComposableSingletons(28);
        iconLambda = new ComposableSingletons(29);
    }

    public ComposableSingletons(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Maps kind to one of the four intrinsic queries on the scope, passing i through unchanged.
     * Kinds 16 and 21 ask for minimum width, 17 and 22 for minimum height, and 18 and 23 for
     * maximum width. Any other kind, which means 19 and 24 when called from invoke, asks for
     * maximum height. So minIntrinsicWidthLambda.invoke(scope, 100) returns
     * scope.minIntrinsicWidth(100), boxed.
     */
    public final Integer intrinsicSize(IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        return switch (this.kind) {
            case 16, 21 -> Integer.valueOf(intrinsicMeasureScope.minIntrinsicWidth(i));
            case 17, 22 -> Integer.valueOf(intrinsicMeasureScope.minIntrinsicHeight(i));
            case 18, 23 -> Integer.valueOf(intrinsicMeasureScope.maxIntrinsicWidth(i));
            default -> Integer.valueOf(intrinsicMeasureScope.maxIntrinsicHeight(i));
        };
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Integer intrinsic;
        switch (this.kind) {
            // The result does not depend on the two sizes. It always builds a new tween from the
            // constants 400.0f, an IntSize packed from (1, 1), and 1.
            case 0: {
                long packedValue = ((IntSize) first).packedValue;
                long otherPackedValue = ((IntSize) second).packedValue;
                Map thresholds = EmptyMaps.EMPTY;
                IntSize thresholdSize = new IntSize(IntOffsets.pack(1, 1));
                Object spec = BillingSheets.tween(400.0f, thresholdSize, 1);
                return spec;
            }
            // True only when both arguments are the very same reference and that reference is
            // PostExit. Two different states, or two equal states other than PostExit, give false.
            case 1: {
                TransitionState state = (TransitionState) first;
                TransitionState otherState = (TransitionState) second;
                Boolean exited = Boolean.valueOf(state == otherState && otherState == TransitionState.PostExit);
                return exited;
            }
            // The AnimatedScope cast only checks the type of the first argument; the result comes
            // from the LayoutInfo alone.
            case 2: {
                AnimatedScope animatedScope = (AnimatedScope) first;
                LayoutInfo layoutInfo = (LayoutInfo) second;
                return layoutInfo.state();
            }
            case 3: {
                // Worked example for an input of 7. With a non-Ltr direction, the factor is 1 + 1
                // = 2, so the result is round(2 * 3.5) = 7. With Ltr, the factor is 1 + (-1) = 0,
                // and the result is 0. An odd size therefore comes back whole rather than halved.
                int intValue = ((Number) first).intValue();
                // start-edge offset: zero for left-to-right, the full half-span doubled for right-to-left
                return Integer.valueOf(Math.round((1 + (((LayoutDirection) second) != LayoutDirection.Ltr ? -1.0f * -1 : -1.0f)) * ((intValue + 0) / 2.0f)));
            }
            // Passes the first visible index and its offset, as a two-element array, to
            // CoroutineUtils.hashOf and returns its result. A change to either value therefore
            // changes that input.
            case 4: {
                AnimatedScope animatedScope = (AnimatedScope) first;
                Integer[] integers = new Integer[2];
                SizeData sizeData = (SizeData) second;
                integers[0] = sizeData.firstIndex();
                integers[1] = sizeData.firstOffset();
                return CoroutineUtils.hashOf(integers);
            }
            // An empty values map is reported as null, so callers never receive an empty map from
            // this kind.
            case 5: {
                AnimatedScope animatedScope = (AnimatedScope) first;
                Map mapValues = ((ValueHolder) second).values();
                return !mapValues.isEmpty() ? mapValues : null;
            }
            // Combines start, progress and end. progress is first passed through
            // CoroutineUtils.clamp with the bounds -0.5f and 0.5f before being boxed.
            case 6: {
                AnimatedScope animatedScope = (AnimatedScope) first;
                TransitionValues transitionValues = (TransitionValues) second;
                return CoroutineUtils.hashOf(transitionValues.start(), Float.valueOf(CoroutineUtils.clamp(transitionValues.progress(), -0.5f, 0.5f)), transitionValues.end());
            }
            // The current visibility value is cast to Orientation and compared with Vertical, so a
            // value of another type throws. The pair records visibility and whether the layout is
            // vertical.
            case 7: {
                AnimatedScope animatedScope = (AnimatedScope) first;
                LayoutState layoutState = (LayoutState) second;
                return CoroutineUtils.hashOf(layoutState.isVisible(), Boolean.valueOf(((Orientation) layoutState.visibility.getValue()) == Orientation.Vertical));
            }
            // Kinds 8 to 15, 25 and 26 are composable bodies. The Composer and the int mask go to
            // content, and the call yields Unit.
            case 8:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 9:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 10:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 11:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 12:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 13:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 14:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 15:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            // Kinds 16 to 19 and 21 to 24 treat the first argument as an IntrinsicMeasureScope and
            // the second as the int for the query, and return the boxed measurement from
            // intrinsicSize.
            case 16:
                intrinsic = intrinsicSize((IntrinsicMeasureScope) first, ((Number) second).intValue());
                return intrinsic;
            case 17:
                intrinsic = intrinsicSize((IntrinsicMeasureScope) first, ((Number) second).intValue());
                return intrinsic;
            case 18:
                intrinsic = intrinsicSize((IntrinsicMeasureScope) first, ((Number) second).intValue());
                return intrinsic;
            case 19:
                intrinsic = intrinsicSize((IntrinsicMeasureScope) first, ((Number) second).intValue());
                return intrinsic;
            // Reads the holder's current state value and returns it cast to AnimatedValue; a value
            // of another type throws ClassCastException.
            case 20: {
                AnimatedScope animatedScope = (AnimatedScope) first;
                StateHolder stateHolder = (StateHolder) second;
                return (AnimatedValue) stateHolder.state.value();
            }
            case 21:
                intrinsic = intrinsicSize((IntrinsicMeasureScope) first, ((Number) second).intValue());
                return intrinsic;
            case 22:
                intrinsic = intrinsicSize((IntrinsicMeasureScope) first, ((Number) second).intValue());
                return intrinsic;
            case 23:
                intrinsic = intrinsicSize((IntrinsicMeasureScope) first, ((Number) second).intValue());
                return intrinsic;
            case 24:
                intrinsic = intrinsicSize((IntrinsicMeasureScope) first, ((Number) second).intValue());
                return intrinsic;
            case 25:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            case 26:
                content((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            // Starts from MapUtils.copyOf of the initial map. Then, for each entry flagged
            // changed, it removes the entry's key when the holder now has no values, or puts the
            // holder's map under that key. Entries not flagged changed keep their initial mapping.
            // Example: initial {a=m1, b=m2}, with a changed and empty and b unchanged, gives
            // {b=m2}. If b were also changed and empty, the result would be null rather than an
            // empty map.
            case 27: {
                AnimatedScope animatedScope = (AnimatedScope) first;
                ContentState contentState = (ContentState) second;
                Map mutableMapCopyOf = MapUtils.copyOf(contentState.initial);
                for (ContentEntry contentEntry : (Collection<ContentEntry>) contentState.entries.values()) {
                    if (contentEntry.changed) {
                        Map map = contentEntry.holder.values();
                        if (map.isEmpty()) {
                            mutableMapCopyOf.remove(contentEntry.key);
                        } else {
                            mutableMapCopyOf.put(contentEntry.key, map);
                        }
                    }
                }
                return !mutableMapCopyOf.isEmpty() ? mutableMapCopyOf : null;
            }
            // Returns the second argument as is; the first is only type-checked as an
            // AnimatedScope.
            case 28: {
                AnimatedScope animatedScope = (AnimatedScope) first;
                return second;
            }
            // Folds modifier elements into a comma-separated string. An empty accumulator takes
            // the element's toString alone, and anything else gets ", " plus the element appended.
            // Example: folding A and then B starting from "" gives "A" and then "A, B". Kind 29
            // and any kind without its own case land here.
            default: {
                String str = (String) first;
                ModifierElement modifierElement = (ModifierElement) second;
                String text;
                if (str.length() == 0) {
                    text = modifierElement.toString();
                } else {
                    text = str + ", " + modifierElement;
                }
                return text;
            }
        }
    }

    /**
     * Every branch first runs the same skip check. When the two low bits of i equal 2 and the
     * composer reports skipping, it jumps to the group end and emits nothing. Otherwise, kinds 8,
     * 9 and 10 call ProgressDefaults.INSTANCE.indicator with null and zero arguments and the
     * constants 196608 and 31, and every other kind emits nothing. The cast means the composer
     * must be a ComposerImpl whenever those bits equal 2.
     */
    public final void content(Composer composer, int i) {
        switch (this.kind) {
            case 8:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ProgressDefaults.INSTANCE.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
                return;
            case 9:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ProgressDefaults.INSTANCE.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
                return;
            case 10:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ProgressDefaults.INSTANCE.indicator(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
                return;
            // From this branch on, the only work is the skip check, so these kinds return without
            // emitting anything either way.
            case 11:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
            case 12:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
            case 13:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
            case 14:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
            case 15:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
            case 25:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
            default:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                return;
        }
    }
}
