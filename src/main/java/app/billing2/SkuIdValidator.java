/*
 * A singleton function that only checks that its argument, named skuID, is a non-null String. It
 * throws on null or on a non-String argument and otherwise returns Unit.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SkuIdValidator extends Lambda implements Function1 {
    public static final SkuIdValidator INSTANCE = new SkuIdValidator();

    public SkuIdValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "skuID");
        return Unit.INSTANCE;
    }
}
