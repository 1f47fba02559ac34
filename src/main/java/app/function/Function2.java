/*
 * Declares a two-argument function type whose invoke takes two Objects.
 */
package app.function;

import kotlin.Function;

public interface Function2 extends Function {
    Object invoke(Object a, Object b);
}
