/*
 * Declares a four-argument function type whose single method is invokeWith4.
 */
package app.function;

import kotlin.Function;

public interface Function4 extends Function {
    Object invokeWith4(Object a, Object b, Object c, Object d);
}
