/*
 * Packs several unrelated two-argument functions into one class, chosen by variant. Variant 0
 * draws a connectivity status panel in Compose, variants 1 and 2 search a char sequence for the
 * next delimiter, and any other variant adds a coroutine context element to a context. The payload
 * and the boolean flag mean different things per variant: for 0 the payload is a MutableState with
 * the last-checked text and the flag is the connected status; for 1 the payload is a char array
 * and for 2 a list of strings, with the flag used as ignoreCase. invoke dispatches on variant, and
 * both delimiter variants go through findDelimiter.
 */
package app.status;

import text.TextStyle;

import graphics.ColorValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import material.IconComposable;
import material.Typography;
import material.Typographies;
import material.TextComposable;

import vector.VectorDefaults;

import runtime.MutableState;
import runtime.CompositionLocal;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;

import base.Unit;

import collections.CollectionUtils;

import layout.RowLayouts;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.RowMeasurePolicy;

public final class StatusLambda extends lambdas.Lambda implements functions.Function2 {
    public final int variant;
    /**
     * Its runtime type depends on variant, and each branch casts it without checking: MutableState
     * for 0, char[] for 1, List of String for 2, unused otherwise.
     */
    public final Object payload;
    /**
     * For variants 1 and 2 this switches case-insensitive matching; variant 0 reuses it as the
     * connected flag that picks the icon, labels and colours.
     */
    public final boolean ignoreCase;

    public StatusLambda(int variant, Object payload, boolean ignoreCase) {
        // super(2) declares an arity of two, matching Function2.
        super(2);
        this.variant = variant;
        this.payload = payload;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Returns Pair(index, length) for the first delimiter found at or after startIndex, or null
     * when none is found. Variant 1 searches for any char of the payload array; every other
     * variant searches the payload list of strings.
     */
    public final base.Pair findDelimiter(int startIndex, CharSequence sq) {
        int variant = this.variant;
        base.Pair result = null;
        Object payload = this.payload;
        switch (variant) {
            case 1:
                {
                    checks.Checks.checkNotNullParameter(sq, "$this$$receiver");
                    char[] cs = (char[]) payload;
                    // A negative index means no char was found, which leaves result null.
                    int index = strings.StringUtils.indexOfAny(startIndex, sq, this.ignoreCase, cs);
                    if (index >= 0) {
                        Integer first = index;
                        // Every char delimiter is one character long, so the length part here is
                        // always 1.
                        Integer second = 1;
                        result = new base.Pair(first, second);
                    }
                    return result;
                }
            default:
                {
                    checks.Checks.checkNotNullParameter(sq, "$this$$receiver");
                    List list = (List) payload;
                    boolean ignoreCase = this.ignoreCase;
                    base.Pair found;
                    l1: {
                        // Fast path: one delimiter with case-sensitive matching is a plain
                        // substring search; the delimiter string itself goes into the pair so the
                        // shared tail below can take its length.
                        if (!ignoreCase && list.size() == 1) {
                            String candidate = (String) CollectionUtils.first(list);
                            int index = strings.StringUtils.indexOf(sq, candidate, startIndex, false, 4);
                            if (index >= 0) {
                                Integer first = index;
                                found = new base.Pair(first, candidate);
                            } else {
                                found = null;
                            }
                        } else {
                            // Negative start indexes are clamped to 0; the range then runs from
                            // there to sq.length() inclusive.
                            startIndex = startIndex < 0 ? 0 : startIndex;
                            ranges.IntProgression range = new ranges.IntRange(startIndex, sq.length());
                            // Strings use the String regionMatches overload and other
                            // CharSequences the char-by-char one; the two loops are otherwise
                            // identical.
                            boolean isString = sq instanceof String;
                            int step = range.step;
                            int last = range.last;
                            if (isString) {
                                // Guards the empty-range case, for example a start index past the
                                // end, which goes straight to a null result without trying any
                                // delimiter.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    // The outer loop walks positions in order; at each position
                                    // the inner do-while tries the delimiters in list order and
                                    // stops at the first that matches, so an earlier list entry
                                    // wins when two delimiters start at the same position.
                                    while (true) {
                                        Iterator iterator = list.iterator();
                                        Object match;
                                        String item;
                                        String text;
                                        do {
                                            // Running out of delimiters sets match to null,
                                            // meaning no delimiter starts at this position.
                                            if (!iterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = iterator.next();
                                            item = (String) match;
                                            text = (String) sq;
                                        } while (!strings.StringUtils.regionMatches(0, startIndex, item.length(), item, text, ignoreCase));
                                        String matched = (String) match;
                                        if (matched != null) {
                                            Integer first = startIndex;
                                            found = new base.Pair(first, matched);
                                            break l1;
                                        }
                                        // Stops once the last position has been tried; the
                                        // equality check comes before the step so startIndex never
                                        // moves beyond last.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    // Reached only when every position in the range failed to
                                    // match.
                                    found = null;
                                } else {
                                    found = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object match;
                                    String item;
                                    do {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = iterator.next();
                                        item = (String) match;
                                    } while (!strings.StringUtils.regionMatchesChars(item, 0, sq, startIndex, item.length(), ignoreCase));
                                    String matched = (String) match;
                                    if (matched != null) {
                                        Integer first = startIndex;
                                        found = new base.Pair(first, matched);
                                        break l1;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                // As in the String branch, reached only when no position matched.
                                found = null;
                            } else {
                                found = null;
                            }
                        }
                    }
                    // Replace the matched delimiter with its length
                    if (found != null) {
                        // Example: list ["ab", "b"] searched in "xab" from 0; position 0 matches
                        // neither, at position 1 "ab" is tried first and matches, so Pair(1, "ab")
                        // becomes Pair(1, 2).
                        Integer length = ((String) found.second).length();
                        result = new base.Pair(found.first, length);
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.variant) {
            case 0:
                runtime.Composer composer = (runtime.Composer) firstArg;
                ComposerImpl impl;
                // When the flag bits masked by 0xb equal 2 and the composer reports it is
                // skipping, the body is skipped to the group end and the earlier output stays.
                // impl is only assigned once the first test passes, thanks to the short-circuit
                // &&, and it is only used inside that branch.
                if ((((Number) secondArg).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // Holds the last-checked text; its value is cast to String below.
                    MutableState lastChecked = (MutableState) this.payload;
                    ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
                    // Outer layout: a column aligned to the top and the start.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(layout.LayoutDefaults.top, alignment.Alignments.horizontalStart, composer, 0);
                    ComposerImpl impl1 = (ComposerImpl) composer;
                    // The key hash and local map are read now and written to the column node by
                    // the setters below.
                    int compositeKeyHash = impl1.compoundKeyHash;
                    CompositionLocalMap localMap = impl1.currentCompositionLocalMap();
                    ui.Modifier materialized = com.bumptech.glide.c_2.e0(composer, companion);
                    node.UiNodeCompanion.INSTANCE.getClass();
                    vector.NodeFactory nodeFactory = node.UiNodeSetters.nodeFactory;
                    // Node creation needs the composer's applier to be a runtime.Applier; if it is
                    // not, the call on the next line runs and, should it return, throw null raises
                    // a NullPointerException.
                    boolean isApplier = impl1.applier instanceof runtime.Applier;
                    if (!isApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    impl1.startReusableNode();
                    // A new node is created while the composer is inserting; otherwise the node
                    // already at this position is reused.
                    if (impl1.inserting) {
                        impl1.createNode(nodeFactory);
                    } else {
                        impl1.useNode();
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash, then
                    // modifier.
                    updaters.Updater setMeasurePolicy = node.UiNodeSetters.setMeasurePolicy;
                    com.bumptech.glide.c_2.t0(composer, columnPolicy, setMeasurePolicy);
                    updaters.Updater setLocalMap = node.UiNodeSetters.setLocalMap;
                    com.bumptech.glide.c_2.t0(composer, localMap, setLocalMap);
                    updaters.Updater setCompositeKeyHash = node.UiNodeSetters.setCompositeKeyHash;
                    ComposerImpl impl3 = (ComposerImpl) composer;
                    // The key hash is reapplied only when inserting or when it differs from the
                    // remembered value, so recomposing with the same hash skips that write.
                    if (impl3.inserting || !checks.Checks.areEqual(impl3.rememberedValue(), compositeKeyHash)) {
                        support.CompositionHelpers.applyCompositeKeyHash(compositeKeyHash, impl3, compositeKeyHash, setCompositeKeyHash);
                    }
                    updaters.Updater setModifier = node.UiNodeSetters.setModifier;
                    com.bumptech.glide.c_2.t0(composer, materialized, setModifier);
                    CompositionLocal localTypography = Typographies.local;
                    // Fixed prompt text in the bodyLarge style read from the Typography
                    // composition local.
                    TextComposable.text("Just need to check this app is legitimate - please connect to the Internet!", null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl3.consume(localTypography)).bodyLarge, composer,
                            6, 0, 65534);
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, 12), composer);
                    // Reading lastChecked.getValue() during composition ties this text to the
                    // state, so a new value recomposes this content.
                    String lastCheckedText = util.StringHelpers.concat("Last checked: ", (String) lastChecked.getValue());
                    TextStyle subtitleStyle = ((Typography) impl3.consume(localTypography)).bodySmall;
                    // Shown in the theme's secondaryText colour with the bodySmall style.
                    TextComposable.text(lastCheckedText, null, theme.ThemeAccess.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, subtitleStyle, composer, 0, 0, 65530);
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, 8), composer);
                    ui.VerticalAlignment verticalAlignment = alignment.Alignments.verticalCenter;
                    // Inner row: items start-aligned horizontally and centred vertically, built
                    // with the same node start and setter sequence as the column.
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(layout.LayoutDefaults.start, verticalAlignment, composer, 48);
                    int compositeKeyHash1 = impl1.compoundKeyHash;
                    CompositionLocalMap localMap1 = impl1.currentCompositionLocalMap();
                    ui.Modifier materialized1 = com.bumptech.glide.c_2.e0(composer, companion);
                    // The same applier test is repeated for the row node.
                    if (!isApplier) {
                        com.bumptech.glide.c_2.X();
                        throw null;
                    }
                    impl1.startReusableNode();
                    if (impl1.inserting) {
                        impl1.createNode(nodeFactory);
                    } else {
                        impl1.useNode();
                    }
                    com.bumptech.glide.c_2.t0(composer, rowPolicy, setMeasurePolicy);
                    com.bumptech.glide.c_2.t0(composer, localMap1, setLocalMap);
                    if (impl3.inserting || !checks.Checks.areEqual(impl3.rememberedValue(), compositeKeyHash1)) {
                        support.CompositionHelpers.applyCompositeKeyHash(compositeKeyHash1, impl3, compositeKeyHash1, setCompositeKeyHash);
                    }
                    com.bumptech.glide.c_2.t0(composer, materialized1, setModifier);
                    // The ignoreCase field serves here as the connected flag.
                    boolean connected = this.ignoreCase;
                    vector.ImageVector icon;
                    // Icons are built once and cached in static fields
                    if (connected) {
                        icon = icons.CellularIcons.signalCellularAlt;
                        // A null cache slot means first use: the path is built, turned into an
                        // ImageVector and stored back, so later compositions reuse it.
                        if (icon == null) {
                            vector.VectorBuilder builder = new vector.VectorBuilder("Filled.SignalCellularAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = VectorDefaults.fillType;
                            graphics.SolidColor solid = new graphics.SolidColor(ColorValues.black);
                            // Three closed vertical bars, each 3 units wide and ending at y 20,
                            // with heights 16, 6 and 11.
                            paths.PathBuilder path = new paths.PathBuilder(4);
                            path.moveTo(17.0F, 4.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(16.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.close();
                            path.moveTo(5.0F, 14.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(6.0F);
                            path.lineTo(5.0F, 20.0F);
                            path.close();
                            path.moveTo(11.0F, 9.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(11.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.close();
                            vector.VectorBuilder.addPath(builder, (ArrayList) path.nodes, solid);
                            icon = builder.build();
                            icons.CellularIcons.signalCellularAlt = icon;
                        }
                    } else {
                        icon = com.bumptech.glide.d_2.d;
                        if (icon == null) {
                            // Builds the filled wifi-off vector from the curve and line commands
                            // below, with the same builder settings and black solid fill as the
                            // connected icon.
                            vector.VectorBuilder builder = new vector.VectorBuilder("Filled.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            graphics.SolidColor solid = new graphics.SolidColor(ColorValues.black);
                            paths.PathBuilder path = new paths.PathBuilder(4);
                            path.moveTo(22.99F, 9.0F);
                            path.curveTo(19.15F, 5.16F, 13.8F, 3.76F, 8.84F, 4.78F);
                            path.lineToRelative(2.52F, 2.52F);
                            path.curveToRelative(3.47F, -0.17F, 6.99F, 1.05F, 9.63F, 3.7F);
                            path.lineToRelative(2.0F, -2.0F);
                            path.close();
                            path.moveTo(18.99F, 13.0F);
                            path.curveToRelative(-1.29F, -1.29F, -2.84F, -2.13F, -4.49F, -2.56F);
                            path.lineToRelative(3.53F, 3.53F);
                            path.lineToRelative(0.96F, -0.97F);
                            path.close();
                            path.moveTo(2.0F, 3.05F);
                            path.lineTo(5.07F, 6.1F);
                            path.curveTo(3.6F, 6.82F, 2.22F, 7.78F, 1.0F, 9.0F);
                            path.lineToRelative(1.99F, 2.0F);
                            path.curveToRelative(1.24F, -1.24F, 2.67F, -2.16F, 4.2F, -2.77F);
                            path.lineToRelative(2.24F, 2.24F);
                            path.curveTo(7.81F, 10.89F, 6.27F, 11.73F, 5.0F, 13.0F);
                            path.verticalLineToRelative(0.01F);
                            path.lineTo(6.99F, 15.0F);
                            path.curveToRelative(1.36F, -1.36F, 3.14F, -2.04F, 4.92F, -2.06F);
                            path.lineTo(18.98F, 20.0F);
                            path.lineToRelative(1.27F, -1.26F);
                            path.lineTo(3.29F, 1.79F);
                            path.lineTo(2.0F, 3.05F);
                            path.close();
                            path.moveTo(9.0F, 17.0F);
                            path.lineToRelative(3.0F, 3.0F);
                            path.lineToRelative(3.0F, -3.0F);
                            path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                            path.close();
                            vector.VectorBuilder.addPath(builder, (ArrayList) path.nodes, solid);
                            icon = builder.build();
                            com.bumptech.glide.d_2.d = icon;
                        }
                    }
                    // Passed to the icon call together with the chosen vector.
                    String statusText = connected ? "Connected" : "No Internet";
                    long iconTint;
                    if (connected) {
                        // Each colour lookup sits in its own replaceable group with a distinct key
                        // per branch, so switching between connected and offline swaps the group
                        // instead of reusing mismatched slots; end(false) closes whichever group
                        // was opened.
                        impl1.startReplaceableGroup(1925379482);
                        iconTint = theme.ThemeAccess.colors(composer).primary;
                    } else {
                        impl1.startReplaceableGroup(1925379521);
                        iconTint = theme.ThemeAccess.colors(composer).error;
                    }
                    impl1.end(false);
                    // The icon is tinted primary when connected and error otherwise.
                    IconComposable.icon(icon, statusText, androidx.compose.foundation.layout.c_2.j(companion, 16), iconTint, composer, 384, 0);
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.n(companion, 4), composer);
                    // The Online and Offline label follows the same branch pattern for its colour,
                    // with its own pair of group keys.
                    String onlineText = connected ? "Online" : "Offline";
                    TextStyle onlineStyle = ((Typography) impl3.consume(localTypography)).bodySmall;
                    long onlineColor;
                    if (connected) {
                        impl1.startReplaceableGroup(1925379908);
                        onlineColor = theme.ThemeAccess.colors(composer).primary;
                    } else {
                        impl1.startReplaceableGroup(1925379947);
                        onlineColor = theme.ThemeAccess.colors(composer).error;
                    }
                    impl1.end(false);
                    TextComposable.text(onlineText, null, onlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, onlineStyle, composer, 0,
                            0, 65530);
                    // These two end(true) calls close the row node and then the column node, in
                    // reverse order of their startReusableNode calls; dropping or reordering them
                    // would unbalance the composer's groups.
                    impl1.end(true);
                    impl1.end(true);
                }
                // Both the skipped path and the drawn path return Unit.
                return Unit.INSTANCE;
            case 1:
                CharSequence sequence = (CharSequence) firstArg;
                // The second argument is the start index; findDelimiter's variant switch then
                // picks the char-array search.
                return findDelimiter(((Number) secondArg).intValue(), sequence);
            case 2:
                CharSequence sq = (CharSequence) firstArg;
                // Reaches the list-of-strings search in findDelimiter, because variant 2 falls
                // into its default branch.
                return findDelimiter(((Number) secondArg).intValue(), sq);
            default:
                // Any variant outside 0 to 2 casts the arguments without checking, so the wrong
                // types raise ClassCastException.
                return ((coroutines.CoroutineContext) firstArg).plus((coroutines.ContextElement) secondArg);
        }
    }
}
