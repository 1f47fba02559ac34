/*
 * A singleton one-argument callback that casts its argument to String, rejects null through
 * Kotlin's parameter check, and returns Unit with no other effect.
 */
package app.billing2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SkuIdCheckLambda extends Lambda implements Function1 {
    public static final SkuIdCheckLambda INSTANCE = new SkuIdCheckLambda();

    public SkuIdCheckLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object skuId) {
        Intrinsics.checkNotNullParameter((String) skuId, "skuID");
        return Unit.INSTANCE;
    }
}
