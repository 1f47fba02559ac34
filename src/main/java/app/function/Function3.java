/*
 * Declares a three-argument function type whose single method is invokeWith3.
 */
package app.function;

import kotlin.Function;

public interface Function3 extends Function {
    Object invokeWith3(Object a, Object b, Object c);
}
