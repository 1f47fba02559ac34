/*
 * Lazy supplier of creation extras for the back-stack entry. It resolves the owner through
 * SupportScreens.ownerOf on each call and returns that owner's default extras when the owner is an
 * s_2.
 */
package app.billing.support;

import androidx.lifecycle.s_2;
import androidx.lifecycle.w1_2;
import extras.CreationExtras;
import extras.EmptyCreationExtras;
import functions.Function0;
import internal.Lambda;
import lang.Lazy;
import screens.SupportScreens;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final int kind;
    public final Lazy $backStackEntry;

    /**
     * The lazy owner is stored under the name $backStackEntry.
     */
    public ViewModelCreationExtrasProvider(Lazy owner, int kind) {
        super(0);
        this.kind = kind;
        this.$backStackEntry = owner;
    }

    // falls back to empty extras when the owner provides no defaults
    public final CreationExtras creationExtras() {
        w1_2 storeOwner = SupportScreens.ownerOf($backStackEntry);
        s_2 hasDefaultCreationExtras = null;
        // A null owner fails the instanceof test, so it also leads to the empty extras.
        if (storeOwner instanceof s_2) {
            hasDefaultCreationExtras = (s_2) storeOwner;
        }
        return hasDefaultCreationExtras != null
                ? hasDefaultCreationExtras.getDefaultViewModelCreationExtras()
                : EmptyCreationExtras.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return creationExtras();
    }
}
