/*
 * Declares a zero-argument function type whose invoke returns an Object.
 */
package app.function;

import kotlin.Function;

public interface Function0 extends Function {
    Object invoke();
}
