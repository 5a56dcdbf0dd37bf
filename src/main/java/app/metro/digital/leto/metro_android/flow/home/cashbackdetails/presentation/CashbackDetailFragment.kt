/*
 * Shows a cashback screen with a horizontal row of filters above a vertical history list, acting
 * as the FiltersView that a Moxy presenter drives. onViewCreated turns progress on and wires the
 * toolbar and both lists. The presenter then pushes filters through setFilters and results through
 * showFilterGroups. Tapping a filter sends it back to presenter.applyFilters, and both the info
 * icon and showError open one rules dialog.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment
import app.metro.digital.leto.metro_android.databinding.FragmentCashbackDetailBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.CashbackDetailsItem
import unnamed.CashbackHistoryAdapter
import unnamed.FiltersView
import www.metro.com.R

@Suppress("unused")
class CashbackDetailFragment :
    BaseBindingFragment<FragmentCashbackDetailBinding>(FragmentCashbackDetailBinding::inflate),
    FiltersView {

    /**
     * Resolved from Koin with get when Moxy first creates the presenter for this view.
     */
    private val presenter by moxyPresenter { get<CashbackDetailPresenter>() }

    /**
     * Assigned only in onViewCreated, so setFilters must not run before the view exists; an
     * earlier call throws on the uninitialized lateinit property.
     */
    private lateinit var cashbackFilterAdapter: CashbackFilterAdapter
    private val historyAdapter = CashbackHistoryAdapter(CashbackHistoryAdapter.DiffCallback)

    override fun showEmptyState() {
        with(binding) {
            textBalance.setText(R.string.empty_cashback)
        }
    }

    override fun showItemCount(count: Int) {
        with(binding) {
            textBalance.text = count.toString()
        }
    }

    override fun showError(message: String?) {
        // A null or empty message falls back to the cashback disclaimer, which is how the toolbar
        // info icon shows the general rules text.
        val message = if (message.isNullOrEmpty()) {
            getString(R.string.cashback_disclaimer)
        } else {
            message
        }
        val title = getString(R.string.bonuses_conditions_title)
        RulesInfoDialogFragment()
            .apply {
                // The dialog takes its title, description and links from these argument keys;
                // links are passed as null, so only title and text are supplied.
                arguments = bundleOf(
                    "extra_title" to title,
                    "extra_description" to message,
                    "extra_links" to null
                )
            }
            .show(childFragmentManager, "RulesSignUpFragment")
    }

    override fun showProgress(show: Boolean) {
        // The view does not draw progress itself; it hands the flag back to the presenter.
        presenter.setProgress(show)
    }

    override fun showFilterGroups(list: List<CashbackDetailsItem>) {
        // Results arriving always end the progress state started in onViewCreated.
        showProgress(false)
        val isItemsEmpty = list.isEmpty()
        historyAdapter.submitItems(list)
        with(binding) {
            // An empty list shows layoutEmpty and hides the history list; otherwise the reverse,
            // so exactly one of the two is visible.
            layoutEmpty.isVisible = isItemsEmpty
            recyclerHistory.isVisible = !isItemsEmpty
            // Each new result set starts at the top, even if the user had scrolled the previous
            // one.
            recyclerHistory.scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress is raised before the lists are built; showFilterGroups clears it once data
        // arrives.
        showProgress(true)

        with(binding) {
            toolbar.toolbarBackButton.setOnClickListener { parentFragmentManager.popBackStack() }
            toolbar.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            toolbar.rightIcon.setOnClickListener {
                showError(null)
            }
            toolbar.rightIcon.setImageResource(R.drawable.ic_info)

            cashbackFilterAdapter = CashbackFilterAdapter().apply {
                // A tapped filter goes straight to the presenter, which answers through setFilters
                // and showFilterGroups.
                onItemClickListener = { presenter.applyFilters(it) }
            }
            recyclerFilter.apply {
                // Item animations are turned off, so rows change in place without animation when
                // filter states are replaced.
                itemAnimator = null
                adapter = cashbackFilterAdapter
                layoutManager = LinearLayoutManager(
                    requireContext(), RecyclerView.HORIZONTAL,
                    false
                )
            }

            recyclerHistory.apply {
                // Marks the list's size as not depending on its adapter contents.
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(
                    requireContext(), RecyclerView.VERTICAL,
                    false
                )
                adapter = historyAdapter
            }
        }
    }

    override fun setFilters(list: List<Selectable<FilterItem>>) {
        cashbackFilterAdapter.setItems(list)
    }
}
