/*
 * Works as a lazy-initializer lambda whose result depends on kind. Kind 0 builds a
 * SettingsViewModelFactory from the application's settings and billing DAOs. Any other kind sets
 * flags on a ComponentHolder and returns Unit.
 */
package ui.settings.actions

import app.settings.SettingsViewModelFactory
import component.ComponentHolder
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

class SettingsLazyFactory(
    private val kind: Int,
    private val target: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The target must match the kind; a mismatch throws ClassCastException.
                val frag = target as SettingsMainFragment
                SettingsViewModelFactory(
                    (frag.requireActivity().application as MainApplication).appDatabase
                        .settingsDao(),
                    (frag.requireActivity().application as MainApplication).billingDb
                        .dao()
                )
            }

            else -> {
                val holder = target as ComponentHolder
                holder.owner.primary.marked = true
                // When secondary is null, only primary gets marked.
                holder.owner.secondary?.requested = true
                Unit
            }
        }
    }
}
