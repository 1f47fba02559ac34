/*
 * Zero-argument function object whose invoke returns Unit.INSTANCE; it holds no state, so one
 * shared INSTANCE is enough.
 */
package app.status;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Function that always returns Unit.
 */
public final class UnitProvider extends Lambda
    implements Function0 {

    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        // The 0 passed to Lambda is the arity, which matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
