/*
 * Feeds each typed coordinate to the location fragment's move helpers once an edit is complete.
 */
package ui.settings.actions

import android.text.Editable
import android.text.TextWatcher
import you.`in`.spark.access.dots.accessDots.ui.settings.LocationSettingsFragment

/**
 * Moves the custom dialog's preview dot while a coordinate is typed: kind 0 watches the X field, kind 1 the Y field.
 * Text that is not a number moves nothing.
 */
class LocationTextWatcher(
    private val fragment: LocationSettingsFragment,
    private val kind: Int
) : TextWatcher {
    /**
     * Only the finished text matters, so the two earlier callbacks are empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // toIntOrNull rejects blanks, decimals, words and out-of-range numbers. For example,
        // "12.5", "" and "99999999999" all return without moving, while "-3" is passed on.
        val value = s?.toString()?.toIntOrNull() ?: return
        // Any kind other than 0 is treated as the Y field.
        if (kind == 0) LocationSettingsFragment.moveHorizontally(fragment, value)
        else LocationSettingsFragment.moveVertically(fragment, value)
    }
}
