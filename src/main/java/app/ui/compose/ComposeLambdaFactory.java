/*
 * Implements a family of three-argument Compose callbacks in one Function3 class, choosing
 * behaviour by the integer kind fixed at construction. invoke routes each kind to one of four
 * helpers (modifier building, content wrapping with skip checks, animation-spec selection, button
 * label text) or handles it inline: kind 8 measures a child with vertical padding and kind 21
 * renders a Glide request state. Each helper switches on the same kind field again, so a kind's
 * behaviour depends on its branch in invoke and on its branch in the helper that invoke calls.
 * buildModifier and createButtonStyle open a replaceable group on the composer and close it before
 * returning, which keeps group calls balanced in the surrounding composition. The static instances
 * at the end are the shared entry points; the only state any of them carries is its kind.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;

import java.util.WeakHashMap;

import alignments.AdCallback;
import animation.EasingCurve;
import animation.Easings;
import animation.FiniteAnimationSpec;
import animation.TransitionSegment;
import animation.TweenSpec;
import collections.EmptyMapHolder;
import composer.ComposerKeys;
import constraints.ConstraintsUtil;
import content.ContentColor;
import content.ContentColorLocals;
import core.Unit;
import draw.ColorBackgroundDrawer;
import easing.EasingFunction;
import empty.EmptyValue;
import factory.NodeFactory;
import font.FontWeights;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import glidecompose.FailureState;
import glidecompose.GlideScope;
import glidecompose.LoadingState;
import glidecompose.RequestState;
import glidecompose.SuccessState;
import icons.ErrorIcons;
import intrinsics.Checks;
import lang.AndroidUtils;
import lang.Lambda;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.IconComposables;
import material.IndicatorPlacement;
import material.ProgressIndicators;
import material.TextComposables;
import material.Typography;
import material.TypographyLocals;
import measure.KeyHashSetter;
import measure.Measurable;
import measure.MeasurePolicy;
import measure.MeasureScope;
import measure.Placeable;
import node.ComposeNode;
import node.NodeSetters;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import scale.ScaleModes;
import specs.AnimationSpecs;
import text.TextStyle;
import textfield.FieldPhase;
import ui.EmptyModifier;
import ui.Modifier;
import unit.Constraints;
import updates.NodeUpdates;
import you.R;

/**
 * One class serves many call sites: callers hold one of the static instances and call invoke, and
 * kind alone decides which branch runs. Adding a behaviour means giving it a new kind value, a
 * branch in invoke, and, where a helper is used, a matching branch in that helper.
 */
public final class ComposeLambdaFactory extends Lambda implements Function3 {

    /**
     * Read by invoke and by every helper on every call; it is final, so an instance never switches
     * branches after construction.
     */
    public final int kind;

    public ComposeLambdaFactory(int kind) {
        // Passes 3 to Lambda, matching the three parameters of invoke.
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Kinds 0–2 return a Modifier, 9–15 return an animation spec, and kind 8 returns the
        // result of layout; every other kind draws UI and returns Unit.INSTANCE.
        switch (kind) {
            // For the modifier kinds arg3 is ignored; only the receiver modifier and the composer
            // are passed on.
            case   0: return buildModifier((Modifier) arg1, (Composer) arg2);
            case   1: return buildModifier((Modifier) arg1, (Composer) arg2);
            case   2: return buildModifier((Modifier) arg1, (Composer) arg2);
            // wrapContent returns nothing, so invoke supplies Unit.INSTANCE as the result; arg3 is
            // unboxed from Number to pass the flags.
            case   3: wrapContent((Function2)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case   4: wrapContent((Function2)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case   5: wrapContent((Function2)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case   6: wrapContent((Function2)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case   7: wrapContent((Function2)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            // Measure block: the child gets extra vertical room of twice the indicator padding,
            // and the reported height is reduced by the same amount.
            case   8:
                 {
                    MeasureScope measurePolicy = (MeasureScope) arg1;
                    Measurable measurable = (Measurable) arg2;
                    long constraints = ((Constraints) arg3).value;

                    // The padding constant is converted to whole pixels through the scope's
                    // density, so the same constant gives different pixel values on different
                    // screens.
                    int paddingPx = measurePolicy.roundToPx(ProgressIndicators.INDICATOR_PADDING);
                    // Example: paddingPx 4 gives doublePadding 8.
                    int doublePadding = paddingPx * 2;
                    // The incoming constraints are offset vertically by doublePadding with no
                    // horizontal offset, so the child is measured against constraints changed only
                    // in height.
                    Placeable placeable = measurable.measure(ConstraintsUtil.offset(0, constraints, doublePadding));
                    // Example: a child measured 40 px tall with doublePadding 8 gives a layout
                    // height of 32; the width is passed through unchanged.
                    int layoutHeight = placeable.height - doublePadding;

                    // IndicatorPlacement receives the placeable and paddingPx and places the
                    // child; no alignment lines are reported, since the map argument is
                    // EmptyMapHolder.INSTANCE.
                    return measurePolicy.layout(placeable.width, layoutHeight, EmptyMapHolder.INSTANCE, new IndicatorPlacement(placeable, paddingPx, 0));
                }
            // Kinds 9–15 all go to createButtonStyle, which returns a FiniteAnimationSpec picked
            // by kind and by the transition segment.
            case   9: return createButtonStyle((TransitionSegment) arg1, (Composer)arg2);
            case  10: return createButtonStyle((TransitionSegment) arg1, (Composer)arg2);
            case  11: return createButtonStyle((TransitionSegment) arg1, (Composer)arg2);
            case  12: return createButtonStyle((TransitionSegment) arg1, (Composer)arg2);
            case  13: return createButtonStyle((TransitionSegment) arg1, (Composer)arg2);
            case  14: return createButtonStyle((TransitionSegment) arg1, (Composer)arg2);
            case  15: return createButtonStyle((TransitionSegment) arg1, (Composer)arg2);
            // Label kinds cast arg1 to AdViewDelegateBuilder as the row scope and unbox arg3 as
            // the flags used for the skip check.
            case  16: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  17: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  18: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  19: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  20: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            // Glide subcomposition: draws one of three contents depending on the request state,
            // each inside its own replace group with a distinct key, so switching state replaces
            // the previous content instead of reusing it.
            case  21: {
                        GlideScope glideScope = (GlideScope) arg1;
                        ComposerImpl composer = (ComposerImpl) arg2;
                        ((Number) arg3).intValue();
                        // The name passed here is what the check reports for the receiver
                        // argument.
                        Checks.checkNotNullParameter(glideScope, "$this$GlideSubcomposition");
                        // The state is read once; the instanceof chain below picks loading,
                        // success, failure, or an empty group for any other state.
                        RequestState requestState = glideScope.state;
                        if (requestState instanceof LoadingState) {
                            composer.startReplaceGroup(-863607502);
                            // Centered box layout used as the measure policy of the node emitted
                            // below.
                            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(AdCallback.CENTER, false);
                            // The compound key hash and the local map are captured before the node
                            // starts, so they reflect the position of this group.
                            int keyHash = composer.compoundKeyHash;
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier boxModifier = com.bumptech.glide.c_2.e0(composer, androidx.compose.foundation.layout.c_2.c);
                            ComposeNode.COMPANION.getClass();
                            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                            // Execution does not continue past this block when the composer's
                            // applier is not an Applier: c_2.X() is called and throw null ends the
                            // path.
                            if (!(composer.applier instanceof Applier)) {
                                com.bumptech.glide.c_2.X();
                                throw null;
                            }
                            // The node must start before the create-or-reuse choice; the setters
                            // below then act on that node until endGroup(true) closes it.
                            composer.startReusableNode();
                            // While inserting, a new node is built from the factory; on
                            // recomposition the existing node at this position is reused.
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // Measure policy and composition locals are written to the node each
                            // time; whether an unchanged value causes work depends on t0.
                            com.bumptech.glide.c_2.t0(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
                            com.bumptech.glide.c_2.t0(composer, localMap, NodeSetters.SET_LOCAL_MAP);
                            KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                            // The key hash is written only on first insertion or when it differs
                            // from the value remembered in the slot, which avoids rewriting an
                            // unchanged hash on each recomposition.
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                                NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                            }
                            // The modifier is set after the policy, locals and key hash, as the
                            // last node property before the child content.
                            com.bumptech.glide.c_2.t0(composer, boxModifier, NodeSetters.SET_MODIFIER);
                            // The spinner is the only child of the box; null and zero arguments
                            // leave its settings to the callee's defaults.
                            ProgressIndicators.circularIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                            // endGroup(true) closes the node opened by startReusableNode; the
                            // replace group stays open until the shared endGroup(false) after the
                            // branches.
                            composer.endGroup(true);
                        } else if (requestState instanceof SuccessState) {
                            // No node is opened here, so only the shared endGroup(false) is needed
                            // to close this branch.
                            composer.startReplaceGroup(-863607207);
                            // Draws glideScope.painter with ScaleModes.IMAGE_SCALE and the same
                            // layout modifier that the loading and failure boxes use.
                            androidx.compose.foundation.a_2.b(glideScope.painter, null, androidx.compose.foundation.layout.c_2.c, null, ScaleModes.IMAGE_SCALE, 0.0f, null, composer, 25016, 104);
                        } else if (requestState instanceof FailureState) {
                            // Failure path repeats the loading path's node setup but shows an
                            // error icon instead of a spinner.
                            composer.startReplaceGroup(-863606963);
                            MeasurePolicy boxPolicy2 = BoxPolicies.boxPolicy(AdCallback.CENTER, false);
                            int keyHash2 = composer.compoundKeyHash;
                            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                            Modifier boxModifier2 = com.bumptech.glide.c_2.e0(composer, androidx.compose.foundation.layout.c_2.c);
                            ComposeNode.COMPANION.getClass();
                            NodeFactory nodeFactory2 = NodeSetters.CONSTRUCTOR;
                            if (!(composer.applier instanceof Applier)) {
                                com.bumptech.glide.c_2.X();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory2);
                            } else {
                                composer.useNode();
                            }
                            com.bumptech.glide.c_2.t0(composer, boxPolicy2, NodeSetters.SET_MEASURE_POLICY);
                            com.bumptech.glide.c_2.t0(composer, localMap2, NodeSetters.SET_LOCAL_MAP);
                            KeyHashSetter keyHashSetter2 = NodeSetters.SET_COMPOSITE_KEY_HASH;
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                                NodeUpdates.setCompositeKeyHash(keyHash2, composer, keyHash2, keyHashSetter2);
                            }
                            com.bumptech.glide.c_2.t0(composer, boxModifier2, NodeSetters.SET_MODIFIER);
                            // The icon's content description comes from the failed_to_load string
                            // resource, and its tint is the iconTint of the color scheme read from
                            // the composition local.
                            IconComposables.icon(ErrorIcons.errorIcon(), AndroidUtils.stringResource(R.string.failed_to_load, composer), null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).iconTint, composer, 0, 4);
                            composer.endGroup(true);
                        } else {
                            // Any other state opens an empty group, so the group count stays the
                            // same as in the other branches.
                            composer.startReplaceGroup(-863606581);
                        }
                        // Closes the replace group opened in whichever branch ran; it is needed on
                        // every path, including the empty one.
                        composer.endGroup(false);
                        // break leaves the switch, so kind 21 reaches the shared return
                        // Unit.INSTANCE below and never calls drawButtonLabel.
                        break;
                    }
            case  22: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  23: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  24: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  25: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  26: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  27: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            case  28: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
            // Any kind not listed, including 29, goes to drawButtonLabel and so reaches that
            // method's default branch.
            default: drawButtonLabel((AdViewDelegateBuilder)arg1, (Composer)arg2, ((Number)arg3).intValue()); return Unit.INSTANCE;
        }
        // Reached only from kind 21; every other case returns inside the switch.
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the content lambda unless the composer can skip. The flags are updated from
     * whether content changed, and only bits 2, 4 and 8 are passed on. Kinds 3–6 and the default
     * branch run the same code.
     */
    public final void wrapContent(Function2 content, Composer composer, int flags) {
        switch (kind) {
            case 3:
                {
                    // When neither bit of mask 6 is set, the composer is asked whether content is
                    // a different instance: 4 is ORed in if it is, 2 if not. Example: flags 16
                    // with unchanged content becomes 18.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl)composer).changedInstance(content) ? 4 : 2;
                    }
                    // The skip test needs bits 16 and 2 set and bit 1 clear. Example: 18 & 19 =
                    // 18, so the call is skipped when the composer reports skipping; 20 & 19 = 16,
                    // so changed content always runs.
                    if ((flags & 19) == 18) {
                        ComposerImpl p = (ComposerImpl) composer;
                        if (p.getSkipping()) {
                            // Skipping jumps the composer over this group's contents, and the
                            // method returns without calling content.
                            p.skipToGroupEnd();
                            return;
                        }
                    }
                    // Masking with 14 passes on only bits 2, 4 and 8. Example: flags 18 passes 2
                    // to content.
                    content.invoke(composer, flags & 14);
                    break;
                }
            case 4:
                {
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl)composer).changedInstance(content) ? 4 : 2;
                    }
                    if ((flags & 19) == 18) {
                        ComposerImpl p = (ComposerImpl) composer;
                        if (p.getSkipping()) {
                            p.skipToGroupEnd();
                            return;
                        }
                    }
                    content.invoke(composer, flags & 14);
                    break;
                }
            case 5:
                {
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl)composer).changedInstance(content) ? 4 : 2;
                    }
                    if ((flags & 19) == 18) {
                        ComposerImpl p = (ComposerImpl) composer;
                        if (p.getSkipping()) {
                            p.skipToGroupEnd();
                            return;
                        }
                    }
                    content.invoke(composer, flags & 14);
                    break;
                }
            case 6:
                {
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl)composer).changedInstance(content) ? 4 : 2;
                    }
                    if ((flags & 19) == 18) {
                        ComposerImpl p = (ComposerImpl) composer;
                        if (p.getSkipping()) {
                            p.skipToGroupEnd();
                            return;
                        }
                    }
                    content.invoke(composer, flags & 14);
                    break;
                }
            default:
                {
                    // Kind 7 and any other kind routed here from invoke use this branch.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl)composer).changedInstance(content) ? 4 : 2;
                    }
                    if ((flags & 19) == 18) {
                        ComposerImpl p = (ComposerImpl) composer;
                        if (p.getSkipping()) {
                            p.skipToGroupEnd();
                            return;
                        }
                    }
                    content.invoke(composer, flags & 14);
                    break;
                }
        }
    }

    /**
     * Returns a modifier, computed inside a replaceable group, for kinds 0 and 1 (system-bar
     * padding) or any other kind (a drawing modifier from the current content color).
     */
    public final Modifier buildModifier(Modifier movableContent, Composer composer) {
        // The composer returns this marker from rememberedValue when the slot has no stored value
        // yet, which is how each branch detects a first composition.
        EmptyValue emptyMarker = ComposerKeys.EMPTY;
        switch (kind) {
            case 0:
                ComposerImpl p = (ComposerImpl) composer;
                p.startReplaceableGroup(359872873);
                // The INSTANCES map is read here but not used further in the method.
                WeakHashMap instances = InsetsHolder.INSTANCES;
                // The scope comes from b_2.d with the composer; the changed check below compares
                // it with the one seen in the previous composition.
                InsetsHolder scope = androidx.compose.foundation.layout.b_2.d(p);
                boolean insetsChanged = p.changed(scope);
                Object cached = p.rememberedValue();
                // A new padding object is built only when the scope changed or the slot is empty;
                // otherwise the remembered one is returned, so an unchanged scope gives back the
                // same instance.
                if (insetsChanged || cached == emptyMarker) {
                    // Kind 0 pads by scope.statusBars; kind 1 takes the same path with
                    // scope.navigationBars.
                    cached = new InsetsPadding(scope.statusBars);
                    p.updateRememberedValue(cached);
                }
                InsetsPadding barPadding = (InsetsPadding) cached;
                p.endGroup(false);
                // For kinds 0 and 1 the result is the padding modifier alone; the movableContent
                // argument is not read.
                return barPadding;
            case 1:
                ComposerImpl p2 = (ComposerImpl) composer;
                p2.startReplaceableGroup(359872873);
                WeakHashMap instances2 = InsetsHolder.INSTANCES;
                InsetsHolder scope2 = androidx.compose.foundation.layout.b_2.d(p2);
                boolean insetsChanged2 = p2.changed(scope2);
                Object cached2 = p2.rememberedValue();
                if (insetsChanged2 || cached2 == emptyMarker) {
                    cached2 = new InsetsPadding(scope2.navigationBars);
                    p2.updateRememberedValue(cached2);
                }
                InsetsPadding barPadding2 = (InsetsPadding) cached2;
                p2.endGroup(false);
                return barPadding2;
            // Kind 2 and any other kind routed here read the content color from the composition
            // local.
            default:
                ComposerImpl p3 = (ComposerImpl) composer;
                p3.startReplaceableGroup(-2126899193);
                long color = ((ContentColor) p3.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
                // The color is compared as a raw long, so the drawer is rebuilt only when the
                // packed color value changes.
                boolean colorChanged = p3.changedLong(color);
                Object cached3 = p3.rememberedValue();
                if (colorChanged || cached3 == emptyMarker) {
                    cached3 = new ColorBackgroundDrawer(color, 0);
                    p3.updateRememberedValue(cached3);
                }
                // The remembered drawer is passed as a Function1 to a_2.e on an empty modifier,
                // and the result is chained after the incoming modifier with then.
                Modifier clippedModifier = movableContent.then(androidx.compose.ui.draw.a_2.e(EmptyModifier.INSTANCE, (Function1) cached3));
                p3.endGroup(false);
                return clippedModifier;
        }
    }

    /**
     * Chooses an animation spec per kind inside a replaceable group. Kinds 9, 10 and 14 look at
     * the segment's direction; kinds 11–13 and the default ignore it and return the same 150 ms
     * tween.
     */
    public final FiniteAnimationSpec createButtonStyle(TransitionSegment interactionState, Composer composer) {
        EasingFunction anim;
        int dur;
        switch (kind) {
            case  9:
                ComposerImpl p = (ComposerImpl) composer;
                p.startReplaceableGroup(-281714272);
                // Entering (FALSE→TRUE) takes 150 ms and any other segment takes 75 ms; only the
                // duration depends on direction, since both branches use Easings.smooth.
                if (interactionState.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                    anim = Easings.smooth;
                    dur = 150;
                } else {
                    anim = Easings.smooth;
                    dur = 75;
                }
                // Example: a FALSE→TRUE segment gives tween(150, 0, smooth, 2); TRUE→FALSE gives
                // tween(75, 0, smooth, 2).
                TweenSpec buttonSpec = AnimationSpecs.tween(dur, 0, anim, 2);
                p.endGroup(false);
                return buttonSpec;
            case 10:
                ComposerImpl p2 = (ComposerImpl) composer;
                p2.startReplaceableGroup(386845748);
                EasingCurve curve;
                // Same timing as kind 9 (150 ms entering, 75 ms otherwise), but with
                // Easings.standard.
                if (interactionState.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                    curve = Easings.standard;
                    dur = 150;
                } else {
                    curve = Easings.standard;
                    dur = 75;
                }
                TweenSpec buttonSpec2 = AnimationSpecs.tween(dur, 0, curve, 2);
                p2.endGroup(false);
                return buttonSpec2;
            case 11:
                ComposerImpl p3 = (ComposerImpl) composer;
                p3.startReplaceableGroup(-543659263);
                // Fixed 150 ms tween with a null easing argument; the segment is not consulted.
                TweenSpec buttonSpec3 = AnimationSpecs.tween(150, 0, null, 6);
                p3.endGroup(false);
                return buttonSpec3;
            case 12:
                ComposerImpl p4 = (ComposerImpl) composer;
                p4.startReplaceableGroup(1276209157);
                TweenSpec buttonSpec4 = AnimationSpecs.tween(150, 0, null, 6);
                p4.endGroup(false);
                return buttonSpec4;
            case 13:
                ComposerImpl p5 = (ComposerImpl) composer;
                p5.startReplaceableGroup(1528582156);
                TweenSpec buttonSpec5 = AnimationSpecs.tween(150, 0, null, 6);
                p5.endGroup(false);
                return buttonSpec5;
            case 14:
                ComposerImpl p6 = (ComposerImpl) composer;
                p6.startReplaceableGroup(-1154662212);
                FiniteAnimationSpec buttonSpec6;
                // Text-field phases: leaving Focused for UnfocusedEmpty gets a short 67 ms smooth
                // tween.
                if (interactionState.isTransitioningTo(FieldPhase.Focused, FieldPhase.UnfocusedEmpty)) {
                    buttonSpec6 = AnimationSpecs.tween(67, 0, Easings.smooth, 2);
                } else if (!interactionState.isTransitioningTo(FieldPhase.UnfocusedEmpty, FieldPhase.Focused) && !interactionState.isTransitioningTo(FieldPhase.UnfocusedNotEmpty, FieldPhase.UnfocusedEmpty)) {
                    buttonSpec6 = AnimationSpecs.spring(0.0f, null, 7);
                } else {
                    anim = Easings.smooth;
                    // The two listed transitions get a TweenSpec built directly with 83 and 67 as
                    // its first two arguments; the 67 equals the duration of the
                    // Focused→UnfocusedEmpty tween above.
                    buttonSpec6 = new TweenSpec(83, 67, anim);
                }
                p6.endGroup(false);
                return buttonSpec6;
            default:
                ComposerImpl p7 = (ComposerImpl) composer;
                p7.startReplaceableGroup(-1868044898);
                // Kind 15 and any other kind routed here get the fixed 150 ms tween.
                TweenSpec buttonSpec7 = AnimationSpecs.tween(150, 0, null, 6);
                p7.endGroup(false);
                return buttonSpec7;
        }
    }

    /**
     * Draws one text label per kind inside a button's row scope. The third parameter is the flags
     * value from invoke's arg3 and is used only for the skip test.
     */
    public final void drawButtonLabel(AdViewDelegateBuilder rowScope, Composer composer, int layoutPadding) {
        switch (kind) {
            case 16:
                // The name passed here is what the check reports for the receiver argument.
                Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                // The label is skipped only when bit 16 is set and bits 64 and 1 are clear, and
                // the composer reports skipping. Example: 16 & 81 = 16 skips; 17 & 81 = 17 draws.
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p = (ComposerImpl) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                        break;
                    }
                }
                // Kinds 16 and 17 draw fixed English literals instead of string resources and pass
                // 6 where the resource-based kinds pass 0.
                TextComposables.text("ACTIVATE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 17:
                Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p2 = (ComposerImpl) composer;
                    if (p2.getSkipping()) {
                        p2.skipToGroupEnd();
                        break;
                    }
                }
                TextComposables.text("SKIP", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 18:
                Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p3 = (ComposerImpl) composer;
                    if (p3.getSkipping()) {
                        p3.skipToGroupEnd();
                        break;
                    }
                }
                // The label comes from a string resource looked up through the composer, so it
                // follows the current locale.
                TextComposables.text(AndroidUtils.stringResource(R.string.yes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 19:
                Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p4 = (ComposerImpl) composer;
                    if (p4.getSkipping()) {
                        p4.skipToGroupEnd();
                        break;
                    }
                }
                TextComposables.text(AndroidUtils.stringResource(R.string.done, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 20:
                Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p5 = (ComposerImpl) composer;
                    if (p5.getSkipping()) {
                        p5.skipToGroupEnd();
                        break;
                    }
                }
                TextComposables.text(AndroidUtils.stringResource(R.string.skip, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            // Case 21 is listed here, but invoke handles kind 21 inline and never calls this
            // method with it; kinds 22 and 28 reach this branch.
            case 21:
            case 22:
            case 28:
                Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p6 = (ComposerImpl) composer;
                    if (p6.getSkipping()) {
                        p6.skipToGroupEnd();
                        break;
                    }
                }
                // The style is the theme typography's labelStyle copied with FontWeights.EMPHASIS,
                // read from the composition local on each composition.
                TextComposables.text(AndroidUtils.stringResource(R.string.manage_subscriptions, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copyWith(16777211, 0L, 0L, 0L, 0L, null, ((Typography)((ComposerImpl)composer).consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle, null, null, FontWeights.EMPHASIS, null), composer, 0, 0, 65534);
                break;
            // Kinds 23 and 26 share the restore_purchase label with the same emphasised label
            // style.
            case 23:
            case 26:
                Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p7 = (ComposerImpl) composer;
                    if (p7.getSkipping()) {
                        p7.skipToGroupEnd();
                        break;
                    }
                }
                TextComposables.text(AndroidUtils.stringResource(R.string.restore_purchase, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copyWith(16777211, 0L, 0L, 0L, 0L, null, ((Typography)((ComposerImpl)composer).consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle, null, null, FontWeights.EMPHASIS, null), composer, 0, 0, 65534);
                break;
            case 24:
                // Kind 24 is the only branch whose receiver name is checked as $this$Button rather
                // than $this$TextButton.
                Checks.checkNotNullParameter(rowScope, "$this$Button");
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p8 = (ComposerImpl) composer;
                    if (p8.getSkipping()) {
                        p8.skipToGroupEnd();
                        break;
                    }
                }
                TextComposables.text(AndroidUtils.stringResource(R.string.refresh, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 25:
            case 27:
            // Kinds 25, 27 and 29 end here and draw the same emphasised manage_subscriptions label
            // as kinds 22 and 28.
            default:
                Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((layoutPadding & 81) == 16) {
                    ComposerImpl p9 = (ComposerImpl) composer;
                    if (p9.getSkipping()) {
                        p9.skipToGroupEnd();
                        break;
                    }
                }
                TextComposables.text(AndroidUtils.stringResource(R.string.manage_subscriptions, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copyWith(16777211, 0L, 0L, 0L, 0L, null, ((Typography)((ComposerImpl)composer).consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle, null, null, FontWeights.EMPHASIS, null), composer, 0, 0, 65534);
                break;
        }
    }

    /**
     * Kind 2: invoke routes it to buildModifier's default branch, which chains a content-color
     * drawing modifier after the receiver.
     */
    public static final ComposeLambdaFactory HeaderInsetModifier = new ComposeLambdaFactory(2);

    /**
     * Kind 3: routed to wrapContent, which forwards the composable content unless it can skip.
     */
    public static final ComposeLambdaFactory FooterInsetModifier = new ComposeLambdaFactory(3);

    /**
     * Kind 7: routed to wrapContent's default branch, which behaves like kind 3.
     */
    public static final ComposeLambdaFactory ContentPaddingModifier = new ComposeLambdaFactory(7);

    /**
     * Kind 8: the inline measure block in invoke, which adds twice the indicator padding in height
     * during measurement.
     */
    public static final ComposeLambdaFactory ScrollableModifier = new ComposeLambdaFactory(8);

    /**
     * Kind 9: a smooth-easing tween of 150 ms on FALSE→TRUE and 75 ms otherwise.
     */
    public static final ComposeLambdaFactory SizeConstrainedModifier = new ComposeLambdaFactory(9);

    /**
     * Kind 10: the same timing as kind 9, with standard easing.
     */
    public static final ComposeLambdaFactory ButtonStyleSmall = new ComposeLambdaFactory(10);

    /**
     * Kind 11: a fixed 150 ms tween.
     */
    public static final ComposeLambdaFactory ButtonStyleMedium = new ComposeLambdaFactory(11);

    /**
     * Kind 12: a fixed 150 ms tween, the same as kind 11.
     */
    public static final ComposeLambdaFactory ButtonStyleLarge = new ComposeLambdaFactory(12);

    /**
     * Kind 13: a fixed 150 ms tween; it returns an animation spec, not a label.
     */
    public static final ComposeLambdaFactory ActionButtonLabel = new ComposeLambdaFactory(13);

    /**
     * Kind 14: picks a tween or a spring from the text-field phase transition.
     */
    public static final ComposeLambdaFactory InputFieldStyle = new ComposeLambdaFactory(14);

    /**
     * Kind 15: createButtonStyle's default branch, a fixed 150 ms tween.
     */
    public static final ComposeLambdaFactory LoadingIndicatorStyle = new ComposeLambdaFactory(15);

    /**
     * Kind 16: draws the literal label "ACTIVATE".
     */
    public static final ComposeLambdaFactory ErrorPlaceholderStyle = new ComposeLambdaFactory(16);

    /**
     * Kind 17: draws the literal label "SKIP".
     */
    public static final ComposeLambdaFactory DialogActionStyle = new ComposeLambdaFactory(17);

    /**
     * Kind 18: draws the R.string.yes label.
     */
    public static final ComposeLambdaFactory RefreshButtonStyle = new ComposeLambdaFactory(18);

    /**
     * Kind 19: draws the R.string.done label.
     */
    public static final ComposeLambdaFactory PurchaseButtonStyle = new ComposeLambdaFactory(19);

    /**
     * Kind 20: draws the R.string.skip label.
     */
    public static final ComposeLambdaFactory SkipLabelStyle = new ComposeLambdaFactory(20);

    /**
     * Kind 21: draws the Glide loading, success or failure content in invoke, not a button label.
     */
    public static final ComposeLambdaFactory CancelButtonStyle = new ComposeLambdaFactory(21);

    /**
     * Kind 22: the emphasised manage_subscriptions label.
     */
    public static final ComposeLambdaFactory ManageSubscriptionsStyle = new ComposeLambdaFactory(22);

    /**
     * Kind 23: the emphasised restore_purchase label.
     */
    public static final ComposeLambdaFactory RestorePurchaseStyle = new ComposeLambdaFactory(23);

    /**
     * Kind 24: the R.string.refresh label in a Button row scope.
     */
    public static final ComposeLambdaFactory DoneButtonStyle = new ComposeLambdaFactory(24);

    /**
     * Kind 25: drawButtonLabel's default branch, the emphasised manage_subscriptions label.
     */
    public static final ComposeLambdaFactory YesButtonStyle = new ComposeLambdaFactory(25);

    /**
     * Kind 26: the emphasised restore_purchase label, the same as kind 23.
     */
    public static final ComposeLambdaFactory SkipButtonStyle = new ComposeLambdaFactory(26);

    /**
     * Kind 27: the emphasised manage_subscriptions label from the default branch.
     */
    public static final ComposeLambdaFactory ActivateButtonStyle = new ComposeLambdaFactory(27);

    /**
     * Kind 28: the emphasised manage_subscriptions label, sharing kind 22's branch.
     */
    public static final ComposeLambdaFactory RetryButtonStyle = new ComposeLambdaFactory(28);

    /**
     * Kind 29 matches no explicit case in invoke or drawButtonLabel, so it takes both default
     * branches and draws the emphasised manage_subscriptions label.
     */
    public static final ComposeLambdaFactory DefaultStyle = new ComposeLambdaFactory(29);
}
