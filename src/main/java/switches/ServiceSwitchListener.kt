/*
 * Keeps the service switch in step with the system accessibility setting. isServiceEnabled looks
 * for this app's Engine service in the enabled list. The listener, when a flip disagrees with that
 * state, opens a dialog that offers the accessibility settings.
 */
package switches

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import app.dots.startup.DialogClickListener
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity
import you.`in`.spark.access.dots.accessDots.service.Engine

/** Whether the dots service is among the enabled accessibility services. */
fun isServiceEnabled(context: Context): Boolean {
    // The setting is null when no service is enabled, and that reads as not enabled.
    val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        ?: return false
    // Entries are compared as package name, slash, fully qualified class name, ignoring case. An
    // entry written in the short form with a leading dot would therefore not match.
    val name = "${context.packageName}/${Engine::class.java.name}"
    // The setting is a colon-separated list; entries are checked in turn, stopping at the first
    // match.
    val splitter = TextUtils.SimpleStringSplitter(':')
    splitter.setString(enabled)
    return splitter.any { it.equals(name, ignoreCase = true) }
}

/**
 * The service switch: it shows whether the dots service is enabled; turning it the other way asks to go to the
 * system's accessibility settings (DialogClickListener 0), or puts it back (DialogClickListener 1).
 */
class ServiceSwitchListener(private val activity: AccessDotsMainActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // A flip that already agrees with the service state does nothing. This also covers
        // UiRunnable setting the switch to match, which therefore opens no dialog.
        if (isChecked == isServiceEnabled(activity)) return
        // With setCancelable(false) the dialog ends only through a button. The negative button
        // receives this listener's kind, so the kind passed in decides what cancel does.
        AlertDialog.Builder(activity)
            .setTitle(R.string.service)
            .setMessage(if (isChecked) R.string.service_turn_on else R.string.service_turn_off)
            .setPositiveButton(R.string.open_accessibility_settings, DialogClickListener(activity, 0))
            .setNegativeButton(android.R.string.cancel, DialogClickListener(activity, kind))
            .setCancelable(false)
            .show()
    }
}
