package app.billing2;

import checks.Checks;
import core.Unit;
import functions.Function1;
import lambdas.Lambda;

/**
 * Shared check that the SKU id argument is not null; it returns nothing else.
 */
public final class SkuIdValidator extends Lambda implements Function1 {
    public static final SkuIdValidator INSTANCE = new SkuIdValidator();

    public SkuIdValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkParameter((String) obj, "skuID");
        return Unit.INSTANCE;
    }
}
