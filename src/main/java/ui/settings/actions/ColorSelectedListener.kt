/*
 * Turns a colour-picker result into a background database write of one dot colour.
 */
package ui.settings.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.color.OnColorChangedListener
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment

/**
 * Stores the colour chosen in the colour picker in the settings row: index 0 the camera dot's colour, 1 the
 * microphone dot's, 2 the location dot's. The write runs in the settings view model's scope.
 */
class ColorSelectedListener(
    private val fragment: SettingsMainFragment,
    private val index: Int
) : OnColorChangedListener {
    override fun onColorSelected(color: Int) {
        val viewModel = fragment.settingsViewModel
        // Dispatchers.IO keeps the DAO write off the main thread. The job is tied to the view
        // model's scope, not the fragment's.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Any index other than 0 or 1, such as 5, writes the location colour.
            when (index) {
                0 -> viewModel.settingsDao.updateCameraDotColor(color)
                1 -> viewModel.settingsDao.updateMicDotColor(color)
                else -> viewModel.settingsDao.updateGpsDotColor(color)
            }
        }
    }
}
