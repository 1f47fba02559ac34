/*
 * Creates view models from a list of initializers. The requested Java class is turned into a
 * Kotlin class reference, and the first initializer whose clazz equals that reference is chosen.
 * Its function is then called with the creation extras. If no initializer matches, or the chosen
 * one gives null, an IllegalArgumentException naming the class is thrown.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s1_2;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

import reflect.KotlinClassRef;

import runtime.ClassLookup;

import util.Checks;

public final class InitializerViewModelFactory implements s1_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        Checks.checkNotNull(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override // androidx.lifecycle.s1_2
    public final ViewModel c(Class modelClass, MutableCreationExtras mutableCreationExtras) {
        KotlinClassRef modelKotlinClass = ClassLookup.kotlinClassOf(modelClass);
        ViewModelInitializer[] vmInitializers = this.initializers;
        ViewModelInitializer[] initializersCopy = Arrays.copyOf(vmInitializers, vmInitializers.length);
        Checks.checkNotNull(modelKotlinClass, "modelClass");
        Checks.checkNotNull(initializersCopy, "initializers");
        int length = initializersCopy.length;
        int index = 0;
        ViewModelInitializer match = null;
        while (true) {
            if (index >= length) {
                break;
            }
            ViewModelInitializer viewModelInitializer = initializersCopy[index];

            // Only the first match counts; if two initializers name the same class, the later one
            // is never called.
            if (Checks.areEqual(viewModelInitializer.clazz, modelKotlinClass)) {
                match = viewModelInitializer;
                break;
            }
            index++;
        }
        ViewModel invoke = null;
        if (match != null) {
            Function1 initializer = match.initializer;
            // A null function or a null result is handled like having no match, and the code goes
            // on to the exception below.
            if (initializer != null) {
                invoke = (ViewModel) initializer.invoke(mutableCreationExtras);
            }
        }
        if (invoke != null) {
            return invoke;
        }
        StringBuilder message = new StringBuilder("No initializer set for given class ");
        message.append(modelKotlinClass.getQualifiedName());
        throw new IllegalArgumentException(message.toString());
    }
}
