package app.billing2;

import checks.Preconditions;
import core.UnitValue;
import functions.UnaryFunction;
import lambda.LambdaBase;

/**
 * Stateless single-argument callback that only rejects a null SKU id and otherwise does nothing.
 */
public final class SkuIdCheckLambda extends LambdaBase implements UnaryFunction {
    /**
     * Shared instance, which works because the callback captures no state.
     */
    public static final SkuIdCheckLambda INSTANCE = new SkuIdCheckLambda();

    public SkuIdCheckLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object skuId) {
        Preconditions.checkParameterNotNull((String) skuId, "skuID");
        return UnitValue.INSTANCE;
    }
}
