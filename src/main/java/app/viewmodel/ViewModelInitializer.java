/*
 * Pairs a Kotlin class reference with the function that creates its view model; this constructor
 * always uses the shared InitializerLambdas.DEFAULT function.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import defaults.InitializerLambdas;

import reflect.KotlinClassRef;

public final class ViewModelInitializer {
    public final KotlinClassRef clazz;
    public final Function1 initializer;

    public ViewModelInitializer(KotlinClassRef modelClass) {
        InitializerLambdas defaultInitializer = InitializerLambdas.DEFAULT;
        this.clazz = modelClass;
        this.initializer = defaultInitializer;
    }
}
