/*
 * Supplies a ViewModel factory built from the application's databases, wrapped as a () -> Factory
 * function object.
 */
package app.main

import androidx.lifecycle.ViewModelProvider.Factory
import app.settings.SettingsViewModelFactory
import app.logs.LogViewModel
import you.`in`.spark.access.dots.MainApplication

/**
 * Type 0 yields a SettingsViewModelFactory built from the settings DAO, and any other value yields
 * a LogViewModel built from the log DAO. Both also get the billing DAO, and each call creates a
 * new instance.
 */
class ViewModelProvider(private val fragment: LogsHomeFragment,private val type:Int): () -> Factory {
    override fun invoke(): Factory {
        when(type){
            0->{
                val factory=SettingsViewModelFactory((fragment.requireActivity().application as MainApplication).appDatabase.settingsDao(),(fragment.requireActivity().application as MainApplication).billingDb.dao())
                return factory
            }
            else-> {
                val factory=LogViewModel((fragment.requireActivity().application as MainApplication).appDatabase.logDao(),(fragment.requireActivity().application as MainApplication).billingDb.dao())
                return factory
            }
        }


    }
}
