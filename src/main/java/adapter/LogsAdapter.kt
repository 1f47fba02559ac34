/*
 * Binds recorded usage sessions into recycler rows that show each app's label, access kind,
 * coloured dot and time. Selection mode belongs to the fragment and is read through selectionMode
 * on every bind, so a change shows only once the rows are rebound. In selection mode a row click
 * goes to updateSelection, which toggles the session in selected and refreshes that row.
 */
package adapter

import android.content.Context
import android.content.pm.PackageManager
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.LogsHomeFragment
import app.model.UsageSession
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.databinding.FragmentLogsHomeBinding

/**
 * The logs page's rows: app, kind and time of each recorded use. In selection mode a row's click
 * checks or unchecks it; checked rows are kept in selected, the list the fragment deletes from.
 */
class LogsAdapter(
    private val ctx: Context,
    private val logs: ArrayList<Any>,
    val selected: ArrayList<Any>,
    private val binding: FragmentLogsHomeBinding,
    private val fragment: LogsHomeFragment
) : RecyclerView.Adapter<LogsAdapter.LogViewHolder>() {

    /** The page's selection mode, which the fragment's edit and cancel also set. */
    var selectionMode: Boolean
        get() = fragment.selectionMode
        set(value) {
            // The setter does not notify the adapter, so callers must refresh the rows for the
            // checkboxes to appear or hide.
            fragment.selectionMode = value
        }

    class LogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById(R.id.checkLog)
        val kindDot: ImageView = view.findViewById(R.id.imgLogKind)
        val appName: TextView = view.findViewById(R.id.txtLogApp)
        val kind: TextView = view.findViewById(R.id.txtLogKind)
        val time: TextView = view.findViewById(R.id.txtLogTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder =
        LogViewHolder(LayoutInflater.from(ctx).inflate(R.layout.logs_item, parent, false))

    override fun getItemCount(): Int = logs.size

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        // Every entry must be a UsageSession, or binding throws on the cast.
        val log = logs[position] as UsageSession
        holder.appName.text = appLabel(log.foregroundApp)
        // 0 maps to camera, 1 to microphone, and every other value to GPS. The dot colour below
        // follows the same split.
        holder.kind.text = ctx.getString(
            when (log.accessType) {
                0 -> R.string.logs_kind_camera
                1 -> R.string.logs_kind_mic
                else -> R.string.logs_kind_gps
            }
        )
        holder.kindDot.setColorFilter(
            ctx.getColor(
                when (log.accessType) {
                    0 -> R.color.cam_dot_color
                    1 -> R.color.mic_dot_color
                    else -> R.color.gps_dot_color
                }
            )
        )
        // HH is a 24-hour field, so a session at 3:15 pm shows 15:15:00.
        holder.time.text = DateFormat.format("dd MMM yyyy, HH:mm:ss", log.timeAtAccessInMillis)
        holder.check.visibility = if (selectionMode) View.VISIBLE else View.GONE
        // The check is recomputed on every bind, so a recycled holder never shows another row's
        // state.
        holder.check.isChecked = selected.contains(log)
        holder.itemView.setOnClickListener {
            if (selectionMode) {
                // The position is read when the row is clicked, not when it is bound, so a row
                // that has moved refreshes its current slot.
                updateSelection(holder.bindingAdapterPosition, log)
            }
        }
    }

    /** Checks or unchecks the row's log; -1 with null clears the whole selection. */
    fun updateSelection(position: Int, item: Any?) {
        // The position is ignored here, because every row is rebound.
        if (item == null) {
            selected.clear()
            notifyDataSetChanged()
            return
        }
        // remove reports false when the session was not selected, so one call toggles it and
        // selected never holds it twice.
        if (!selected.remove(item)) {
            selected.add(item)
        }
        notifyItemChanged(position)
    }

    /** The installed app's name, or the recorded package name when it is not installed. */
    private fun appLabel(packageName: String?): String {
        // A null package name shows an empty label.
        if (packageName == null) return ""
        return try {
            ctx.packageManager.getApplicationLabel(ctx.packageManager.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
    }
}
