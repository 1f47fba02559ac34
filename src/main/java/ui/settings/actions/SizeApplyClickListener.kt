package ui.settings.actions

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import you.`in`.spark.access.dots.accessDots.ui.settings.SettingsMainFragment
import you.`in`.spark.access.dots.databinding.SizeAlertDialogBinding

/** The dot-size dialog's Apply button: runs DotSizeConfirmAction with the dialog's slider. */
class SizeApplyClickListener(
    private val fragment: SettingsMainFragment,
    private val binding: SizeAlertDialogBinding
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch { DotSizeConfirmAction(fragment, binding, dialog).run() }
    }
}
