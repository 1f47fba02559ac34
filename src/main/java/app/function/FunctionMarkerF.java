/*
 * Declares an empty marker interface whose only supertype is kotlin.Function.
 */
package app.function;

import kotlin.Function;

public interface FunctionMarkerF extends Function {}
