/*
 * Renders a three-argument composable callback for an image request held in a SubcompositionScope.
 * invoke casts its first two arguments and hands them to renderLoadState. renderLoadState reads
 * the scope's request state once and emits one of four results: a box with a circular progress
 * indicator for Loading, a call to a_2.b with the scope's painter and the app name for Success, a
 * box with a failure icon and localized text for Failure, or an empty group for any other state.
 * The variant fixed at construction picks the rounded-corner size and the modifiers given to the
 * indicator and the icon. Every branch opens a replace group with its own key and must close it
 * before the method ends.
 */
package app.billing2;

import androidx.compose.foundation.layout.FillElement;

import alignment.Alignments;
import app.ijp.billing_library_appbundle.model.AppInfoRC;
import checks.Intrinsics;
import common.AndroidUtils;
import common.Lambda;
import contentscale.ContentScales;
import core.Unit;
import functions.Function3;
import helpers.KeyHashHelper;
import icons.AppIcons;
import imageload.Failure;
import imageload.Loading;
import imageload.RequestState;
import imageload.SubcompositionScope;
import imageload.Success;
import layout.BoxKt;
import material.ColorScheme;
import material.ColorSchemes;
import material.IconComposables;
import material.ProgressIndicators;
import measure.CompositeKeyHashSetter;
import measure.MeasurePolicy;
import node.UiNodeSetters;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.PersistentCompositionLocalMap;
import scale.ContentScale;
import shape.RoundedCorners;
import uicore.Alignment;
import uicore.Modifier;
import uicore.ModifierCompanion;
import vector.ImageVector;
import vector.NodeFactory;

import you.R;

/**
 * Holds the variant and app data captured at construction. Each invocation rebuilds the UI from
 * these two fields and the scope it receives, so the instance keeps no state between calls.
 */
public final class LoadStateContent extends Lambda implements Function3 {
    /**
     * Selects the layout values in renderLoadState. 0, 1 and 2 each have a case, and every other
     * value takes the default case, which uses the same values as 1: indicator 12, corner 8, icon
     * 16.
     */
    public final int variant;
    /**
     * Only its name is read, as the second argument of the a_2.b call in each Success branch.
     */
    public final AppInfoRC appInfo;

    /**
     * The 3 passed to super matches the arity of the Function3 contract this lambda fulfils.
     */
    public LoadStateContent(AppInfoRC appInfo, int variant) {
        super(3);
        this.variant = variant;
        this.appInfo = appInfo;
    }

    /**
     * Casts the first argument to SubcompositionScope and the second to Composer, so a caller
     * passing other types gets a ClassCastException. Every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // All four cases call the same method, because the choice per variant is made inside
        // renderLoadState, which reads this.variant itself.
        switch (this.variant) {
            case 0:
                renderLoadState((SubcompositionScope) obj, (Composer) obj2);
                return unit;
            case 1:
                renderLoadState((SubcompositionScope) obj, (Composer) obj2);
                return unit;
            case 2:
                renderLoadState((SubcompositionScope) obj, (Composer) obj2);
                return unit;
            default:
                renderLoadState((SubcompositionScope) obj, (Composer) obj2);
                return unit;
        }
    }

    /**
     * Shows a progress indicator while loading, the app image once loaded and an error icon on failure;
     * the variant picks the paddings and the corner radius.
     */
    public final void renderLoadState(SubcompositionScope scope, Composer composer) {
        // Checks the receiver scope for null before any group is opened or any node is emitted.
        Intrinsics.checkNotNullParameter(scope, "$this$GlideSubcomposition");
        int variant = this.variant;
        ContentScale imageScale = ContentScales.imageScale;
        Alignment boxAlignment = Alignments.boxAlignment;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        AppInfoRC appInfo = this.appInfo;
        // The request state is read once here, so a single call renders exactly one of the
        // Loading, Success, Failure or empty branches.
        RequestState state = scope.state;
        // Requires the composer to be a ComposerImpl. Its fields inserting, applier and
        // compoundKeyHash drive the node creation in every branch below.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each case tests the state in the same order: Loading, then Success, then Failure. Any
        // other state opens and closes an empty group.
        switch (variant) {
            case 0:
                if (state instanceof Loading) {
                    // Each branch in each variant uses its own group key. When the state moves
                    // from loading to loaded or failed, the composer replaces the previous content
                    // rather than reusing its slots.
                    composerImpl.startReplaceGroup(-580797662);
                    // The FillElement is used as the box modifier as-is, with nothing chained onto
                    // it in this branch.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    // Captured before the node is started so it reflects the position of this
                    // group. It is compared below with the composer's remembered value.
                    int keyHash = composerImpl.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = com.bumptech.glide.c_2.e0(composerImpl, fillElement);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    // The node can only be emitted through an Applier. Any other applier reaches
                    // c_2.X followed by throw null, so nothing after this runs.
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    // startReusableNode must come before createNode or useNode. While inserting, a
                    // new node is created from nodeFactory; on recomposition, the existing node is
                    // reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy and composition locals can only be applied once the node
                    // exists. Each is passed through c_2.t0 with its matching setter from
                    // UiNodeSetters.
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, UiNodeSetters.setLocalMap);
                    CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs from keyHash. An unchanged position therefore skips the update on
                    // recomposition.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    // The modifier is the last node property set, just before the child content is
                    // emitted.
                    com.bumptech.glide.c_2.t0(composerImpl, modifier, UiNodeSetters.setModifier);
                    // Variant 0 passes null here, so the indicator gets no modifier. The other
                    // variants pass a modifier built with c_2.j from 12 or 24.
                    ProgressIndicators.circularProgressIndicator(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31);
                    // end(true) closes the box node and end(false) closes the replace group. Both
                    // are needed before the early return, because the shared end(false) after the
                    // switch is skipped.
                    composerImpl.end(true);
                    composerImpl.end(false);
                    return;
                }
                // Success emits no box of its own. After the a_2.b call it breaks out of the
                // switch and relies on the final end(false) to close its group.
                if (state instanceof Success) {
                    composerImpl.startReplaceGroup(-580797325);
                    // Passes the scope's painter, the app name, the fill element chained through
                    // draw a_2.b with RoundedCorners.rounded(12), and imageScale. Variant 0 is the
                    // only one using 12 here; the others use 8.
                    androidx.compose.foundation.a_2.b(scope.painter, appInfo.getName(), androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.c, RoundedCorners.rounded(12)), null, imageScale, 0.0f, null, composerImpl, 24584, 104);
                } else {
                    // A state that is none of Loading, Success or Failure gets a group that is
                    // opened and closed at once, so nothing is drawn for it.
                    if (!(state instanceof Failure)) {
                        composerImpl.startReplaceGroup(-580796315);
                        composerImpl.end(false);
                        return;
                    }
                    // The failure box repeats the node setup of the loading box, with the icon as
                    // its child instead of the indicator.
                    composerImpl.startReplaceGroup(-580796865);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = com.bumptech.glide.c_2.e0(composerImpl, fillElement);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, UiNodeSetters.setLocalMap);
                    CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, modifier, UiNodeSetters.setModifier);
                    // The icon reads its tint from the current ColorScheme and its description
                    // from the failed_to_load string. Variant 0 passes no modifier to it.
                    IconComposables.icon(AppIcons.failureIcon(), AndroidUtils.stringResource(R.string.failed_to_load, composerImpl), null, ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).iconTint, composerImpl, 0, 4);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    return;
                }
                // Reached only from the Success branch. The group that branch opened is closed
                // after the switch.
                break;
            case 1:
                // Variant 1 differs from variant 0 in three values: the indicator gets 12 through
                // c_2.j, the corner is 8, and the failure icon gets 16 through c_2.j.
                if (state instanceof Loading) {
                    composerImpl.startReplaceGroup(-1242525882);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = com.bumptech.glide.c_2.e0(composerImpl, fillElement);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, UiNodeSetters.setLocalMap);
                    CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, modifier, UiNodeSetters.setModifier);
                    // The modifier built from modifierCompanion and 12 replaces the null of
                    // variant 0. The two trailing int arguments also differ from variant 0.
                    ProgressIndicators.circularProgressIndicator(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 12), 0L, 0.0f, 0L, 0, composerImpl, 6, 30);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    return;
                }
                if (state instanceof Success) {
                    composerImpl.startReplaceGroup(-1242525516);
                    // Same call as in variant 0, except with RoundedCorners.rounded(8).
                    androidx.compose.foundation.a_2.b(scope.painter, appInfo.getName(), androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.c, RoundedCorners.rounded(8)), null, imageScale, 0.0f, null, composerImpl, 24584, 104);
                } else {
                    // As in variant 0, an unrecognized state gives an empty group and returns.
                    if (!(state instanceof Failure)) {
                        composerImpl.startReplaceGroup(-1242524662);
                        composerImpl.end(false);
                        return;
                    }
                    // Same box setup as the loading branch, closed by end(true) before the group's
                    // end(false).
                    composerImpl.startReplaceGroup(-1242525117);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = com.bumptech.glide.c_2.e0(composerImpl, fillElement);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, UiNodeSetters.setLocalMap);
                    CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, modifier, UiNodeSetters.setModifier);
                    ImageVector imageVector = AppIcons.failureIcon();
                    String failedText = AndroidUtils.stringResource(R.string.failed_to_load, composerImpl);
                    long iconTint = ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).iconTint;
                    // Unlike variant 0, the icon gets a modifier built with 16, and the trailing
                    // arguments are 384, 0 instead of 0, 4.
                    IconComposables.icon(imageVector, failedText, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16), iconTint, composerImpl, 384, 0);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    return;
                }
                // Only the Success branch falls through to here, and the final end(false) closes
                // its group.
                break;
            case 2:
                // Variant 2 uses 24 for the indicator, 8 for the corner and no icon modifier,
                // which mixes values from variants 0 and 1.
                if (state instanceof Loading) {
                    composerImpl.startReplaceGroup(-680867193);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = com.bumptech.glide.c_2.e0(composerImpl, fillElement);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, UiNodeSetters.setLocalMap);
                    CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, modifier, UiNodeSetters.setModifier);
                    // Trace for variant 2 while loading: c_2.j(modifierCompanion, 24) is passed to
                    // the indicator inside the fill box, then end(true) and end(false) close the
                    // node and the group.
                    ProgressIndicators.circularProgressIndicator(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 24), 0L, 0.0f, 0L, 0, composerImpl, 6, 30);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    return;
                }
                if (state instanceof Success) {
                    composerImpl.startReplaceGroup(-680866847);
                    // Same call as in variant 1, with rounded(8).
                    androidx.compose.foundation.a_2.b(scope.painter, appInfo.getName(), androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.c, RoundedCorners.rounded(8)), null, imageScale, 0.0f, null, composerImpl, 24584, 104);
                } else {
                    if (!(state instanceof Failure)) {
                        // Empty group for an unrecognized state, as in the other variants.
                        composerImpl.startReplaceGroup(-680866066);
                        composerImpl.end(false);
                        return;
                    }
                    composerImpl.startReplaceGroup(-680866468);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = com.bumptech.glide.c_2.e0(composerImpl, fillElement);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, UiNodeSetters.setLocalMap);
                    CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, modifier, UiNodeSetters.setModifier);
                    ImageVector imageVector = AppIcons.failureIcon();
                    String failedText = AndroidUtils.stringResource(R.string.failed_to_load, composerImpl);
                    long iconTint = ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).iconTint;
                    // Passes null as the modifier, like variant 0, with the trailing arguments 0,
                    // 4.
                    IconComposables.icon(imageVector, failedText, null, iconTint, composerImpl, 0, 4);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    return;
                }
                // Success reaches the shared end(false) from here.
                break;
            default:
                // Any variant other than 0, 1 and 2 lands here, for example 3 or -1. Its values
                // match variant 1: indicator 12, corner 8, icon 16.
                if (state instanceof Loading) {
                    composerImpl.startReplaceGroup(-1556945245);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = com.bumptech.glide.c_2.e0(composerImpl, fillElement);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, UiNodeSetters.setLocalMap);
                    CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, modifier, UiNodeSetters.setModifier);
                    // Same indicator arguments as variant 1.
                    ProgressIndicators.circularProgressIndicator(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 12), 0L, 0.0f, 0L, 0, composerImpl, 6, 30);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    return;
                }
                if (state instanceof Success) {
                    composerImpl.startReplaceGroup(-1556944859);
                    // Same call as in variants 1 and 2, with rounded(8).
                    androidx.compose.foundation.a_2.b(scope.painter, appInfo.getName(), androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.c, RoundedCorners.rounded(8)), null, imageScale, 0.0f, null, composerImpl, 24584, 104);
                } else {
                    if (!(state instanceof Failure)) {
                        composerImpl.startReplaceGroup(-1556943965);
                        composerImpl.end(false);
                        return;
                    }
                    composerImpl.startReplaceGroup(-1556944440);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = com.bumptech.glide.c_2.e0(composerImpl, fillElement);
                    NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, UiNodeSetters.setLocalMap);
                    CompositeKeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashHelper.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, modifier, UiNodeSetters.setModifier);
                    ImageVector imageVector = AppIcons.failureIcon();
                    String failedText = AndroidUtils.stringResource(R.string.failed_to_load, composerImpl);
                    long iconTint = ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).iconTint;
                    // Same icon arguments as variant 1, with the modifier built from 16.
                    IconComposables.icon(imageVector, failedText, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16), iconTint, composerImpl, 384, 0);
                    composerImpl.end(true);
                    composerImpl.end(false);
                    return;
                }
                // Success leaves the switch here and is closed below.
                break;
        }
        // Closes the replace group opened by a Success branch. Every other branch returns before
        // this line, so it runs only after Success.
        composerImpl.end(false);
    }
}
