/*
 * Shows the available delivery time intervals in a bottom-sheet dialog and returns a result once
 * the user confirms one. The presenter is built lazily from the navigation arguments (interval
 * list and preselected id) and pushes converted rows to showIntervals. A tap on a row only records
 * it locally through the adapter callback. The Select button then dispatches that interval to the
 * presenter's store. When the store emits its close side effect, the presenter calls
 * closeWithSelection, which posts the result key and dismisses.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.presentation.availableinterval.tea.TimeIntervalValuesPresenterTea
import app.metro.digital.leto.metro_android.databinding.FragmentTimeValuesBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.new_basket.ui.model.TimeInterval
import intervalstore.SelectIntervalEvent
import intervalview.TimeIntervalValuesView
import intervalview.TimeIntervalsAdapter
import intervalview.TimeIntervalsDialogFragmentArgs
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import results.FragmentResult
import windowinsets.WindowInsetConfig
import windowinsets.windowInsetConfig

internal class TimeIntervalsDialogFragment :
    BaseBindingFragment<FragmentTimeValuesBinding>(FragmentTimeValuesBinding::inflate), TimeIntervalValuesView {

    override fun getTheme() = R.style.ThemeOverlay_Metro_BottomSheetDialog_WithGlyphToolbar

    override val windowInsetConfig: WindowInsetConfig = windowInsetConfig { paintFooter = true }

    private val presenter: TimeIntervalValuesPresenterTea by moxyPresenter {
        TimeIntervalValuesPresenterTea(
            storeFactory = get(),
            intervals = navArgs.deliveryTimeIntervals.toList(),
            selectedIntervalId = navArgs.selectedDeliveryTimeIntervalId,
            basketConverter = get(),
            analytics = get(),
        )
    }

    private val navArgs: TimeIntervalsDialogFragmentArgs by navArgs()

    /**
     * The row-click callback only remembers the tapped interval; nothing reaches the store until
     * the Select button is pressed.
     */
    private val adapter = TimeIntervalsAdapter { selectedInterval = it }

    /**
     * Stays null until the user taps a row, and while it is null the Select button does nothing.
     */
    private var selectedInterval: TimeInterval? = null

    // Keeps the nav bar below the status bar and the content above the navigation bar.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        with(binding!!) {
            navBar.updatePadding(top = systemBars.top)
            root.updatePadding(bottom = systemBars.bottom)
        }
        // Returning CONSUMED stops these insets from being applied again by child views, which
        // already got their padding here.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.navBar.setLeftIconClickListener { dismiss() }
        binding!!.buttonSelect.setOnClickListener {
            // The event goes through the store rather than closing directly, so the presenter
            // decides when to close via a side effect.
            selectedInterval?.let { presenter.store.dispatch(SelectIntervalEvent(it)) }
        }

        binding!!.intervalsRecyclerView.run {
            // The qualified this is needed because inside run, a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@TimeIntervalsDialogFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun showIntervals(intervals: ArrayList<TimeInterval>) {
        // Each new state replaces the whole list, so selection marks come from the converter
        // rather than from the adapter.
        adapter.items = intervals
    }

    override fun closeWithSelection() {
        // The result is posted before dismiss under the key below.
        closeWithResult(SelectedIntervalResult)
        dismiss()
    }

    /**
     * Any listener for this result must use the same key string.
     */
    internal object SelectedIntervalResult : FragmentResult.Key("time_intervals_dialog_fragment_selected_interval_id_result")
}
