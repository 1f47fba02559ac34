/*
 * Shows permission usage logs in a RecyclerView whose adapter is given the fragment's own logs and
 * selectedLogs lists, and adds a selection mode for deleting entries. updateLogsFromFD filters a
 * LogState by the selected tab and by how many pages may be shown, then writes the result to
 * historyViewModel.state. The observer set up in onCreateView copies that result into logs and
 * redraws the list. Tab changes and the show-more button run updateLogsFromFD again from the kept
 * logState, so they change nothing until it has been called once.
 */
package app.main

import adapter.LogsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.logs.DeleteLogsSuspend
import app.logs.LogState
import app.logs.MainViewModel
import app.model.UsageSession
import app.nativeads.NativeAdViewModel
import com.google.android.material.tabs.TabLayout
import billing.BillingViewModel
import history.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import you.`in`.spark.access.dots.MainApplication
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.SummaryActivity
import you.`in`.spark.access.dots.databinding.FragmentLogsHomeBinding

class LogsHomeFragment : Fragment() {

    var binding: FragmentLogsHomeBinding? = null
    var adapter: LogsAdapter? = null
    /**
     * These list objects are handed to LogsAdapter in onCreateView and are only changed in place,
     * never replaced, so the adapter keeps pointing at the current contents.
     */
    private val logs = ArrayList<Any>()
    private val selectedLogs = ArrayList<Any>()
    /**
     * Set only by enterSelectionMode and exitSelectionMode; the back handlers and the tab listener
     * read it to decide whether to drop the selection first.
     */
    var selectionMode = false
    var appContainer: BillingViewModel? = null
    /** The last logs and paid state shown, kept for a change of tab or page. */
    private var logState: LogState? = null
    /** How many logs the list shows: one page, and a page more each time a paid user asks for more. */
    private var shownLogs = LOGS_PAGE

    val logsViewModel: MainViewModel by viewModels(factoryProducer = ViewModelProvider(this, 1))

    val permissionViewModel: NativeAdViewModel by activityViewModels()

    private val historyViewModel: HistoryViewModel by viewModels { defaultViewModelProviderFactory }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            conditionalAd(this, this@LogsHomeFragment)
        }
        // Handle back press with OnBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (selectionMode) {
                    exitSelectionMode()
                } else {
                    // Disabling this callback before dispatching again lets the next handler, or
                    // the default back behaviour, take the press instead of this one catching it
                    // in a loop; it is enabled again for later presses.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    /** Drops the selection and restores the normal toolbar. */
    fun exitSelectionMode() {
        selectedLogs.clear()
        selectionMode = false
        adapter?.notifyDataSetChanged()
        binding?.topAppBar?.setTitle("Permission History")
        binding?.fabBtnDelelte?.visibility = View.GONE
        binding?.topAppBar?.menu?.findItem(R.id.btnCancel)?.isVisible = false
        binding?.topAppBar?.menu?.findItem(R.id.btnEdit)?.isVisible = true
    }

    fun enterSelectionMode() {
        selectionMode = true
        adapter?.notifyDataSetChanged()
        binding?.topAppBar?.title = "Select Logs to delete"
        binding?.topAppBar?.menu?.findItem(R.id.btnEdit)?.isVisible = false
        binding?.fabBtnDelelte?.visibility = View.VISIBLE
        binding?.topAppBar?.menu?.findItem(R.id.btnCancel)?.isVisible = true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val app = requireActivity().application as MainApplication
        appContainer = app.viewModel
        binding = FragmentLogsHomeBinding.inflate(inflater, group, false)

        binding?.recyclerViewLogs?.layoutManager = LinearLayoutManager(requireContext())
        // binding was inflated just above, so the non-null assertion holds here.
        adapter = LogsAdapter(requireContext(), logs, selectedLogs, binding!!, this)
        binding?.recyclerViewLogs?.adapter = adapter


        // Back button in toolbar
        binding?.topAppBar?.setNavigationOnClickListener {
            if (selectionMode) {
                exitSelectionMode()
            }
        }
        // Returning true marks every menu click as handled, including ids not matched above.
        binding?.topAppBar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.btnEdit -> enterSelectionMode()
                R.id.btnCancel -> exitSelectionMode()
                R.id.btnSummary -> startActivity(Intent(requireContext(), SummaryActivity::class.java))
            }
            true
        }

        binding?.fabBtnDelelte?.setOnClickListener {
            if (selectedLogs.isNotEmpty()) {
                // The chosen rows are deleted from the logs table; the list drops them at once, and
                // the adapter redraw comes from exitSelectionMode below.
                val chosen = ArrayList(selectedLogs)
                // The copy matters because the deletion runs later on the IO dispatcher, while
                // exitSelectionMode clears selectedLogs right away; without it the job could see
                // an empty list.
                lifecycleScope.launch(Dispatchers.IO) { DeleteLogsSuspend(logsViewModel, chosen, null).invoke(this, null) }
                // This must run before exitSelectionMode, which empties selectedLogs.
                logs.removeAll(selectedLogs)
            }
            exitSelectionMode()
        }
        binding?.logsTabLayout?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selected rows may not belong to the new tab's list, so any selection is dropped
                // before refiltering.
                if (selectionMode) {
                    selectedLogs.clear()
                    adapter?.notifyDataSetChanged()
                }
                logState?.let { updateLogsFromFD(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding?.btnShowMoreLogs?.setOnClickListener {
            val state = logState
            // A null state, meaning nothing has loaded yet, takes the same branch as an unpaid
            // user.
            if (state?.isUserPro == true) {
                // shownLogs grows 10, 20, 30 and so on, and it is not reset when the tab changes.
                shownLogs += LOGS_PAGE
                updateLogsFromFD(state)
            } else {
                ActionClickListener(this, 2).onClick(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            conditionalLoad(this@LogsHomeFragment)
        }
        historyViewModel.state.observe(viewLifecycleOwner) { items ->
            logs.clear()
            logs.addAll(items)
            adapter?.notifyDataSetChanged()
            // The show-more button is hidden when the filtered list is empty.
            if (logs.isEmpty()) {
                binding?.btnShowMoreLogs?.visibility = View.GONE
            } else {
                binding?.btnShowMoreLogs?.visibility = View.VISIBLE
            }
        }

        return binding?.root
    }

    /**
     * Shows the logs (newest first) of the chosen tab: all, or one kind (camera, microphone,
     * location). A paid user sees as many pages as asked for; an unpaid user only the first page.
     */
    fun updateLogsFromFD(config: LogState) {
        logState = config
        // Tab position minus one gives the kind: tab 0 yields -1, meaning all, and tab 2 yields 1,
        // keeping sessions whose accessType is 1. A null binding falls back to position 0, so
        // every session is shown. TabLayout reports -1 when no tab is selected, which gives -2 and
        // also shows all.
        val kind = (binding?.logsTabLayout?.selectedTabPosition ?: DEFAULT_POSITION) - 1
        val chosen = config.logs.filterIsInstance<UsageSession>().filter { kind < 0 || it.accessType == kind }
        // take returns the whole list when it is shorter. For example, a paid user with shownLogs
        // 20 and 14 matches gets all 14, while an unpaid user gets at most 10.
        historyViewModel.state.value = chosen.take(if (config.isUserPro) shownLogs else LOGS_PAGE)
    }

    companion object {
        /**
         * Position 0 is the all-kinds tab, used when there is no binding.
         */
        val DEFAULT_POSITION = 0
        const val LOGS_PAGE = 10
    }
}
