/*
 * Shows a colour picker as a dialog fragment with an "old" button holding the starting colour, a
 * "new" button tracking the current pick, and a tab strip over a paged set of picker pages. Picker
 * pages report back through onColorSelected, which stores the colour and repaints the new button.
 * listener, defaultColor and presetColors must be set before the view is created, since
 * onCreateView reads them once.
 */
package ui.color

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.ijp.colorpickerdialog.StaticViewPager
import com.google.android.material.tabs.TabLayout
import you.`in`.spark.access.dots.R

class ColorPickerDialog : DialogFragment(),
    OnColorChangedListener {
    var listener: OnColorChangedListener? = null
    var defaultColor = 0
    var selectedColor = 0
    /**
     * The history tab is added only when this returns a non-null list; it is invoked again for
     * each new view.
     */
    var presetColors: (() -> List<Int>?)? = null
    /**
     * Assigned in onCreateView; onColorSelected before that throws.
     */
    lateinit var newButton: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature must be requested before content is set on the window, so it comes
        // first here.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * selectedColor keeps the latest pick; it starts at 0, not at defaultColor.
     */
    override fun onColorSelected(color: Int) {
        selectedColor = color
        newButton.setBackgroundColor(color)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.color_dialog, null, false)
        val cp = view.findViewById<StaticViewPager>(R.id.colorPager)

        val old = view.findViewById<TextView>(R.id.oldButton)
        old.setBackgroundColor(defaultColor)
        old.setOnClickListener(DialogClickListener(this, 0))

        newButton = view.findViewById(R.id.newButton)
        // Both buttons start with defaultColor, so they look the same until a selection is made.
        newButton.setBackgroundColor(defaultColor)
        newButton.setOnClickListener(DialogClickListener(this, 1))

        val tabLayout = view.findViewById<TabLayout>(R.id.dialogTabLayout)

        // The first colour applies to unselected tab text and the second to the selected tab.
        tabLayout.setTabTextColors(
            ContextCompat.getColor(requireContext(), android.R.color.white),
            ContextCompat.getColor(requireContext(), R.color.black)
        )
        // Tabs are added in a fixed order, HSV, RGB, hex, then the optional history tab, so three
        // or four tabs exist depending on presetColors.
        tabLayout.addTab(
            tabLayout.newTab().setCustomView(R.layout.hsv_tab)
        )
        tabLayout.addTab(
            tabLayout.newTab().setCustomView(R.layout.rgb_tab)
        )
        tabLayout.addTab(
            tabLayout.newTab().setCustomView(R.layout.hex_tab)
        )
        if (presetColors?.invoke() != null) {
            tabLayout.addTab(
                tabLayout.newTab().setCustomView(R.layout.history_tab)
            )
        }

        cp.adapter = ColorPagerAdapter(
            this,
            childFragmentManager
        )
        val tabSelectedListener =
            PagerTabListener(
                cp,
                0
            )
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        return view
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
