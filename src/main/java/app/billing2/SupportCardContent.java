/*
 * Content lambda whose role is fixed by mode. Modes 0 and 1 are AnimatedVisibility content that
 * passes the bundle or the app-specific animation file to c_2.i, with 1 or 0.5 as its third
 * argument depending on highlighted. Any other mode is Card content: a column with the support
 * title and then either a thanks text when highlighted, or a support text followed by a column of
 * four icon-and-text benefit rows. Each layout node in the card is emitted by hand through the
 * CompositionComposer in one fixed sequence: create a policy, read key hash and locals, start or
 * reuse the node, apply policy, locals, key hash and modifier, emit children, end the node.
 */
package app.billing2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;

import ads.AdCallback;
import animation.CompositionHelpers;
import cards.CardTitle;
import checks.Checks;
import font.FontStyleValue;
import font.FontWeightValue;
import graphics.Colors;
import graphics.SolidBrush;
import icons.IconSet;
import layout.Arrangements;
import layout.CardScope;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.RowColumnLayout;
import layout.RowLayout;
import layout.RowPolicy;
import layout.VerticalArrangement;
import material.IconComposable;
import material.TextComposable;
import material.TypographyLocals;
import material.TypographyStyles;
import node.ComposeUiNodeFactory;
import node.UiNode;
import paths.VectorPathBuilder;
import res.GraphicsUtils;
import runtime.CompositionComposer;
import runtime.CompositionLocalKey;
import runtime.CompositionLocals;
import text.TextStyleValue;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.VerticalAlignment;
import updaters.Updater;
import util.AndroidUtils;
import vector.NodeConstructor;
import vector.VectorBuilder;
import vector.VectorDefaults;
import vectors.GradientIcon;

import you.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SupportCardContent extends Lambda implements Function3 {
    public final int mode;
    public final boolean highlighted;

    /**
     * highlighted selects the thanks branch of the card and the 1 versus 0.5 animation argument;
     * mode selects the role and, for modes 0 and 1, the animation file.
     */
    public SupportCardContent(boolean highlighted, int mode) {
        super(3);
        this.mode = mode;
        this.highlighted = highlighted;
    }

    /**
     * Mode 0 uses app_bundle_animation.json and every other mode uses app_specific_animation.json.
     * The receiver scope is only null-checked, and layout.c_2.c, 54 and 0 are passed to c_2.i as
     * given.
     */
    public final void drawAnimation(AnimatedVisibilityScope scope, Composer composer) {
        switch (mode) {
            case 0 -> {
                Checks.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                com.bumptech.glide.c_2.i(
                        androidx.compose.foundation.layout.c_2.c,
                        "app_bundle_animation.json",
                        highlighted ? 1.0F : 0.5F,
                        composer,
                        54,
                        0);
            }

            default -> {
                Checks.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                com.bumptech.glide.c_2.i(
                        androidx.compose.foundation.layout.c_2.c,
                        "app_specific_animation.json",
                        highlighted ? 1.0F : 0.5F,
                        composer,
                        54,
                        0);
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit result = Unit.INSTANCE;
        // The type of the first argument depends on mode: modes 0 and 1 cast it to
        // AnimatedVisibilityScope and any other mode casts it to CardScope. A lambda invoked with
        // a receiver that does not match its mode fails with a ClassCastException.
        switch (mode) {
            case 0 -> {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                ((Number) third).intValue();
                drawAnimation(scope, composer);
                return result;
            }

            case 1 -> {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                ((Number) third).intValue();
                drawAnimation(scope, composer);
                return result;
            }

            default -> {
                CardScope cardScope = (CardScope) first;
                Composer composer = (Composer) second;
                // In the card branch the third argument is the changed bitmask, which the skip
                // test below reads.
                int changed = ((Number) third).intValue();
                Checks.checkNotNullParameter(cardScope, "$this$Card");
                // When the masked changed bits equal 16 and the composer reports skipping, the
                // body returns right after skipToGroupEnd and the content from the previous
                // composition is kept. Otherwise everything below is emitted.
                if ((changed & 0x51) == 16) {
                    CompositionComposer skipComposer = (CompositionComposer) composer;
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd();
                        return result;
                    }
                }

                // The empty modifier is the base for every text, icon and row modifier below; only
                // the two columns start from fillWidth instead.
                EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                // 12 goes to the outer a_2.m call and is also the first numeric argument of every
                // a_2.p call below, so changing it affects the card's texts as well.
                float cardPadding = 12;
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, cardPadding);
                HorizontalArrangement start = Arrangements.start;
                VerticalArrangement top = Arrangements.top;
                HorizontalAlignment startAlignment = AdCallback.startAlignment;
                // Outer column policy: children stack from the top and align to the start edge. It
                // is created before the node starts because it is applied as that node's measure
                // policy.
                ColumnPolicy cardPolicy = RowColumnLayout.createPolicy(top, startAlignment, composer, 0);
                CompositionComposer composerImpl = (CompositionComposer) composer;
                // The compound key hash and locals are captured before startNode and written into
                // the node afterwards; each nested node repeats this capture with its own
                // variables.
                int cardKey = composerImpl.compoundKeyHash;
                CompositionLocals cardLocals = composerImpl.currentCompositionLocalMap();
                Modifier cardModifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
                UiNode.companion.getClass();
                NodeConstructor constructor = ComposeUiNodeFactory.constructor;
                // validApplier is computed once and tested before each of the six startNode calls.
                // If the applier is not an Applier, c_2.X() runs and throw null raises a
                // NullPointerException, so no node is started.
                boolean validApplier = composerImpl.applier instanceof Applier;
                if (!validApplier) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                composerImpl.startNode();
                // On first composition a new node is created with the shared constructor; on
                // recomposition the node already in this slot is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater setMeasurePolicy = ComposeUiNodeFactory.setMeasurePolicy;
                // Every node receives its measure policy, locals, key hash and modifier in this
                // order, each passed to c_2.t0 with the matching ComposeUiNodeFactory updater. The
                // same four updaters are reused for all six nodes.
                com.bumptech.glide.c_2.t0(composer, cardPolicy, setMeasurePolicy);
                Updater setLocals = ComposeUiNodeFactory.setCompositionLocalMap;
                com.bumptech.glide.c_2.t0(composer, cardLocals, setLocals);
                Updater setKeyHash = ComposeUiNodeFactory.setCompositeKeyHash;
                CompositionComposer keyComposer = (CompositionComposer) composer;
                // The key hash is written only while inserting or when the remembered value
                // differs from it, so an unchanged node is left as it is on recomposition.
                if (keyComposer.inserting || !Checks.areEqual(keyComposer.rememberedValue(), cardKey)) {
                    CompositionHelpers.updateCompositeKeyHash(cardKey, keyComposer, cardKey, setKeyHash);
                }
                Updater setModifier = ComposeUiNodeFactory.setModifier;
                com.bumptech.glide.c_2.t0(composer, cardModifier, setModifier);
                // The title uses the support_dev_card_title string and the volunteer-activism
                // drawable, and it is the first child of the card column in both branches.
                CardTitle.show(
                        null,
                        AndroidUtils.stringResource(R.string.support_dev_card_title, composer),
                        R.drawable.ic_baseline_volunteer_activism_24,
                        composer,
                        0,
                        1);
                // The two branches open groups with different keys, so toggling highlighted
                // replaces the slot contents instead of reusing one branch's state for the other.
                // Each branch closes its group before the card node ends.
                if (highlighted) {
                    composerImpl.startGroup(-1734810511);
                    String thanksMessage = AndroidUtils.stringResource(R.string.thanks_message, composer);
                    TextStyleValue bodyMedium = ((TypographyStyles) keyComposer.consume(TypographyLocals.localTypography)).bodyMedium;
                    float sidePadding = 24;
                    // The thanks text uses bodyMedium unchanged. It passes cardPadding, 24, 0, 24
                    // and 4 to a_2.p, the same values as the support message, so both texts line
                    // up.
                    TextComposable.Text(
                            thanksMessage,
                            androidx.compose.foundation.layout.a_2.p(baseModifier, cardPadding, sidePadding, 0.0F, sidePadding, 4),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyMedium,
                            composer,
                            48,
                            0,
                            65532);
                    composerImpl.end(false);
                } else {
                    composerImpl.startGroup(-1734810220);
                    String supportMessage = AndroidUtils.stringResource(R.string.support_dev_message, composer);
                    CompositionLocalKey typographyKey = TypographyLocals.localTypography;
                    TextStyleValue bodyMedium = ((TypographyStyles) keyComposer.consume(typographyKey)).bodyMedium;
                    float sidePadding = 24;
                    // Unlike the thanks text, the support message also passes FontStyleValue(1),
                    // as createBodyStyle does, and ends with 65516 instead of 65532.
                    TextComposable.Text(
                            supportMessage,
                            androidx.compose.foundation.layout.a_2.p(baseModifier, cardPadding, sidePadding, 0.0F, sidePadding, 4),
                            0L,
                            0L,
                            new FontStyleValue(1),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyMedium,
                            composer,
                            48,
                            0,
                            65516);

                    // column listing the benefits of supporting the app
                    ColumnPolicy benefitsPolicy = RowColumnLayout.createPolicy(Arrangements.spacedBy(8), startAlignment, composer, 6);
                    int benefitsKey = composerImpl.compoundKeyHash;
                    CompositionLocals benefitsLocals = composerImpl.currentCompositionLocalMap();
                    // The benefits column takes fillWidth as its modifier while the four rows
                    // inside it take the empty modifier. Its createPolicy call passes 6 where the
                    // outer column passed 0.
                    Modifier benefitsModifier = com.bumptech.glide.c_2.e0(composer, fillWidth);
                    if (!validApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, benefitsPolicy, setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composer, benefitsLocals, setLocals);
                    if (keyComposer.inserting || !Checks.areEqual(keyComposer.rememberedValue(), benefitsKey)) {
                        CompositionHelpers.updateCompositeKeyHash(benefitsKey, keyComposer, benefitsKey, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, benefitsModifier, setModifier);

                    HorizontalArrangement rowStart = Arrangements.start;
                    VerticalAlignment centerVertically = AdCallback.centerVerticallyAlignment;
                    // Each of the four benefit rows uses this same shape of policy: children laid
                    // out from the start edge and centred vertically, so each icon sits level with
                    // its text.
                    RowPolicy adsRowPolicy = RowLayout.createPolicy(rowStart, centerVertically, composer, 0);
                    int adsRowKey = composerImpl.compoundKeyHash;
                    CompositionLocals adsRowLocals = composerImpl.currentCompositionLocalMap();
                    Modifier adsRowModifier = com.bumptech.glide.c_2.e0(composer, baseModifier);
                    if (!validApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, adsRowPolicy, setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composer, adsRowLocals, setLocals);
                    if (keyComposer.inserting || !Checks.areEqual(keyComposer.rememberedValue(), adsRowKey)) {
                        CompositionHelpers.updateCompositeKeyHash(adsRowKey, keyComposer, adsRowKey, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, adsRowModifier, setModifier);
                    Painter adsIcon = GraphicsUtils.painterResource(R.drawable.ic_ads_remove, composer, 0);
                    // 30 is the size passed to layout.c_2.j for all four benefit icons.
                    float iconSize = 30;
                    IconComposable.Icon(adsIcon, "removal of ads", androidx.compose.foundation.layout.c_2.j(baseModifier, iconSize), 0L, composer, 440, 8);
                    String adsRemovedMessage = AndroidUtils.stringResource(R.string.ads_removed_message, composer);
                    // Every benefit text passes cardPadding first and 14 last to a_2.p, which
                    // keeps the same gap between each icon and its text.
                    Modifier textPadding = androidx.compose.foundation.layout.a_2.p(baseModifier, cardPadding, 0.0F, 0.0F, 0.0F, 14);
                    TextStyleValue titleMedium = ((TypographyStyles) keyComposer.consume(typographyKey)).titleMedium;
                    // titleMedium is copied with the feature weight and the same leading int as
                    // CardTextStyles' title style. The three later rows rebuild this same style
                    // for their own texts.
                    FontWeightValue featureWeight = FontWeightValue.feature;
                    TextComposable.Text(
                            adsRemovedMessage,
                            textPadding,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyleValue.copy(16777211, 0L, 0L, 0L, 0L, null, titleMedium, null, null, featureWeight, null),
                            composer,
                            48,
                            0,
                            65532);
                    // Closes the ads row node. It must end before the next row starts, because
                    // nodes nest strictly in start and end order.
                    composerImpl.end(true);

                    RowPolicy gradientRowPolicy = RowLayout.createPolicy(rowStart, centerVertically, composer, 0);
                    int gradientRowKey = composerImpl.compoundKeyHash;
                    CompositionLocals gradientRowLocals = composerImpl.currentCompositionLocalMap();
                    Modifier gradientRowModifier = com.bumptech.glide.c_2.e0(composer, baseModifier);
                    if (!validApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, gradientRowPolicy, setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composer, gradientRowLocals, setLocals);
                    if (keyComposer.inserting || !Checks.areEqual(keyComposer.rememberedValue(), gradientRowKey)) {
                        CompositionHelpers.updateCompositeKeyHash(gradientRowKey, keyComposer, gradientRowKey, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, gradientRowModifier, setModifier);
                    // The gradient vector is built on first use and kept in GradientIcon.cached,
                    // so later compositions skip building the path.
                    ImageVector gradientIcon = GradientIcon.cached;
                    if (gradientIcon == null) {
                        // build the icon once and cache it
                        VectorBuilder builder = new VectorBuilder("Filled.Gradient", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        VectorPathBuilder path = new VectorPathBuilder(4);
                        path.moveTo(11.0F, 9.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(9.0F, 11.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(9.0F, 13.0F);
                        path.close();
                        path.moveTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(15.0F, 9.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(7.0F, 9.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(7.0F, 11.0F);
                        path.close();
                        // Outer contour: a rounded square spanning 3 to 21 on both axes with
                        // corner curves of 2 units. Most of the other subpaths are 2 by 2 unit
                        // squares.
                        path.moveTo(19.0F, 3.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(9.0F, 18.0F);
                        path.lineTo(7.0F, 18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(13.0F, 18.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(17.0F, 18.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(19.0F, 11.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(9.0F, 15.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(7.0F, 13.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(5.0F, 15.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(5.0F, 11.0F);
                        path.lineTo(5.0F, 5.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(6.0F);
                        path.close();
                        // All subpaths share one node list and one solid black brush, and build()
                        // runs only after the path has been added.
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        gradientIcon = builder.build();
                        GradientIcon.cached = gradientIcon;
                    }
                    // The ImageVector goes through a different Icon overload than the ads painter
                    // and passes 432 where the ads icon passed 440.
                    IconComposable.Icon(gradientIcon, "removal of ads", androidx.compose.foundation.layout.c_2.j(baseModifier, iconSize), 0L, composer, 432, 8);
                    TextComposable.Text(
                            AndroidUtils.stringResource(R.string.get_gradient, composer),
                            androidx.compose.foundation.layout.a_2.p(baseModifier, cardPadding, 0.0F, 0.0F, 0.0F, 14),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyleValue.copy(16777211, 0L, 0L, 0L, 0L, null,
                                    ((TypographyStyles) keyComposer.consume(typographyKey)).titleMedium, null, null, featureWeight, null),
                            composer,
                            48,
                            0,
                            65532);
                    // Closes the gradient row node before the dynamic-feature row starts.
                    composerImpl.end(true);

                    RowPolicy featureRowPolicy = RowLayout.createPolicy(rowStart, centerVertically, composer, 0);
                    int featureRowKey = composerImpl.compoundKeyHash;
                    CompositionLocals featureRowLocals = composerImpl.currentCompositionLocalMap();
                    Modifier featureRowModifier = com.bumptech.glide.c_2.e0(composer, baseModifier);
                    if (!validApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, featureRowPolicy, setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composer, featureRowLocals, setLocals);
                    if (keyComposer.inserting || !Checks.areEqual(keyComposer.rememberedValue(), featureRowKey)) {
                        CompositionHelpers.updateCompositeKeyHash(featureRowKey, keyComposer, featureRowKey, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, featureRowModifier, setModifier);
                    // The dynamic-feature row repeats the benefit-row pattern, with the icon from
                    // Checks.dynamicFeatureIcon() and the dynamic_feature_desc string.
                    IconComposable.Icon(Checks.dynamicFeatureIcon(), "removal of ads", androidx.compose.foundation.layout.c_2.j(baseModifier, iconSize), 0L, composer,
                            432, 8);
                    TextComposable.Text(
                            AndroidUtils.stringResource(R.string.dynamic_feature_desc, composer),
                            androidx.compose.foundation.layout.a_2.p(baseModifier, cardPadding, 0.0F, 0.0F, 0.0F, 14),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyleValue.copy(16777211, 0L, 0L, 0L, 0L, null,
                                    ((TypographyStyles) keyComposer.consume(typographyKey)).titleMedium, null, null, featureWeight, null),
                            composer,
                            48,
                            0,
                            65532);
                    composerImpl.end(true);

                    RowPolicy exclusiveRowPolicy = RowLayout.createPolicy(rowStart, centerVertically, composer, 0);
                    int exclusiveRowKey = composerImpl.compoundKeyHash;
                    CompositionLocals exclusiveRowLocals = composerImpl.currentCompositionLocalMap();
                    Modifier exclusiveRowModifier = com.bumptech.glide.c_2.e0(composer, baseModifier);
                    if (!validApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, exclusiveRowPolicy, setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composer, exclusiveRowLocals, setLocals);
                    if (keyComposer.inserting || !Checks.areEqual(keyComposer.rememberedValue(), exclusiveRowKey)) {
                        CompositionHelpers.updateCompositeKeyHash(exclusiveRowKey, keyComposer, exclusiveRowKey, setKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, exclusiveRowModifier, setModifier);
                    // The last benefit row uses the same pattern, with IconSet.exclusiveIcon() and
                    // the exclusive string.
                    IconComposable.Icon(IconSet.exclusiveIcon(), "removal of ads", androidx.compose.foundation.layout.c_2.j(baseModifier, iconSize), 0L, composer,
                            432, 8);
                    TextComposable.Text(
                            AndroidUtils.stringResource(R.string.exclusive, composer),
                            androidx.compose.foundation.layout.a_2.p(baseModifier, cardPadding, 0.0F, 0.0F, 0.0F, 14),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyleValue.copy(16777211, 0L, 0L, 0L, 0L, null,
                                    ((TypographyStyles) keyComposer.consume(typographyKey)).titleMedium, null, null, featureWeight, null),
                            composer,
                            48,
                            0,
                            65532);
                    // These three calls close, in order, the exclusive row node, the benefits
                    // column node and the group opened with key -1734810220. Dropping or
                    // reordering any of them leaves the composer's node and group stacks
                    // mismatched.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    composerImpl.end(false);
                }
                // Closes the outer card column node after either branch has closed its own group.
                composerImpl.end(true);
                return result;
            }
        }
    }
}
