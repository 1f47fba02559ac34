/*
 * Maps the first settings row's dotLocation code onto one of the location screen's cards. It then
 * moves the checked state to that card and records it in the fragment's selectedCardId.
 */
package handlers

import app.model.DotSettings
import com.google.android.material.card.MaterialCardView
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment

/**
 * Observer body of the location screen's settings (kind 26, the only one passed): checks the card of the stored dot
 * location and unchecks the one checked before. A location no card shows (the custom X/Y one) changes nothing.
 */
class SettingsChangeHandler(
    private val fragment: LocationSettingsFragment,
    private val kind: Int
) : (List<DotSettings>?) -> Unit {
    override fun invoke(settings: List<DotSettings>?) {
        // Only the first row counts; a null or empty list also returns here before any card is
        // touched.
        val cardId = when (settings?.firstOrNull()?.dotLocation) {
            -4 -> R.id.around_cam
            -2 -> R.id.leftOfCamera
            -1 -> R.id.rightOfCamera
            0 -> R.id.top_left_dot_card
            1 -> R.id.top_right_dot_card
            2 -> R.id.bottom_right_dot_card
            3 -> R.id.bottom_left_dot_card
            else -> return
        }
        // With no binding, nothing changes and selectedCardId keeps its old value.
        val root = fragment.binding?.root ?: return
        // The old card is unchecked before the new one is checked, so only one card stays checked;
        // when both ids match, the card ends checked.
        root.findViewById<MaterialCardView>(fragment.selectedCardId)?.isChecked = false
        fragment.selectedCardId = cardId
        root.findViewById<MaterialCardView>(cardId)?.isChecked = true
    }
}
