/*
 * Acts as a function object whose result depends on kind. Kinds 0 and 1 return a factory from
 * createFactory, and any other kind calls restoreSubscription and returns Unit. createFactory
 * itself builds a settings factory from the settings and billing DAOs for 0, and a billing factory
 * from the billing DAO otherwise.
 */
package app.dots.startup

import factories.BillingViewModelFactory
import app.settings.SettingsViewModelFactory
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

class MainLazyInitializer(
    private val activity: AccessDotsMainActivity,
    private val kind: Int,
) : () -> Any {

    fun createFactory() = when (kind) {
        0 -> {
            // The DAOs come from the MainApplication instance; the cast throws if the application
            // is another class.
            val appDataDao = (activity.application as MainApplication).appDatabase.settingsDao()
            val billingDao = (activity.application as MainApplication).billingDb.dao()
            SettingsViewModelFactory(appDataDao, billingDao)
        }
        else -> {
            val billingDao = (activity.application as MainApplication).billingDb.dao()
            BillingViewModelFactory(billingDao)
        }
    }

    override fun invoke(): Any = when (kind) {
        0 -> createFactory()
        1 -> createFactory()
        else -> {
            activity.billingViewModel?.restoreSubscription()
            Unit
        }
    }
}
