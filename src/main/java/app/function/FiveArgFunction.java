/*
 * Declares a five-argument function type whose single method is invokeWith5.
 */
package app.function;

import kotlin.Function;

public interface FiveArgFunction extends Function {
    Object invokeWith5(Object a, Object b, Object c, Object d, Object e);
}
