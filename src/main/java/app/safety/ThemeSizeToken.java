/*
 * Implements many two-argument functions in one class, where the integer kind fixed at
 * construction selects the branch that invoke runs. Kinds 0 to 18 take a SaverScope and a value
 * and turn the value into a saveable form, usually a positional list whose parts go back through
 * Savers.save with another saver. Those branches return Boolean false for an unspecified offset,
 * an unspecified text unit, or a color equal to 16. Kind 21 closes the channel of an UpdateScope.
 * Every other kind passes a Composer and a change mask to render, which switches on kind again to
 * emit text, an icon row, an icon or nothing. All of these return Unit.
 */
package app.safety;

import app.channels.SendChannel;
import app.checks.Checks;
import app.compose.Applier;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.CompositionLocalMap;
import app.core.Unit;
import app.datastore.UpdateScope;
import app.defaults.AlignmentDefaults;
import kotlin.jvm.functions.Function2;
import app.geometry.Offset;
import app.graphics.ColorValue;
import app.graphics.ShadowData;
import app.icons.Icons;
import app.lang.Lambda;
import app.lang.StringResources_androidKt;
import app.layout.Arrangement;
import app.layout.Remember;
import app.layout.RememberedValue;
import app.locale.LocaleHolder;
import app.locale.LocaleList;
import app.material.ContentColor;
import app.material.ContentColorLocal;
import app.material.IconKt;
import app.material.TextKt;
import app.node.ComposeNodeHolder;
import app.node.ComposeNodeSetters;
import app.saveable.SaverScope;
import app.setters.ComposeSetter;
import app.support.NodeUpdates;
import app.text.TextDecoration;
import app.textlayout.ColorAndSize;
import app.textstyle.FontFamilyName;
import app.textstyle.FontStyleValue;
import app.textstyle.FontVariation;
import app.textstyle.TextIndent;
import app.textstyle.TextStyleFactory;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import app.unit.TextUnit;
import app.unit.TextUnitType;
import app.util.CoroutineUtils;
import app.vector.ImageVector;
import app.vector.NodeFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ThemeSizeToken extends Lambda implements Function2 {

    /**
     * Preallocated shared instances that differ only in kind; the branch that runs is decided by
     * the number passed, not by the constant's name. Kind 29, used by two of them, reaches the
     * default branch of both switches and draws nothing.
     */
    public static final ThemeSizeToken PairSaver = new ThemeSizeToken(0);
    public static final ThemeSizeToken ColorSaver = new ThemeSizeToken(1);
    public static final ThemeSizeToken UnwrapSaver = new ThemeSizeToken(2);
    public static final ThemeSizeToken PairListSaver = new ThemeSizeToken(3);
    public static final ThemeSizeToken ShadowSaver = new ThemeSizeToken(4);
    public static final ThemeSizeToken TextStyleSaver = new ThemeSizeToken(5);
    public static final ThemeSizeToken FontSaver = new ThemeSizeToken(6);
    public static final ThemeSizeToken FontFamilySaver = new ThemeSizeToken(7);
    public static final ThemeSizeToken ParagraphSaver = new ThemeSizeToken(8);
    public static final ThemeSizeToken SpanStyleSaver = new ThemeSizeToken(9);
    public static final ThemeSizeToken TextRangeSaver = new ThemeSizeToken(10);
    public static final ThemeSizeToken OffsetSaver = new ThemeSizeToken(11);
    public static final ThemeSizeToken SizeSaver = new ThemeSizeToken(12);
    public static final ThemeSizeToken RectSaver = new ThemeSizeToken(13);
    public static final ThemeSizeToken TextUnitSaver = new ThemeSizeToken(14);
    public static final ThemeSizeToken TextUnitTypeSaver = new ThemeSizeToken(15);
    public static final ThemeSizeToken SpanListSaver = new ThemeSizeToken(16);
    public static final ThemeSizeToken AnnotatedSaver = new ThemeSizeToken(17);
    public static final ThemeSizeToken PromoCodeContent = new ThemeSizeToken(22);
    public static final ThemeSizeToken ConnectTitleContent = new ThemeSizeToken(23);
    public static final ThemeSizeToken ConnectTextContent = new ThemeSizeToken(24);
    public static final ThemeSizeToken NameDialogTitleContent = new ThemeSizeToken(25);
    public static final ThemeSizeToken EnterNameContent = new ThemeSizeToken(26);
    public static final ThemeSizeToken SafetyCheckContent = new ThemeSizeToken(27);
    public static final ThemeSizeToken WarningContent = new ThemeSizeToken(28);
    public static final ThemeSizeToken PlaceholderContent = new ThemeSizeToken(19);
    public static final ThemeSizeToken FallbackContent = new ThemeSizeToken(20);
    public static final ThemeSizeToken DismissContent = new ThemeSizeToken(29);
    public static final ThemeSizeToken EmptyContent = new ThemeSizeToken(29);
    /**
     * Branch selector read by both invoke and render; it is final, so an instance keeps one
     * behavior for its lifetime.
     */
    public final int kind;

    /**
     * Passes 2 to the Lambda base as the arity, matching the two parameters of invoke; any int is
     * accepted, and kinds with no case of their own reach the default branches.
     */
    public ThemeSizeToken(int i) {
        super(2);
        kind = i;
    }

    /**
     * Called from invoke with the same kind, where changed is the unboxed second argument; each
     * case first decides whether its group can be skipped before emitting anything.
     */
    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 19:
                // The test passes only when bit 1 is set and bit 0 is clear: changed 2 or 10 gives
                // 2, while 3 gives 3. Whether it skips or not, this kind emits nothing.
                if ((changed & 0x3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
            case 20:
                if ((changed & 0x3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
            case 22:
                // Masking with 0xB also checks bit 3, so changed 2 gives 2 and may skip, while
                // changed 10 (binary 1010) gives 10 and goes on to render. The early return
                // matters here, because without it the text below would still be emitted.
                if ((changed & 0xB) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Looks up the string through the composer and emits it with every other Text
                // argument at its default; cases 23 to 26 repeat this with their own resource
                // strings.
                TextKt.Text(StringResources_androidKt.stringResource(you.R.string.you_seem_to_have_redeemed_a_promo_code_recently, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 23:
                if ((changed & 0xB) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(StringResources_androidKt.stringResource(you.R.string.newsletter_connect_dialog_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 24:
                if ((changed & 0xB) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(StringResources_androidKt.stringResource(you.R.string.newsletter_connect_dialog_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 25:
                if ((changed & 0xB) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(StringResources_androidKt.stringResource(you.R.string.newsletter_name_dialog_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 26:
                if ((changed & 0xB) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                TextKt.Text(StringResources_androidKt.stringResource(you.R.string.enter_your_name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 27:
                if ((changed & 0xB) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Row holding a warning icon and the title text
                VerticalAlignment alignment = AlignmentDefaults.CENTER_VERTICALLY;
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // Builds the row's measure policy from start arrangement and centered vertical
                // alignment; the result is applied to the node below through SET_MEASURE_POLICY.
                RememberedValue remembered = Remember.remember(Arrangement.START, alignment, composer, 48);
                ComposerImpl rowComposer = (ComposerImpl) composer;
                // The key hash and local map are read before useNode, so the check further down
                // compares the composer's hash with this earlier value.
                int keyHash = rowComposer.compoundKeyHash;
                CompositionLocalMap locals = rowComposer.getSlotTable();
                Modifier materialized = com.bumptech.glide.c_2.e0(composer, companion);
                ComposeNodeHolder.CONSTRUCTOR.getClass();
                NodeFactory factory = ComposeNodeSetters.NODE_FACTORY;
                if (!(rowComposer.applier instanceof Applier)) {
                    com.bumptech.glide.c_2.X();
                    throw null;
                }
                rowComposer.useNode();
                // A node is created only while inserting. Otherwise the existing node is reused,
                // and the setters below update it.
                if (rowComposer.inserting) {
                    rowComposer.createNode(factory);
                }
                // Each setter call pushes one value into the current node: first the measure
                // policy, then the local map, and after the key hash step, the modifier.
                com.bumptech.glide.c_2.t0(composer, remembered, ComposeNodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.c_2.t0(composer, locals, ComposeNodeSetters.SET_SLOT_REF);
                ComposeSetter updateNode = ComposeNodeSetters.UPDATE_NODE;
                ComposerImpl nodeComposer = (ComposerImpl) composer;
                // The key hash is applied when a node was just inserted or when the composer's
                // hash no longer equals the value captured above; a reused node with an unchanged
                // hash is left as it is.
                if (nodeComposer.inserting || !Checks.areEqual(nodeComposer.getCompoundKeyHash(), keyHash)) {
                    NodeUpdates.applyCompoundKeyHash(keyHash, nodeComposer, keyHash, updateNode);
                }
                com.bumptech.glide.c_2.t0(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                ImageVector icon = com.bumptech.glide.c_2.T();
                // Children are emitted in order inside the row: an icon with content description
                // Warning, drawn in the content color read from ContentColorLocal, then the call
                // on the next line, then the title text.
                IconKt.Icon(icon, "Warning", androidx.compose.foundation.layout.c_2.j(companion, 24), ((ContentColor) nodeComposer.consume(ContentColorLocal.Local)).value, composer, 432, 0);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.n(companion, 8), composer);
                
                // The title is a fixed literal rather than a resource string as in the other text
                // cases, and it is underlined through TextDecoration.UNDERLINE.
                TextKt.Text("App Safety Check", null, 0L, 0L, null, TextDecoration.UNDERLINE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                
                // Ends the row only after all three children have been emitted; calls placed after
                // this line would land outside the row.
                rowComposer.end(true);
                return;
            case 28:
                if ((changed & 0xB) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Emits the warning icon from Icons with no content description and a color
                // argument of 0L; nothing else is drawn for this kind.
                IconKt.Icon(Icons.getWarning(), null, androidx.compose.foundation.layout.c_2.c, 0L, composer, 432, 8);
                return;
            default:
                // Reached by kinds without a case of their own, including 29; the group may be
                // skipped, but nothing is drawn either way.
                if ((changed & 0xB) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
        }
    }

    /**
     * Dispatches on kind; the casts of obj and obj1 are unchecked, so arguments of the wrong type
     * for a kind throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Shared result for the render and channel branches, which produce no value of their own.
        Unit unit2 = Unit.INSTANCE;
        int i = kind;
        switch (i) {
            case 0:
                // Saves a DataPair as a two-element list: the first element is kept as it is, and
                // the second goes through Savers.save with PAIR_SAVER in the same scope.
                return CoroutineUtils.asList(new Object[]{((DataPair) obj1).first, Savers.save(((DataPair) obj1).second, Savers.PAIR_SAVER, (SaverScope) obj)});
            case 1:
                long color = ((ColorValue) obj1).value;
                // A packed color equal to 16 is saved as Boolean false; any other color is
                // converted by a_2.z.
                return (color == 16L ? 1 : 0) != 0 ? (Object) Boolean.valueOf(false) : androidx.compose.ui.graphics.a_2.z(color);
            case 2:
                // Stores only the decoration's int value, boxed.
                return Integer.valueOf(((TextDecoration) obj1).value);
            case 3:
                // Same two-element layout as kind 0, taken from a KeyedPair.
                return CoroutineUtils.asList(new Object[]{((KeyedPair) obj1).first, Savers.save(((KeyedPair) obj1).second, Savers.PAIR_SAVER, (SaverScope) obj)});
            case 4:
                // Saves each locale with LOCALE_SAVER into a list presized to the input and kept
                // in the same order; an empty locale list yields an empty list.
                List locales = ((LocaleList) obj1).locales;
                ArrayList saved = new ArrayList(locales.size());
                int size = locales.size();
                for (int index = 0; index < size; index++) {
                    saved.add(Savers.save(locales.get(index), Savers.LOCALE_SAVER, (SaverScope) obj));
                }
                return saved;
            case 5:
                // Stores the held locale as its language tag string.
                return ((LocaleHolder) obj1).locale.toLanguageTag();
            case 6:
                // An unspecified offset is saved as Boolean false, and any other as the two floats
                // x and y unpacked from the same long.
                long packed = ((Offset) obj1).packedValue;
                // Packed value of an unspecified offset
                return Offset.equalsPacked(packed, 0x7FC00000_7FC00000L) ? (Object) Boolean.valueOf(false) : CoroutineUtils.asList(new Float[] { Float.valueOf(Offset.getX(packed)), Float.valueOf(Offset.getY(packed)) });
            case 7:
                // Four positional entries: the wrapped style code, the wrapped font style, the
                // font size saved as a TextUnit, and the font list saved with FONT_LIST_SAVER.
                return CoroutineUtils.asList(new Object[]{new TextStyleFactory(((FontValue) obj1).styleCode), new FontStyleValue(((FontValue) obj1).fontStyle), Savers.save(new TextUnit(((FontValue) obj1).fontSize), Savers.TEXT_UNIT_SAVER, (SaverScope) obj), Savers.save(((FontValue) obj1).fontList, Savers.FONT_LIST_SAVER, (SaverScope) obj)});
            case 8:
                // Color and offset are rewrapped and saved through their savers, while the blur
                // radius is stored unchanged as the third entry.
                return CoroutineUtils.asList(new Object[]{Savers.save(new ColorValue(((ShadowData) obj1).color), Savers.COLOR_VALUE_SAVER, (SaverScope) obj), Savers.save(new Offset(((ShadowData) obj1).offset), Savers.OFFSET_SAVER, (SaverScope) obj), ((ShadowData) obj1).blurRadius});
            case 9:
                // Builds a fourteen-entry list with no keys, so position alone identifies each
                // value. The sixth entry is the int literal 0xFFFFFFFF, boxed to Integer -1
                // whatever the input. Font style, synthesis and feature settings are stored raw,
                // and the rest go through their savers.
                return CoroutineUtils.asList(new Object[]{Savers.save(new ColorValue(((TextStyleData) obj1).getColor()), Savers.COLOR_VALUE_SAVER, (SaverScope) obj), Savers.save(new TextUnit(((TextStyleData) obj1).fontSize), Savers.TEXT_UNIT_SAVER, (SaverScope) obj), Savers.save(((TextStyleData) obj1).decoration, Savers.TEXT_DECORATION_SAVER, (SaverScope) obj), ((TextStyleData) obj1).fontStyle, ((TextStyleData) obj1).fontSynthesis, 0xFFFFFFFF, ((TextStyleData) obj1).fontFeatureSettings, Savers.save(new TextUnit(((TextStyleData) obj1).spacing), Savers.TEXT_UNIT_SAVER, (SaverScope) obj), Savers.save(((TextStyleData) obj1).alignment, Savers.TEXT_ALIGN_SAVER, (SaverScope) obj), Savers.save(((TextStyleData) obj1).lineHeight, Savers.LINE_HEIGHT_SAVER, (SaverScope) obj), Savers.save(((TextStyleData) obj1).localeList, Savers.LOCALE_LIST_SAVER, (SaverScope) obj), Savers.save(new ColorValue(((TextStyleData) obj1).background), Savers.COLOR_VALUE_SAVER, (SaverScope) obj), Savers.save(((TextStyleData) obj1).paragraph, Savers.PARAGRAPH_SAVER, (SaverScope) obj), Savers.save(((TextStyleData) obj1).motion, Savers.TEXT_MOTION_SAVER, (SaverScope) obj)});
            case 10:
                // Only the family name string is kept.
                return ((FontFamilyName) obj1).name;
            case 11:
                // Two floats, in first then second order.
                return CoroutineUtils.asList(new Float[] { Float.valueOf(((FontVariation) obj1).first), Float.valueOf(((FontVariation) obj1).second) });
            case 12:
                // Both indents are wrapped as TextUnit and saved, first then second.
                return CoroutineUtils.asList(new Object[]{Savers.save(new TextUnit(((TextIndent) obj1).first), Savers.TEXT_UNIT_SAVER, (SaverScope) obj), Savers.save(new TextUnit(((TextIndent) obj1).second), Savers.TEXT_UNIT_SAVER, (SaverScope) obj)});
            case 13:
                // All four parts use NESTED_SAVER, in first to fourth order.
                return CoroutineUtils.asList(new Object[]{Savers.save(((RectData) obj1).first, Savers.NESTED_SAVER, (SaverScope) obj), Savers.save(((RectData) obj1).second, Savers.NESTED_SAVER, (SaverScope) obj), Savers.save(((RectData) obj1).third, Savers.NESTED_SAVER, (SaverScope) obj), Savers.save(((RectData) obj1).fourth, Savers.NESTED_SAVER, (SaverScope) obj)});
            case 14:
                // Splits the packed long. The first int is the upper 32 bits taken by an
                // arithmetic shift, so 0x0000000500000003 gives 5 and 0xFFFFFFFF00000000 gives -1.
                // The second int comes from AdManagerBase.lowBits.
                return CoroutineUtils.asList(new Integer[] { Integer.valueOf((int) (((AdManagerBase) obj1).packedValue >> 32)), Integer.valueOf(AdManagerBase.lowBits(((AdManagerBase) obj1).packedValue)) });
            case 15:
                long packedUnit = ((TextUnit) obj1).packedValue;
                // An unspecified unit is saved as Boolean false; any other is saved as its numeric
                // value followed by its unit type wrapped in TextUnitType.
                return TextUnit.equalsPacked(packedUnit, TextUnit.Unspecified) ? (Object) Boolean.valueOf(false) : CoroutineUtils.asList(new Object[] { TextUnit.getValue(packedUnit), new TextUnitType(TextUnit.getType(packedUnit)) });
            case 16:
                // Kinds 16 and 17 return the wrapped value field directly, with no nested saver.
                return ((TextValue) obj1).value;
            case 17:
                return ((AnnotatedTextValue) obj1).value;
            case 18:
                // The color is saved with COLOR_SAVER, and the size is rewrapped in AdManagerBase
                // so that INT_SIZE_SAVER receives that type.
                return CoroutineUtils.asList(new Object[]{Savers.save(((ColorAndSize) obj1).color, Savers.COLOR_SAVER, (SaverScope) obj), Savers.save(new AdManagerBase(((ColorAndSize) obj1).size), Savers.INT_SIZE_SAVER, (SaverScope) obj)});
            case 19:
                // The rendering kinds unbox the second argument with Number.intValue, and the
                // first argument must be a Composer.
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            case 20:
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            // Kind 21 closes the channel and never renders.
            case 21:
                // Unlike the rendering kinds, obj here is an UpdateScope and obj1 is a close cause
                // that may be null.
                UpdateScope scope = (UpdateScope) obj;
                Throwable cause = (Throwable) obj1;
                Checks.checkNotNullParameter((Object)scope, "msg");
                Throwable closeCause = cause;
                // A null cause is replaced by a CancellationException with a fixed message, so the
                // channel is closed with a non-null cause in every case.
                if (closeCause == null) {
                    closeCause = (Throwable)(Object)new CancellationException("DataStore scope was cancelled before updateData could " + "complete");
                }
                ((SendChannel)scope.channel).close(closeCause);
                return unit2;
            case 22:
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            case 23:
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            case 24:
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            case 25:
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            case 26:
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            case 27:
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            case 28:
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
            default:
                // Any kind without its own case, such as 29, is also treated as a render call.
                render((Composer) obj, ((Number) obj1).intValue());
                return unit2;
        }
    }
}
