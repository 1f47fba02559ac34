/*
 * Stateless DisposableEffect body shared through INSTANCE. It checks that its receiver scope is
 * not null and returns a new DisposeCallback built from 3 as the effect's result.
 */
package app.billing2;

import androidx.compose.runtime.DisposableEffectScope;

import checks.Checks;
import effects.DisposeCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisposeEffectLambda extends Lambda implements Function1 {
    public static final DisposeEffectLambda INSTANCE = new DisposeEffectLambda();

    public DisposeEffectLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        Checks.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
        return new DisposeCallback(3);
    }
}
