/*
 * Zero-argument action that sets the captured flag state to false on every call, whatever kind it
 * was built with.
 */
package app.billing.support;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final int kind;
    public final MutableState flag;

    public ResetFlagAction(MutableState flag, int kind) {
        super(0);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Repeated calls are harmless, because each call just writes false again.
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
