/*
 * Zero-argument supplier that, on each call, resolves the lazily held back-stack entry through
 * SupportScreens.ownerOf and returns that owner's view model store.
 */
package app.billing.support;

import androidx.lifecycle.v1_2;
import functions.Function0;
import internal.Lambda;
import lang.Lazy;
import screens.SupportScreens;

public final class BackStackViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Lazy $backStackEntry;

    public BackStackViewModelStoreProvider(Lazy backStackEntry, int kind) {
        super(0);
        this.kind = kind;
        this.$backStackEntry = backStackEntry;
    }

    public final v1_2 viewModelStore() {
        // The owner is looked up again on every call rather than stored, so the store always comes
        // from the current value of the lazy entry.
        return SupportScreens.ownerOf($backStackEntry).getViewModelStore();
    }

    @Override
    public final Object invoke() {
        return viewModelStore();
    }
}
