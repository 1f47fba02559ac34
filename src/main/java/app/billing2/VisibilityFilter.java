/*
 * A singleton predicate that returns true for every SheetValue except Hidden. A null argument also
 * yields true, because it differs from Hidden.
 */
package app.billing2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.SheetValue;

public final class VisibilityFilter extends Lambda implements Function1 {
    public static final VisibilityFilter INSTANCE = new VisibilityFilter();

    public VisibilityFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((SheetValue) obj) != SheetValue.Hidden);
    }

}
