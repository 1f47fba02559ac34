/*
 * Composes a splash screen from a configuration, a list of status texts and three state objects.
 * When invoked with a composer and changed flags, it either skips or emits a full-size Box with a
 * solid or vertical-gradient background. Inside the Box is a centred Column holding an optional
 * logo, an optional app name, a loading indicator chosen by type and an optional status line. The
 * alpha, progress and index states are read through FrameworkSplashScreenKt helpers during
 * composition. Every node and replace group started here is closed before returning, innermost
 * first, so the composer's group stack stays balanced.
 */
package app.splash;

import alignment.Alignments;
import androidx.compose.foundation.layout.FillElement;
import androidx.fragment.app.x_2;
import animation.ComposeSkipper;
import brush.FloatListUtils;
import checks.Checks;
import collections.CoroutineUtils;
import core.Unit;
import factory.NodeFactory;
import font.TextWeight;
import framework.config.SplashScreenConfig;
import framework.ui.FrameworkSplashScreenKt;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import java.util.List;
import layout.Arrangements;
import app.ui.compose.BoxLayouts;
import layout.BoxPolicies;
import app.ui.compose.MeasurePolicyResult;
import layout.VerticalArrangement;
import material.LocalTypographyKey;
import material.ProgressIndicator;
import material.TextComponent;
import material.Typography;
import measure.ComposeSetter;
import measure.MeasurePolicy;
import node.ComposeNodeHolder;
import node.ComposeNodeSetters;
import painter.Painter;
import resources.ImageResources;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.SplashIndexState;
import runtime.StateHolder;
import app.dispatch.ContentScale;
import style.TextAlignValue;
import support.Lambda;
import app.safety.TextStyle;
import app.lambda.ProgressStateSource;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * The arity of 2 passed to Lambda matches invoke, which takes the composer and the changed flags.
 */
public final class SplashScreenContent extends Lambda implements Function2 {
    public final StateHolder $alphaState;
    public final SplashScreenConfig $config;
    public final StateHolder $progressState;
    public final SplashIndexState $statusIndexState;
    /**
     * Entries are picked by the value read from $statusIndexState, so that value must lie in 0 to
     * size minus 1 whenever status text is shown.
     */
    public final List $statusTexts;

    public SplashScreenContent(SplashScreenConfig config, List statusTexts, ProgressStateSource alphaState, ProgressStateSource progressState, SplashIndexState statusIndexState) {
        super(2);
        this.$config = config;
        this.$statusTexts = statusTexts;
        this.$alphaState = alphaState;
        this.$progressState = progressState;
        this.$statusIndexState = statusIndexState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List background;
        float primaryOffset;
        int gradientDefaults;
        Composer composer = (Composer) obj;
        // The lambda skips only when the changed word masked with 11 equals 2 and the composer
        // reports skipping. For example, changed 2 gives 2 & 11 = 2 and may skip, while changed 3
        // gives 3 and always composes.
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            final SplashScreenConfig splashScreenConfig = this.$config;
            // SOLID passes the background colour twice, so the vertical gradient has two equal
            // stops and renders flat. The two branches also hand verticalGradient different extra
            // values: 0 and 14 for SOLID, positive infinity and 8 for GRADIENT.
            switch (splashScreenConfig.getBackgroundType()) {
                case SOLID:
                    final long l = splashScreenConfig.getBackgroundColor_0d7_KjU();
                    background = CoroutineUtils.listOf(new ColorValue[]{new ColorValue(l), new ColorValue(splashScreenConfig.getBackgroundColor_0d7_KjU())});
                    primaryOffset = 0.0f;
                    gradientDefaults = 14;
                    break;
                case GRADIENT:
                    final long l2 = splashScreenConfig.getBackgroundColor_0d7_KjU();
                    final ColorValue colorValue = splashScreenConfig.getBackgroundGradientEndColor_QN2ZGVo();
                    // Without an explicit end color the gradient fades the background color to 70% alpha
                    final long endColor = colorValue != null ? colorValue.value : ColorValue.copyWithAlpha(splashScreenConfig.getBackgroundColor_0d7_KjU(), 0.7f);
                    background = CoroutineUtils.listOf(new ColorValue[]{new ColorValue(l2), new ColorValue(endColor)});
                    primaryOffset = Float.POSITIVE_INFINITY;
                    gradientDefaults = 8;
                    break;
                // Any other background type ends composition with an exception, before any node is
                // started.
                default:
                    throw new x_2(null);
            }
            Modifier backgroundModifier = androidx.compose.foundation.a_2.c(fillElement, FloatListUtils.verticalGradient(background, primaryOffset, gradientDefaults));
            final MeasurePolicy boxMeasurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.center, false);
            final ComposerImpl composerImpl = (ComposerImpl) composer;
            // The compound key hash and the current composition locals are read before the Box
            // node starts, because the setters below write both into that node.
            int compositeKeyHash = composerImpl.compoundKeyHash;
            final CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier materialized2 = com.bumptech.glide.c_2.e0(composer, backgroundModifier);
            ComposeNodeHolder.Companion.getClass();
            final NodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
            // Node emission needs the composer's applier to be an Applier; otherwise composition
            // stops with an exception. The Column below reuses this same result instead of
            // checking again.
            boolean hasApplier = composerImpl.applier instanceof Applier;
            if (!hasApplier) {
                com.bumptech.glide.c_2.X();
                throw null;
            }
            // When inserting, this slot is being composed for the first time, so a new node is
            // built from the factory; otherwise the node already at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            final ComposeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            // The node receives its measure policy, composition locals, key hash and modifier in
            // this order, after the node is started and before any child is emitted.
            com.bumptech.glide.c_2.t0(composer, boxMeasurePolicy, setMeasurePolicy);
            final ComposeSetter setCompositionLocalMap = ComposeNodeSetters.SetCompositionLocalMap;
            com.bumptech.glide.c_2.t0(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            final ComposeSetter setCompoundKeyHash = ComposeNodeSetters.SetCompoundKeyHash;
            // The key hash is written only on first insertion or when the value stored in the slot
            // table differs from it, so recompositions with an unchanged hash skip the write.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeSkipper.updateCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompoundKeyHash);
            }
            final ComposeSetter setModifier = ComposeNodeSetters.SetModifier;
            com.bumptech.glide.c_2.t0(composer, materialized2, setModifier);
            HorizontalAlignment value = Alignments.centerHorizontally;
            final VerticalArrangement spacedBy = Arrangements.center;
            final FillElement linearSizeModifier = androidx.compose.foundation.layout.c_2.a;
            Modifier padded = androidx.compose.foundation.layout.a_2.m(linearSizeModifier, 32);
            final MeasurePolicyResult measureResult = BoxLayouts.measurePolicy(spacedBy, value, composer, 54);
            // The Column repeats the Box's sequence: read the key hash and locals, start a
            // reusable node, create or reuse it, then apply the same four setters with the
            // Column's own policy and modifier.
            int columnKeyHash = composerImpl.compoundKeyHash;
            final CompositionLocalMap parentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterialized = com.bumptech.glide.c_2.e0(composer, padded);
            if (!hasApplier) {
                com.bumptech.glide.c_2.X();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.bumptech.glide.c_2.t0(composer, measureResult, setMeasurePolicy);
            com.bumptech.glide.c_2.t0(composer, parentCompositionLocalMap, setCompositionLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeSkipper.updateCompoundKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompoundKeyHash);
            }
            com.bumptech.glide.c_2.t0(composer, modifierMaterialized, setModifier);
            final Number logoResId = splashScreenConfig.getLogoResId();
            // The logo sits in its own replace group, which is started and ended whether or not
            // logoResId is null, so the group keeps a fixed place among its siblings.
            composerImpl.startReplaceGroup(586167738);
            if (logoResId != null) {
                final Painter logoPainter = ImageResources.painterResource(logoResId.intValue(), composer, 0);
                final String appName = splashScreenConfig.getAppName();
                Modifier logoModifier = androidx.compose.foundation.layout.c_2.j(modifier, splashScreenConfig.getLogoSize_D9Ej5fM());
                // The alpha comes from $alphaState. At exactly 1.0 the modifier is left unwrapped;
                // any other value wraps it in a call that receives the alpha twice. For example,
                // 0.5 wraps the modifier, while 1.0 does not.
                float logoAlpha = FrameworkSplashScreenKt.FrameworkSplashScreen$lambda$0(this.$alphaState);
                if (logoAlpha != 1.0f) {
                    logoModifier = androidx.compose.ui.graphics.a_2.p(logoModifier, logoAlpha, logoAlpha, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 131068);
                }
                androidx.compose.foundation.a_2.b(logoPainter, appName, logoModifier, null, ContentScale.fit, 0.0f, null, composer, 24584, 104);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 32), composer);
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(586168312);
            // The title appears only when showAppName is true and appName is non-null; if either
            // check fails, this replace group stays empty.
            if (splashScreenConfig.getShowAppName()) {
                if (splashScreenConfig.getAppName() != null) {
                    final String str = splashScreenConfig.getAppName();
                    final TextStyle titleStyle = ((Typography) composerImpl.consume(LocalTypographyKey.local)).titleStyle;
                    final TextWeight bold = TextWeight.bold;
                    // The title style is the theme's titleStyle copied with sp(28) and bold
                    // weight, and the text is drawn in the configured text colour.
                    final TextStyle textStyle2 = TextStyle.copy(16777209, 0L, CoroutineUtils.sp(28), 0L, 0L, null, titleStyle, null, null, bold, null);
                    TextComponent.text(str, null, splashScreenConfig.getTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65018);
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 48), composer);
                }
            }
            composerImpl.end(false);
            final SplashScreenConfig.LoadingIndicatorType indicatorType = splashScreenConfig.getLoadingIndicatorType();
            // The branch is chosen by the ordinal of LoadingIndicatorType, so reordering that
            // enum's constants changes what is drawn. Ordinal 0 draws the circular indicator, 1
            // draws loading dots, and 2 or any other ordinal draws nothing. Each branch starts
            // exactly one replace group, which the end call after the switch closes.
            int loadingDotsContentIndex = indicatorType.ordinal();
            final StateHolder progressState = this.$progressState;
            switch (loadingDotsContentIndex) {
                case 0:
                    composerImpl.startReplaceGroup(586169095);
                    // The circular indicator's modifier is built from modifier, 48 and the value
                    // read from $progressState; its colour is the configured progress indicator
                    // colour.
                    ProgressIndicator.circular(androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 48), FrameworkSplashScreenKt.FrameworkSplashScreen$lambda$1(progressState)), splashScreenConfig.getProgressIndicatorColor_0d7_KjU(), 3, 0L, 0, composer, 384, 24);
                    break;
                case 1:
                    composerImpl.startReplaceGroup(586169535);
                    // Loading dots receive the progress indicator colour and a modifier carrying
                    // the value read from $progressState, with 0 for both dot count and dot
                    // spacing and 12 as the default flags.
                    FrameworkSplashScreenKt._access$LoadingDots_euL9pac(splashScreenConfig.getProgressIndicatorColor_0d7_KjU(), androidx.compose.ui.draw.a_2.a(modifier, FrameworkSplashScreenKt.FrameworkSplashScreen$lambda$1(progressState)), 0, 0, composer, 0, 12);
                    break;
                case 2:
                    composerImpl.startReplaceGroup(586169835);
                    break;
                default:
                    composerImpl.startReplaceGroup(586169924);
                    break;
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-924373788);
            // Status text is shown only when it is enabled and the list is non-empty. The index
            // read from $statusIndexState picks the entry, and an index outside the list makes get
            // throw IndexOutOfBoundsException.
            if (splashScreenConfig.getShowStatusText()) {
                final List statusTexts = this.$statusTexts;
                if (!statusTexts.isEmpty()) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 24), composer);
                    final String str2 = (String) statusTexts.get(FrameworkSplashScreenKt.FrameworkSplashScreen$lambda$3(this.$statusIndexState));
                    final TextStyle textStyle = ((Typography) composerImpl.consume(LocalTypographyKey.local)).bodyStyle;
                    // The status line uses the theme's body style and the text colour at 70%
                    // alpha, the same fade the gradient uses when no end colour is set.
                    TextComponent.text(str2, null, ColorValue.copyWithAlpha(splashScreenConfig.getTextColor_0d7_KjU(), 0.7f), 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
                }
            }
            composerImpl.end(false);
            // The first end call closes the Column node and the second closes the Box node;
            // dropping or reordering either would leave the composer's group stack unbalanced.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        // Both the skipped path and the composed path return Unit, since invoke must return an
        // Object.
        return Unit.INSTANCE;
    }
}
