/*
 * Lists earlier colours in a one-column grid and forwards a tapped colour to colorListener. When
 * historyProvider is unset or returns null, the list has no adapter and stays empty.
 */
package ui.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import you.`in`.spark.access.dots.R

class HistoryColorFragment : Fragment() {
    var historyProvider: (() -> List<Int>?)? = null
    var colorListener: OnColorChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_history_tab, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_color_history)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        val history = historyProvider?.invoke()
        if (history != null) {
            // Reads colorListener at tap time, so a listener assigned after view creation is still
            // used.
            val onColorClick: (Int) -> Unit = { colorListener?.onColorSelected(it) }
            recyclerView.adapter = ColorHistoryAdapter(history, onColorClick)
        }
        return view
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
