/*
 * Lambda for by viewModels that builds a new SettingsViewModelFactory on each call, from the
 * application's settings DAO and billing database DAO.
 */
package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsViewModelFactory
import you.`in`.spark.access.dots.MainApplication

/**
 * Factory producer for a fragment's `by viewModels` (kind 29, the location screen, is the only one passed): a
 * SettingsViewModel factory over the application's settings and user DAOs.
 */
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val kind: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, and the cast needs the
        // application to be MainApplication.
        val application = fragment.requireActivity().application as MainApplication
        return SettingsViewModelFactory(application.appDatabase.settingsDao(), application.billingDb.dao())
    }
}
