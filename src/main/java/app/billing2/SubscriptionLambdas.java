/*
 * Supplies the composable content for the billing screens' button labels, outlined disclaimer
 * cards and Glide image placeholders through a single three-argument function type, with the
 * behavior chosen by an integer index. Each static field is a shared instance fixed to one index.
 * A caller passes it wherever a three-argument content lambda is expected, and invoke casts the
 * first argument to the scope that index needs and routes to buttonContent, outlinedCardContent or
 * glideSubcompositionContent. Those methods switch on the same index again, so invoke and the
 * target method must agree on which index belongs where. Each body writes UI straight onto the
 * Composer, opening and closing groups and nodes in matched pairs, and the index is the only state
 * an instance holds.
 */
package app.billing2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import alignment.AdCallback;
import base.AndroidUtils;
import base.Lambda;
import checks.Checks;
import clickable.ClickableTextKt;
import clicks.ClickLambdas;
import contentscale.ContentScale;
import core.Unit;
import erroricons.ErrorIcons;
import font.FontFamilies;
import functions.Function3;
import glidecompose.Failure;
import glidecompose.GlideState;
import glidecompose.GlideSubcomposeScope;
import glidecompose.Loading;
import glidecompose.Success;
import graphics.ComposeNodeFactory;
import graphics.ImageVector;
import icons.Icons;
import keys.ComposerKeys;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScope;
import material.Colors;
import material.ColorsLocal;
import material.IconKt;
import material.ProgressIndicatorKt;
import material.TextKt;
import material.Typography;
import material.TypographyLocal;
import measure.MeasurePolicy;
import measure.SetBlock;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import scale.ContentScaleMode;
import shape.RoundedCornerShapeKt;
import strings.StringUtils;
import style.FontStyle;
import style.TextDecoration;
import text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.SpanStyle;
import text.StringAnnotation;
import text.TextStyle;
import ui.BiasAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.CoroutineUtils;
import you.R;

/**
 * Instances carry no mutable state beyond the final index, so the static singletons below can be
 * handed to any number of compositions. The Lambda base and Function3 together let Compose call
 * them as ordinary three-parameter content lambdas.
 */
public final class SubscriptionLambdas extends Lambda implements Function3 {
    /**
     * Each static instance is built once at class load. The number passed to the constructor is
     * the index that invoke and the content methods switch on, so renumbering a field silently
     * changes what it draws. Indices 0 to 4 here lead to button labels.
     */
    public static final SubscriptionLambdas manageSubscriptionsButton = new SubscriptionLambdas(0);
    public static final SubscriptionLambdas dismissTextButton = new SubscriptionLambdas(1);
    public static final SubscriptionLambdas dismissButton = new SubscriptionLambdas(2);
    public static final SubscriptionLambdas viewDetailsButton = new SubscriptionLambdas(3);
    public static final SubscriptionLambdas openAppButton = new SubscriptionLambdas(4);
    /**
     * Indices 5 and 6 both lead to glideSubcompositionContent. They draw the same content: a
     * spinner while loading, the image on success and an error icon on failure. They differ only
     * in the group keys they use.
     */
    public static final SubscriptionLambdas glideLoadingPlaceholder = new SubscriptionLambdas(5);
    public static final SubscriptionLambdas glideFailedPlaceholder = new SubscriptionLambdas(6);
    public static final SubscriptionLambdas viewOnGooglePlayButton = new SubscriptionLambdas(7);
    public static final SubscriptionLambdas openAppTextButton = new SubscriptionLambdas(8);
    public static final SubscriptionLambdas closeButton = new SubscriptionLambdas(9);
    /**
     * Index 10 reaches the default branch of glideSubcompositionContent. That branch draws the
     * same three states as 5 and 6, but also passes a modifier to the spinner and to the error
     * icon.
     */
    public static final SubscriptionLambdas glideOutlinedPlaceholder = new SubscriptionLambdas(10);
    public static final SubscriptionLambdas closeTextButton = new SubscriptionLambdas(11);
    /**
     * Index 12 draws the subscription disclaimer with a tappable cancel link followed by a note.
     * Index 13 draws a check icon beside the lifetime disclaimer text. Both run inside an
     * OutlinedCard's ColumnScope.
     */
    public static final SubscriptionLambdas subscriptionDisclaimerCard = new SubscriptionLambdas(12);
    public static final SubscriptionLambdas lifetimeDisclaimerCard = new SubscriptionLambdas(13);
    public static final SubscriptionLambdas changeEmailButton = new SubscriptionLambdas(14);
    /**
     * The indices go from 14 to 16 here. invoke still routes 15 to outlinedCardContent, whose
     * default branch draws the same lifetime disclaimer as 13.
     */
    public static final SubscriptionLambdas restorePurchaseButton = new SubscriptionLambdas(16);
    public static final SubscriptionLambdas closeTextButton2 = new SubscriptionLambdas(17);
    public static final SubscriptionLambdas manageSubscriptionsTextButton = new SubscriptionLambdas(18);
    public static final SubscriptionLambdas refreshButton = new SubscriptionLambdas(19);
    public static final SubscriptionLambdas manageSubscriptionsTextButton2 = new SubscriptionLambdas(20);
    public static final SubscriptionLambdas closeTextButton3 = new SubscriptionLambdas(21);
    public static final SubscriptionLambdas laterTextButton = new SubscriptionLambdas(22);
    /**
     * Indices 23 to 28 show fixed English strings instead of string resources, so their labels do
     * not follow the device language. Their Text calls pass 6 as the first flags argument, where
     * the resource-backed labels pass 0.
     */
    public static final SubscriptionLambdas viewDetailsLiteralButton = new SubscriptionLambdas(23);
    public static final SubscriptionLambdas changeEmailLiteralButton = new SubscriptionLambdas(24);
    public static final SubscriptionLambdas restorePurchaseLiteralButton = new SubscriptionLambdas(25);
    public static final SubscriptionLambdas closeLiteralButton = new SubscriptionLambdas(26);
    public static final SubscriptionLambdas dismissLiteralButton = new SubscriptionLambdas(27);
    /**
     * Index 28 has no case of its own in invoke or buttonContent. It reaches both default branches
     * and therefore shows "Dismiss", the same as index 27.
     */
    public static final SubscriptionLambdas dismissDefaultButton = new SubscriptionLambdas(28);
    /**
     * Fixed at construction, this value is read on every call to choose the branch in invoke and
     * again inside the content method it selects.
     */
    public final int index;

    /**
     * super(3) declares the arity to the Lambda base, matching the three parameters of invoke. The
     * index is stored without any range check. A value with no explicit case falls to the default
     * branches, and invoke then treats it as a button label.
     */
    public SubscriptionLambdas(int index) {
        super(3);
        this.index = index;
    }

    // Content shown for each Glide load state: a spinner, the loaded image, or an error icon
    public final void glideSubcompositionContent(GlideSubcomposeScope scope, Composer composer) {
        // The crop scale is used only by the Success branch. The center alignment positions the
        // single child of the boxes built for the Loading and Failure states.
        ContentScaleMode contentScale = ContentScale.crop;
        BiasAlignment center = AdCallback.centerAlignment;
        // Cases 5 and 6 have the same structure. The default branch is what invoke reaches for
        // index 10. In every branch, each state opens a replaceable group with its own key. When
        // the state changes from Loading to Success, the composer therefore sees a different group
        // and replaces the old content instead of trying to update it in place.
        switch (this.index) {
            case 5: {
                Checks.checkNotNullParameter(scope, "$this$GlideSubcomposition");
                // The state is read on every run and tested in the order Loading, Success,
                // Failure. A state that matches none of the three draws nothing but still opens
                // and closes a group.
                GlideState state = scope.state;
                ComposerImpl composerImpl;
                if (state instanceof Loading) {
                    composerImpl = (ComposerImpl) composer;
                    // This group key belongs only to the Loading branch of index 5. The group
                    // stays open across the box node and is closed by the shared end(false) after
                    // the if-else.
                    composerImpl.startReplaceableGroup(704715599);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    // The measure policy is remembered, so recompositions with the same alignment
                    // reuse the same policy object instead of building a new one.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                    // The compound key hash is read before the node is started, so it reflects
                    // this call site's position in the tree. It is compared further down with the
                    // value stored in the node.
                    int compoundKey = composerImpl.compoundKeyHash;
                    // The current composition locals are captured here and written into the node,
                    // so that descendants such as the progress indicator resolve theme values from
                    // this position.
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    // The modifier is resolved against the composer before the node exists. It is
                    // applied only after the node is created or reused, and it is the last setter
                    // to run.
                    Modifier materialized = com.bumptech.glide.c_2.e0(composerImpl, fillMaxSize);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                    // The applier check runs before any node is started. If it fails, the call
                    // throws without leaving a half-opened node behind.
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    // startReusableNode must come before createNode or useNode, and it pairs with
                    // the end(true) that follows the children.
                    composerImpl.startReusableNode();
                    // During the first composition at this position, inserting is true and the
                    // constructor builds a fresh layout node. On later recompositions, useNode
                    // steps into the existing node, so the setters below only update values that
                    // changed.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in this order: measure policy, resolved locals, composite
                    // key hash, then modifier. The modifier comes last, so it is attached to a
                    // node whose locals are already in place.
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when the stored value differs.
                    // For example, a node inserted with hash 1234 stores 1234; on the next
                    // recomposition the remembered value equals 1234, so the update is skipped.
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                        ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, materialized, ComposeUiNodeCompanion.SetModifier);
                    // The spinner is the box's only child. Every optional argument is left at null
                    // or zero.
                    ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composerImpl, 0, 31);
                    // end(true) closes the box node. The replaceable group opened for this state
                    // is still open at this point.
                    composerImpl.end(true);
                } else {
                    if (state instanceof Success) {
                        ComposerImpl imageComposer = (ComposerImpl) composer;
                        imageComposer.startReplaceableGroup(704716014);
                        // The painter comes from the Glide scope. The content description is null,
                        // so the image is not announced. The fill modifier is combined with
                        // RoundedCornerShape(8), and the image is scaled with the crop mode chosen
                        // above.
                        androidx.compose.foundation.a_2.b(scope.painter, null,
                                androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.c,
                                RoundedCornerShapeKt.RoundedCornerShape(8)), null, contentScale, 0.0F, null, imageComposer, 24632, 104);
                        // The Success branch closes its own group and returns at once, skipping
                        // the shared end(false). Falling through would close one more group than
                        // was opened.
                        imageComposer.end(false);
                        return;
                    }
                    // For an unrecognized state, an empty group with its own key is opened. This
                    // keeps the shared end(false) balanced while drawing nothing.
                    if (!(state instanceof Failure)) {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(704716985);
                    } else {
                        composerImpl = (ComposerImpl) composer;
                        // The Failure branch builds the same centered, filling box as Loading, but
                        // under a different key so the two states never share a slot.
                        composerImpl.startReplaceableGroup(704716483);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                        int compoundKey = composerImpl.compoundKeyHash;
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = com.bumptech.glide.c_2.e0(composerImpl, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                        if (!(composerImpl.applier instanceof Applier)) {
                            com.bumptech.glide.c_2.X();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                        com.bumptech.glide.c_2.t0(composerImpl, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                        SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                            ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, materialized, ComposeUiNodeCompanion.SetModifier);
                        // The error icon gets an accessible description from the failed_to_load
                        // resource and is tinted with the theme's error color read from the colors
                        // local.
                        IconKt.Icon(ErrorIcons.error(), AndroidUtils.stringResource(R.string.failed_to_load, composerImpl),
                                null, ((Colors) composerImpl.consume(ColorsLocal.local)).error, composerImpl, 0, 4);
                        composerImpl.end(true);
                    }
                }
                // This shared end(false) closes whichever group the Loading, Failure or empty
                // branch opened. The Success branch has already returned by the time control would
                // reach here.
                composerImpl.end(false);
                return;
            }
            // Index 6 mirrors index 5 line for line, with different group keys. Changing the
            // layout or content in one branch does not change the other.
            case 6: {
                Checks.checkNotNullParameter(scope, "$this$GlideSubcomposition");
                GlideState state = scope.state;
                ComposerImpl composerImpl;
                // Same three-way state test as index 5. Each branch uses its own key, from
                // 199172476 to 199173862.
                if (state instanceof Loading) {
                    composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(199172476);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                    int compoundKey = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = com.bumptech.glide.c_2.e0(composerImpl, fillMaxSize);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                        ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, materialized, ComposeUiNodeCompanion.SetModifier);
                    ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composerImpl, 0, 31);
                    composerImpl.end(true);
                } else {
                    if (state instanceof Success) {
                        ComposerImpl imageComposer = (ComposerImpl) composer;
                        imageComposer.startReplaceableGroup(199172891);
                        androidx.compose.foundation.a_2.b(scope.painter, null,
                                androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.c,
                                RoundedCornerShapeKt.RoundedCornerShape(8)), null, contentScale, 0.0F, null, imageComposer, 24632, 104);
                        imageComposer.end(false);
                        return;
                    }
                    if (!(state instanceof Failure)) {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(199173862);
                    } else {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(199173360);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                        int compoundKey = composerImpl.compoundKeyHash;
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = com.bumptech.glide.c_2.e0(composerImpl, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                        if (!(composerImpl.applier instanceof Applier)) {
                            com.bumptech.glide.c_2.X();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                        com.bumptech.glide.c_2.t0(composerImpl, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                        SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                            ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, materialized, ComposeUiNodeCompanion.SetModifier);
                        IconKt.Icon(ErrorIcons.error(), AndroidUtils.stringResource(R.string.failed_to_load, composerImpl),
                                null, ((Colors) composerImpl.consume(ColorsLocal.local)).error, composerImpl, 0, 4);
                        composerImpl.end(true);
                    }
                }
                composerImpl.end(false);
                return;
            }
            // The default branch is reached for index 10. It differs from 5 and 6 by passing a
            // modifier built from the companion with 16 to the spinner and with 12 to the error
            // icon. Both 5 and 6 leave these at their defaults.
            default: {
                Checks.checkNotNullParameter(scope, "$this$GlideSubcomposition");
                GlideState state = scope.state;
                // The Loading test is stored once in a boolean. The other states are still checked
                // with instanceof further down.
                boolean loading = state instanceof Loading;
                // The Modifier companion is the empty starting point for the two per-element
                // modifiers in this branch.
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                ComposerImpl composerImpl;
                if (loading) {
                    composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1823053488);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                    int compoundKey = composerImpl.compoundKeyHash;
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = com.bumptech.glide.c_2.e0(composerImpl, fillMaxSize);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                    if (!(composerImpl.applier instanceof Applier)) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composerImpl, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                        ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composerImpl, materialized, ComposeUiNodeCompanion.SetModifier);
                    // Unlike the other two branches, the spinner receives a modifier built with
                    // 16. The trailing flag arguments become 6 and 30 instead of 0 and 31.
                    ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 16),
                            0L, 0.0F, 0L, 0, composerImpl, 6, 30);
                    composerImpl.end(true);
                } else {
                    if (state instanceof Success) {
                        ComposerImpl imageComposer = (ComposerImpl) composer;
                        imageComposer.startReplaceableGroup(-1823053182);
                        androidx.compose.foundation.a_2.b(scope.painter, null,
                                androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.c,
                                RoundedCornerShapeKt.RoundedCornerShape(8)), null, contentScale, 0.0F, null, imageComposer, 24632, 104);
                        imageComposer.end(false);
                        return;
                    }
                    if (!(state instanceof Failure)) {
                        composerImpl = (ComposerImpl) composer;
                        // As in the other branches, an unrecognized state opens an empty group
                        // under its own key, so the shared end below stays balanced.
                        composerImpl.startReplaceableGroup(-1823052458);
                    } else {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(-1823052853);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
                        int compoundKey = composerImpl.compoundKeyHash;
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = com.bumptech.glide.c_2.e0(composerImpl, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                        if (!(composerImpl.applier instanceof Applier)) {
                            com.bumptech.glide.c_2.X();
                            throw null;
                        }
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                        com.bumptech.glide.c_2.t0(composerImpl, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                        SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                            ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, materialized, ComposeUiNodeCompanion.SetModifier);
                        // The icon image, its description and its tint are pulled into locals
                        // first. They are the same values that indices 5 and 6 pass inline.
                        ImageVector errorIcon = ErrorIcons.error();
                        String description = AndroidUtils.stringResource(R.string.failed_to_load, composerImpl);
                        long errorColor = ((Colors) composerImpl.consume(ColorsLocal.local)).error;
                        // The icon receives a modifier built with 12, where the other branches
                        // pass null. The flags become 384 and 0.
                        IconKt.Icon(errorIcon, description, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 12),
                                errorColor, composerImpl, 384, 0);
                        composerImpl.end(true);
                    }
                }
                // This closes the group opened by the Loading, Failure or empty branch, just as in
                // cases 5 and 6.
                composerImpl.end(false);
                return;
            }
        }
    }

    /**
     * Draws the body of an OutlinedCard. Index 12 builds a Row that holds a check icon and a
     * nested Column with the disclaimer and a note. Index 13 and the default branch build a Row
     * with the icon and the lifetime text. Every node started here is closed with end(true) before
     * returning, innermost first.
     */
    public final void outlinedCardContent(ColumnScope scope, Composer composer, int changed) {
        // Vertical centering keeps the check icon level with the text beside it in each Row.
        VerticalAlignment centerVertically = AdCallback.centerVerticalAlignment;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.index) {
            case 12: {
                Checks.checkNotNullParameter(scope, "$this$OutlinedCard");
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The 12-unit padding is applied to the row container's modifier, so the icon and
                // the text are both inset from the card edge.
                Modifier paddingAll = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 12);
                HorizontalArrangement start = Arrangement.start;
                // This same spacing value of 8 sets the gap between the row's items and is used
                // again further down between the two texts. Changing it affects both places.
                float spacing = 8;
                // The row policy spaces its children by 8 and centers them vertically. It is
                // remembered, so it is rebuilt only when those inputs change.
                RowMeasurePolicy rowMeasurePolicy = RowKt.rememberRowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int compoundKey = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = com.bumptech.glide.c_2.e0(composer, paddingAll);
                ComposeUiNode.Companion.getClass();
                ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                // The applier check result is stored once and reused when the nested column node
                // is started, because the applier cannot change within this call.
                boolean validApplier = composerImpl.applier instanceof Applier;
                if (!validApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // The setter blocks are kept in locals so that the nested column node below can
                // apply them in the same order as the row.
                SetBlock setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                com.bumptech.glide.c_2.t0(composer, rowMeasurePolicy, setMeasurePolicy);
                SetBlock setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                com.bumptech.glide.c_2.t0(composer, localMap, setLocals);
                SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                    ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                }
                SetBlock setModifier = ComposeUiNodeCompanion.SetModifier;
                com.bumptech.glide.c_2.t0(composer, materialized, setModifier);
                // The check icon is tinted with the theme's primary color. Its null description
                // marks it as decorative, and it is given a modifier built with 18.
                ImageVector checkIcon = Icons.checkCircle();
                // The colors local is consumed several times: for the icon tint, the link span
                // color and both text colors. Each time, the current theme value is used.
                CompositionLocal colorsLocal = ColorsLocal.local;
                long primary = ((Colors) composerImpl.consume(colorsLocal)).primary;
                IconKt.Icon(checkIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), primary, composer, 432, 0);
                // The nested column stacks the disclaimer above the note, arranged from the top
                // and aligned to the start edge.
                ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.rememberColumnMeasurePolicy(Arrangement.top, AdCallback.startAlignment, composer, 0);
                // This hash is read after the row node has started, so it identifies the column's
                // own position rather than the row's.
                int compoundKey2 = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
                // The column's modifier is the plain companion, with no padding, because the row
                // already carries the 12-unit padding.
                Modifier materialized2 = com.bumptech.glide.c_2.e0(composer, modifierCompanion);
                if (!validApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, columnMeasurePolicy, setMeasurePolicy);
                com.bumptech.glide.c_2.t0(composer, localMap2, setLocals);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey2)) {
                    ComposerKeys.updateCompositeKeyHash(compoundKey2, composerImpl, compoundKey2, setKeyHash);
                }
                com.bumptech.glide.c_2.t0(composer, materialized2, setModifier);
                // The Context is read from the composition local here, during composition, so that
                // it can be handed to the click handler. The handler runs later, outside
                // composition.
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
                Object[] formatArgs = new Object[1];
                // The cancel link text is resolved first and then substituted into the
                // disclaimer's format string. This way, the sentence contains exactly the string
                // that is searched for below.
                String cancelLink = AndroidUtils.stringResource(R.string.subscription_disclaimer_cancel_link, composer);
                formatArgs[0] = cancelLink;
                // If a translated disclaimer string lacks the format placeholder, the link text
                // never appears in the result. The search then returns -1 and the sentence is
                // shown without a link.
                String disclaimerText = AndroidUtils.stringResource(R.string.subscription_disclaimer_text, formatArgs, composer);
                // This replaceable group wraps the annotated-text building and is closed by
                // end(false) right after toAnnotatedString.
                composerImpl.startReplaceableGroup(1970215400);
                // Turn the cancel link inside the disclaimer into an annotated, styled span
                AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                // The search starts at offset 0, and the code treats -1 as "not found". For
                // example, with a disclaimer of "Cancel any time in Settings." and a link of
                // "Settings", linkStart is 19.
                int linkStart = StringUtils.indexOf(disclaimerText, cancelLink, 0, false, 6);
                if (linkStart != -1) {
                    // Everything before the link is appended as plain text. In the example, that
                    // is the 19 characters "Cancel any time in ".
                    String before = disclaimerText.substring(0, linkStart);
                    Checks.checkNotNullExpressionValue(before, "substring(...)");
                    builder.append(before);
                    // The annotation is tagged "cancel_link" and starts at the builder's current
                    // length, which equals linkStart once the prefix has been appended. In the
                    // example, the start is 19.
                    StringAnnotation annotation = new StringAnnotation("https://play.google.com/store/account/subscriptions",
                            builder.text.length(), 0, "cancel_link", 4);
                    // The annotation is recorded both in the general annotation list and in the
                    // string-annotation list.
                    ArrayList annotations = builder.annotations;
                    annotations.add(annotation);
                    builder.stringAnnotations.add(annotation);
                    annotations.size();
                    // The pushed span colors the link with the theme's primary color. The returned
                    // index lets exactly this style be popped, even if other ranges are open.
                    int styleIndex = builder.pushStyle(new SpanStyle(((Colors) composerImpl.consume(colorsLocal)).primary, 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, FontFamilies.Default, null, 61438));
                    // try/finally makes sure the style is popped even if the append throws, so no
                    // style range is left open in the builder.
                    try {
                        builder.append(cancelLink);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // The no-argument pop closes the most recent range still open, which is the
                    // annotation pushed before the style. Its end therefore falls right after the
                    // link text: 19 + 8 = 27 in the example.
                    builder.pop();
                    // The suffix starts after the link. In the example, that is offset 8 + 19 =
                    // 27, which yields ".".
                    String after = disclaimerText.substring(cancelLink.length() + linkStart);
                    Checks.checkNotNullExpressionValue(after, "substring(...)");
                    builder.append(after);
                } else {
                    // When the link text is not found, the whole disclaimer is appended as plain
                    // text with no annotation or link style.
                    builder.append(disclaimerText);
                }
                // The finished AnnotatedString is built here and is used both as the displayed
                // text and as the input to the click handler.
                AnnotatedString annotatedText = builder.toAnnotatedString();
                composerImpl.end(false);
                CompositionLocal typographyLocal = TypographyLocal.local;
                TextStyle bodyMedium = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
                // The disclaimer style is derived from bodyMedium with the onSurface color and a
                // 14 sp size. The click handler is a ClickLambdas with index 14, holding the
                // annotated text and the Context.
                ClickableTextKt.ClickableText(annotatedText, null,
                        TextStyle.create$default(16646142, ((Colors) composerImpl.consume(colorsLocal)).onSurface, 0L, 0L,
                        CoroutineUtils.getSp(14), null, bodyMedium, null, null, null, null), false, 0, 0, null,
                        new ClickLambdas(14, annotatedText, context), composer, 0, 122);
                // The same spacing value of 8 feeds the modifier for the element between the
                // disclaimer and the note.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer);
                // The note is drawn with bodyMedium, the onSurface color, 14 sp and FontStyle(1),
                // so it is styled apart from the disclaimer above it.
                String note = AndroidUtils.stringResource(R.string.subscription_disclaimer_note, composer);
                TextStyle noteStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyMedium;
                long onSurface = ((Colors) composerImpl.consume(colorsLocal)).onSurface;
                long fontSize = CoroutineUtils.getSp(14);
                TextKt.Text(note, null, onSurface, 0L, new FontStyle(1), null, null, 0L, null, null, fontSize, 0, false, 0, 0, null,
                        noteStyle, composer, 0, 6, 64490);
                // The first end(true) closes the column node and the second closes the row node.
                // The nodes nest, so the inner one must be closed first.
                composerImpl.end(true);
                composerImpl.end(true);
                return;
            }
            // Index 13 builds only the Row, with the icon and a single text, so one end(true)
            // closes everything this branch opened.
            case 13: {
                Checks.checkNotNullParameter(scope, "$this$OutlinedCard");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier paddingAll = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 12);
                HorizontalArrangement start = Arrangement.start;
                RowMeasurePolicy rowMeasurePolicy = RowKt.rememberRowMeasurePolicy(Arrangement.spacedBy(8), centerVertically, composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int compoundKey = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = com.bumptech.glide.c_2.e0(composer, paddingAll);
                ComposeUiNode.Companion.getClass();
                ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                if (!(composerImpl.applier instanceof Applier)) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, rowMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                com.bumptech.glide.c_2.t0(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                    ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                }
                com.bumptech.glide.c_2.t0(composer, materialized, ComposeUiNodeCompanion.SetModifier);
                ImageVector checkIcon = Icons.checkCircle();
                CompositionLocal colorsLocal = ColorsLocal.local;
                long primary = ((Colors) composerImpl.consume(colorsLocal)).primary;
                IconKt.Icon(checkIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), primary, composer, 432, 0);
                // The lifetime disclaimer is a plain resource string with no link or annotation,
                // drawn at 14 sp in onSurface with bodyMedium.
                String lifetimeText = AndroidUtils.stringResource(R.string.lifetime_disclaimer_text, composer);
                TextStyle bodyMedium = ((Typography) composerImpl.consume(TypographyLocal.local)).bodyMedium;
                TextKt.Text(lifetimeText, null, ((Colors) composerImpl.consume(colorsLocal)).onSurface, 0L, null, null, null, 0L, null,
                        null, CoroutineUtils.getSp(14), 0, false, 0, 0, null, bodyMedium, composer, 0, 6, 64506);
                composerImpl.end(true);
                return;
            }
            // The default branch is what invoke reaches for index 15. Its output is identical to
            // case 13.
            default: {
                Checks.checkNotNullParameter(scope, "$this$OutlinedCard");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier paddingAll = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 12);
                HorizontalArrangement start = Arrangement.start;
                RowMeasurePolicy rowMeasurePolicy = RowKt.rememberRowMeasurePolicy(Arrangement.spacedBy(8), centerVertically, composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int compoundKey = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier materialized = com.bumptech.glide.c_2.e0(composer, paddingAll);
                ComposeUiNode.Companion.getClass();
                ComposeNodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                if (!(composerImpl.applier instanceof Applier)) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.c_2.t0(composer, rowMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                com.bumptech.glide.c_2.t0(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                SetBlock setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                    ComposerKeys.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
                }
                com.bumptech.glide.c_2.t0(composer, materialized, ComposeUiNodeCompanion.SetModifier);
                ImageVector checkIcon = Icons.checkCircle();
                CompositionLocal colorsLocal = ColorsLocal.local;
                long primary = ((Colors) composerImpl.consume(colorsLocal)).primary;
                IconKt.Icon(checkIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), primary, composer, 432, 0);
                String lifetimeText = AndroidUtils.stringResource(R.string.lifetime_disclaimer_text, composer);
                TextStyle bodyMedium = ((Typography) composerImpl.consume(TypographyLocal.local)).bodyMedium;
                TextKt.Text(lifetimeText, null, ((Colors) composerImpl.consume(colorsLocal)).onSurface, 0L, null, null, null, 0L, null,
                        null, CoroutineUtils.getSp(14), 0, false, 0, 0, null, bodyMedium, composer, 0, 6, 64506);
                composerImpl.end(true);
                return;
            }
        }
    }

    /**
     * Draws a single Text label inside a button's RowScope. No group or node is opened in this
     * method, so every early return after a skip needs no matching end call. Indices 0 to 22 use
     * string resources; 23 and above use fixed strings.
     */
    public final void buttonContent(RowScope scope, Composer composer, int changed) {
        switch (this.index) {
            case 0: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                // Only a masked value of exactly 16 allows a skip. For example, changed = 16 gives
                // 16 & 0x51 = 16, so the body is skipped if the composer is skipping. changed = 17
                // gives 17 & 0x51 = 17, so the body always runs. changed = 0 gives 0, so the body
                // also runs.
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Indices 0, 18 and 20 draw this same manage_subscriptions label.
                String label = AndroidUtils.stringResource(R.string.manage_subscriptions, composer);
                CompositionLocal typographyLocal = TypographyLocal.local;
                // The label style is derived from labelLarge with TextDecoration.None set
                // explicitly, and it replaces the default style of the other labels.
                TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.create$default(16777211, 0L, 0L, 0L, 0L, null,
                        ((Typography) ((ComposerImpl) composer).consume(typographyLocal)).labelLarge, null, null,
                        TextDecoration.None, null), composer, 0, 0, 65534);
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Indices 1 and 2 both show the dismiss resource with default Text arguments.
                TextKt.Text(AndroidUtils.stringResource(R.string.dismiss, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 2: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(AndroidUtils.stringResource(R.string.dismiss, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 3: {
                // This receiver is a Button scope rather than a TextButton scope, but the label is
                // drawn in the same way.
                Checks.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(AndroidUtils.stringResource(R.string.view_details, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 4: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(AndroidUtils.stringResource(R.string.open_app, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 7: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The label comes from the view_on_google_play resource and uses the default text
                // style.
                TextKt.Text(AndroidUtils.stringResource(R.string.view_on_google_play, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 8: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(AndroidUtils.stringResource(R.string.open_app, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 9: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Indices 9, 11, 17 and 21 all show the close resource with identical arguments.
                TextKt.Text(AndroidUtils.stringResource(R.string.close, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 11: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(AndroidUtils.stringResource(R.string.close, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 14: {
                // The receiver here is an OutlinedButton scope. The label comes from change_email.
                Checks.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(AndroidUtils.stringResource(R.string.change_email, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 16: {
                Checks.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The Button label for index 16 comes from restore_purchase.
                TextKt.Text(AndroidUtils.stringResource(R.string.restore_purchase, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 17: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(AndroidUtils.stringResource(R.string.close, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 18: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String label = AndroidUtils.stringResource(R.string.manage_subscriptions, composer);
                CompositionLocal typographyLocal = TypographyLocal.local;
                TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.create$default(16777211, 0L, 0L, 0L, 0L, null,
                        ((Typography) ((ComposerImpl) composer).consume(typographyLocal)).labelLarge, null, null,
                        TextDecoration.None, null), composer, 0, 0, 65534);
                return;
            }
            case 19: {
                Checks.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The Button label for index 19 comes from refresh.
                TextKt.Text(AndroidUtils.stringResource(R.string.refresh, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 20: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String label = AndroidUtils.stringResource(R.string.manage_subscriptions, composer);
                CompositionLocal typographyLocal = TypographyLocal.local;
                TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.create$default(16777211, 0L, 0L, 0L, 0L, null,
                        ((Typography) ((ComposerImpl) composer).consume(typographyLocal)).labelLarge, null, null,
                        TextDecoration.None, null), composer, 0, 0, 65534);
                return;
            }
            case 21: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(AndroidUtils.stringResource(R.string.close, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 22: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                CompositionLocal typographyLocal = TypographyLocal.local;
                // This fixed upper-case label uses labelSmall instead of labelLarge, so it renders
                // smaller than the manage_subscriptions labels.
                TextKt.Text("LATER", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.create$default(16777211, 0L, 0L, 0L, 0L, null,
                        ((Typography) ((ComposerImpl) composer).consume(typographyLocal)).labelSmall, null, null,
                        TextDecoration.None, null), composer, 6, 0, 65534);
                return;
            }
            case 23: {
                Checks.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Indices 23 to 27 show fixed English strings with default styling, and each
                // passes 6 as the first flags value.
                TextKt.Text("View Details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                return;
            }
            case 24: {
                Checks.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text("Change Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                return;
            }
            case 25: {
                Checks.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text("Restore Purchase", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070);
                return;
            }
            case 26: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070);
                return;
            }
            case 27: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070);
                return;
            }
            // The default branch covers index 28 and any other index invoke sends here. It shows
            // the same fixed "Dismiss" text as index 27.
            default: {
                Checks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070);
                return;
            }
        }
    }

    /**
     * invoke casts the first argument to the scope that the index expects and unboxes the third as
     * an int. It always returns Unit. An argument of the wrong scope type throws
     * ClassCastException, and a null third argument throws NullPointerException on unboxing, in
     * both cases before any composer call.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            // The Glide cases unbox the flags argument but discard it. glideSubcompositionContent
            // has no skip check, so it runs on every recomposition of the subcomposition.
            case 5: {
                GlideSubcomposeScope scope = (GlideSubcomposeScope) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                glideSubcompositionContent(scope, composer);
                return unit;
            }
            case 6: {
                GlideSubcomposeScope scope = (GlideSubcomposeScope) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                glideSubcompositionContent(scope, composer);
                return unit;
            }
            case 7:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 9:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            // Index 10 takes the Glide path and lands in the default branch of
            // glideSubcompositionContent.
            case 10: {
                GlideSubcomposeScope scope = (GlideSubcomposeScope) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                glideSubcompositionContent(scope, composer);
                return unit;
            }
            case 11:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            // Indices 12, 13 and 15 expect a ColumnScope receiver and go to outlinedCardContent.
            case 12:
                outlinedCardContent((ColumnScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 13:
                outlinedCardContent((ColumnScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 14:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            // Index 15 reaches the default branch of outlinedCardContent, which draws the lifetime
            // disclaimer.
            case 15:
                outlinedCardContent((ColumnScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 16:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 17:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 18:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 19:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 20:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 21:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 22:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 23:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 24:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 25:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 26:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            case 27:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
            // Index 28 and any index not listed are treated as button labels. The first argument
            // must then be a RowScope, or the cast throws.
            default:
                buttonContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
