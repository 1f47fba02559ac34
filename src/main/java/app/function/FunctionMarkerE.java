package app.function;

import core.Function;

/**
 * A marker subtype of Function that declares no methods of its own.
 */
public interface FunctionMarkerE extends Function {}
