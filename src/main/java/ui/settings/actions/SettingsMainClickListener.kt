/*
 * Handles clicks on the main settings screen, choosing the branch by the integer code passed at
 * construction. Code 0 requests the location permissions that are still missing, and codes 1 to 3
 * open a color picker for the first, second or third color. Code 4 navigates to location settings,
 * code 5 starts AppMonitoringActivity, and code 6 opens a dot size dialog. Any other code switches
 * the bottom bar to the support page. Values read from fragment.adHelper fall back to black or 0
 * when it is null.
 */
package ui.settings.actions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ui.color.ColorPickerDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.donation.DismissDialogClickListener
import app.punch.listeners.PunchSliderListener
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity
import you.`in`.spark.access.dots.accessDots.AppMonitoringActivity
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragmentDirections
import you.`in`.spark.access.dots.databinding.SizeAlertDialogBinding

class SettingsMainClickListener(
    private val fragment: SettingsMainFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                // Only ask for the location permissions that are not granted yet
                val permissionsToRequest = ArrayList<String>()
                for (i in permissions.indices) {
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            permissions[i]
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionsToRequest.add(permissions[i])
                    }
                }
                // If both permissions are already granted, requestPermissions is still called,
                // with an empty array. The result is matched by LOCATION_REQUEST_CODE in the
                // fragment's permission callback.
                fragment.requestPermissions(
                    permissionsToRequest.toTypedArray(),
                    fragment.LOCATION_REQUEST_CODE
                )
                return
            }
            // The picker opens on the stored first color, or black when adHelper is null.
            // ColorSelectedListener code 0 receives the choice, and codes 2 and 3 repeat this for
            // indices 1 and 2.
            1 -> {
                var initialColor = Color.BLACK
                if (fragment.adHelper != null) initialColor = fragment.adHelper!!.firstColor
                val colorChangeDialog = ColorPickerDialog()
                colorChangeDialog.defaultColor = initialColor
                colorChangeDialog.selectedColor = initialColor
                colorChangeDialog.presetColors = null
                colorChangeDialog.listener = ColorSelectedListener(fragment, 0)
                // All three pickers show under the same fragment tag "Single".
                colorChangeDialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    "Single"
                )
                return
            }
            2 -> {
                var initialColor = Color.BLACK
                if (fragment.adHelper != null) initialColor = fragment.adHelper!!.secondColor
                val colorChangeDialog = ColorPickerDialog()
                colorChangeDialog.defaultColor = initialColor
                colorChangeDialog.selectedColor = initialColor
                colorChangeDialog.presetColors = null
                colorChangeDialog.listener = ColorSelectedListener(fragment, 1)
                colorChangeDialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    "Single"
                )
                return
            }
            3 -> {
                var initialColor = Color.BLACK
                if (fragment.adHelper != null) initialColor = fragment.adHelper!!.thirdColor
                val colorChangeDialog = ColorPickerDialog()
                colorChangeDialog.defaultColor = initialColor
                colorChangeDialog.selectedColor = initialColor
                colorChangeDialog.presetColors = null
                colorChangeDialog.listener = ColorSelectedListener(fragment, 2)
                colorChangeDialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    "Single"
                )
                return
            }
            4 -> {
                val action = SettingsMainFragmentDirections.actionSettingsMainFragmentToLocationSettingsFragment()
                fragment.findNavController().navigate(action)
                return
            }
            5 -> {
                val i = Intent(fragment.requireActivity(), AppMonitoringActivity::class.java)
                fragment.startActivity(i)
                return
            }
            6 -> {
                // The layout is inflated without a parent so it can be handed to the helper dialog
                // as its content view.
                val alertBox = fragment.layoutInflater.inflate(R.layout.size_alert_dialog, null,false)
                val sliderBinding: SizeAlertDialogBinding = SizeAlertDialogBinding.bind(alertBox)
                // The preview dot and the slider both start at the stored dot size, or 0 without
                // adHelper. A Material Slider rejects a value outside its range, so that size must
                // lie within the slider's bounds.
                sliderBinding.colorDot.radius =
                    if (fragment.adHelper != null) fragment.adHelper!!.dotSize else 0
                sliderBinding.colorDot.invalidate()
                sliderBinding.sliderSizeColorDot.value = (if (fragment.adHelper != null) fragment.adHelper!!.dotSize else 0).toFloat()
                // Detach the dialog layout from any previous parent before reusing it
                if (sliderBinding.root.parent != null) (sliderBinding.root.parent as ViewGroup).removeView(sliderBinding.root)
                // Slider changes go to PunchSliderListener along with this binding, under code 4.
                sliderBinding.sliderSizeColorDot.addOnChangeListener(PunchSliderListener(sliderBinding, 4))
                // Nothing shows when fragment.helper is null. Apply hands the binding to
                // SizeApplyClickListener so it can read the chosen size, and Cancel uses
                // DismissDialogClickListener code 6.
                val helper = fragment.helper
                helper?.apply {
                    customContentView = sliderBinding.root
                    setPositiveButton("Apply", SizeApplyClickListener(fragment, sliderBinding))
                    setNegativeButton("Cancel", DismissDialogClickListener(6))
                    createCustomAlertDialog().show()
                }
                return
            }
            else -> {
                val activity = fragment.activity
                // The cast throws unless the fragment's activity is an AccessDotsMainActivity.
                // Selecting support_page switches the bottom bar tab, as
                // LocationSettingsClickListener does.
                val bottomNavigationView = (activity as AccessDotsMainActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation_bar)
                bottomNavigationView.selectedItemId = R.id.support_page
                return
        }
    }
}}
