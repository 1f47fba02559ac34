/*
 * ViewModelProvider factory that builds billing.BillingViewModel with the DAO it holds and rejects
 * other classes with IllegalArgumentException.
 */
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import billing.BillingViewModel;

import repositories.AppRepository;

/**
 * Factory that passes the billing user DAO into billing.BillingViewModel, which has no no-argument constructor.
 */
public final class BillingViewModelFactory implements ViewModelProvider.Factory {
    public final AppRepository userDao;

    public BillingViewModelFactory(AppRepository userDao) {
        // Fails at construction on a null DAO rather than when the view model is first made.
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        this.userDao = userDao;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // A request for ViewModel itself also passes, because BillingViewModel can be assigned to
        // it.
        if (!modelClass.isAssignableFrom(BillingViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new BillingViewModel(this.userDao);
    }
}
