/*
 * Supplies the activity's ViewModelStore as a no-argument function. All branches in both methods
 * return the same store, so mode changes nothing in the result.
 */
package app.dots.startup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int mode;
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity componentActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }

    /**
     * Asks the activity on each call; the store is not held here, so the result follows whatever
     * the activity returns.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.mode) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
