/*
 * Factory that builds SettingsViewModel from one SettingsDao and one AppRepository, both
 * null-checked once in the constructor. Each create call returns a new view model sharing those
 * two objects.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import dao.SettingsDao;

import repositories.AppRepository;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final SettingsDao settingsDao;
    public final AppRepository userDao;

    public SettingsViewModelFactory(SettingsDao settingsDao, AppRepository userDao) {
        Intrinsics.checkNotNullParameter(settingsDao, "settingsDao");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        this.settingsDao = settingsDao;
        this.userDao = userDao;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Accepts only classes that SettingsViewModel can be assigned to; anything else throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SettingsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new SettingsViewModel(this.settingsDao, this.userDao);
    }
}
