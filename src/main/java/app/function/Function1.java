/*
 * Declares a one-argument function type whose invoke takes and returns Object.
 */
package app.function;

import kotlin.Function;

public interface Function1 extends Function {
    Object invoke(Object arg);
}
