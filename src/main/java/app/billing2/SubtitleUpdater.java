/*
 * Writes a subtitle into a SplashIndexState when invoked with a resolved name. The subtitle is the
 * name, or the second element of the pair at $index in $items when the name is null, followed by
 * an optional bracketed suffix.
 */
package app.billing2;

import java.util.List;

import core.Pair;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;
import runtime.SplashIndexState;
import strings.StringHelpers;
import support.Helpers;

public final class SubtitleUpdater extends Lambda implements Function1 {
    public final String $detailText;
    public final String $fallbackDetail;
    public final int $index;
    public final List $items;
    public final SplashIndexState $state;
    public final boolean $showDetail;
    public final boolean $showExtra;

    public SubtitleUpdater(boolean showDetail, boolean showExtra, String detailText, String fallbackDetail, List items, int index, SplashIndexState state) {
        super(1);
        this.$showDetail = showDetail;
        this.$showExtra = showExtra;
        this.$detailText = detailText;
        this.$fallbackDetail = fallbackDetail;
        this.$items = items;
        this.$index = index;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String resolvedName = (String) obj;
        // There is no suffix when $showDetail is false. Otherwise the builder starting with " ("
        // receives $detailText if $showExtra is set, else $fallbackDetail, and then ")".
        String suffix = this.$showDetail ? (this.$showExtra ? Helpers.appendAndBuild(new StringBuilder(" ("), this.$detailText, ")") : Helpers.appendAndBuild(new StringBuilder(" ("), this.$fallbackDetail, ")")) : "";
        // The pair lookup happens only for a null name, so an out-of-range $index or a non-Pair
        // element fails only in that case.
        String cs = StringHelpers.concat(resolvedName == null ? (String) ((Pair) this.$items.get(this.$index)).second : resolvedName, suffix);
        this.$state.setValue(cs);
        return Unit.INSTANCE;
    }

}
