/*
 * Shows coupons in a horizontal list with a tab strip as its page indicator, and keeps the two in
 * step in both directions. The coupon from the navigation arguments seeds the presenter. The
 * presenter calls showCouponData, which hides the spinner, attaches the scroll listener, rebuilds
 * the tabs and fills the adapter. Scrolling selects the matching tab, with the tab listener
 * detached meanwhile, and selecting a tab scrolls the list. Back can first open a rating dialog
 * whose result runs back() again.
 */
package app.metro.digital.leto.metro_android.flow.stocks.couponslider.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.databinding.FragmentCouponSliderBinding
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.data.model.CouponViewData
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.presenter.CouponSliderPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate.RateAppDialogFragment
import com.google.android.material.tabs.TabLayout
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject

class CouponSliderFragment :
    BasicFlowChildFragment<FragmentCouponSliderBinding>(FragmentCouponSliderBinding::inflate),
    CouponSliderView {

    companion object {
        const val TAG = "CouponSliderFragment"

        private const val DEFAULT_POSITION = 0
    }

    private var linearLayoutManager: LinearLayoutManager? = null

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Built on first use in onViewCreated, and the bound reference presenter::showDisclaimer
     * resolves the presenter at that moment.
     */
    private val sliderAdapter by lazy {
        CouponSliderRvAdapter(
            showDisclaimer = presenter::showDisclaimer
        )
    }

    /**
     * Registered when the fragment is constructed but only subscribed in openRating, and when the
     * dialog reports done it runs back() again.
     */
    private val ratingDialogFragmentResult = registerListenerForFragmentResult(
        RateAppDialogFragment.OnAppRatingDone,
        { _, _ -> back() }
    )

    private val args: CouponSliderFragmentArgs by navArgs()

    private val presenterBuilder: CouponSliderPresenter.Builder by inject()
    /**
     * Built from the navigation argument, which may be null because the argument defaults to null.
     */
    private val presenter: CouponSliderPresenter by moxyPresenter {
        presenterBuilder.append(coupon).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = sliderAdapter
        }

        tabPageIndicator.addOnTabSelectedListener(tabSelectedListener)

        setupToolbar()
    }

    /**
     * Returns false when it opens the rating dialog instead of leaving, and otherwise defers to
     * the base class.
     */
    override fun back(): Boolean {
        return if (presenter.getShowRateApp()) {
            openRating()
            false
        } else {
            super.back()
        }
    }

    /**
     * Removes the listener added earlier first, so repeated showCouponData calls leave exactly one
     * listener attached.
     */
    private fun setScrollListener() = with(binding) {
        scrollListener?.let(recyclerView::removeOnScrollListener)
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll step, so the metric and the tab sync fire many times
                    // for the same index while swiping.
                    val index = linearLayoutManager?.findFirstVisibleItemPosition() ?: return

                    index.also(presenter::sendMetricOpenCoupon)

                    val tab = tabPageIndicator.getTabAt(index)
                    if (tab != null) {
                        // Detaching first keeps tab.select() from firing onTabSelected, which
                        // would call scrollToPosition and snap the list while it is still moving.
                        tabPageIndicator.removeOnTabSelectedListener(tabSelectedListener)
                        tab.select()
                        tabPageIndicator.addOnTabSelectedListener(tabSelectedListener)
                    }
                }
            }.also { scrollListener = it }
        )
    }

    /**
     * A property initialised at construction, so it already exists when onViewCreated attaches it.
     */
    private val tabSelectedListener = object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.recyclerView.scrollToPosition(binding.tabPageIndicator.selectedTabPosition)
        }

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }

    override fun showCouponConditions(disclaimer: String) {
        val action =
            CouponSliderFragmentDirections.actionCouponSliderFragmentToCouponConditionsFragment(disclaimer)
        navController.navigate(action)
    }

    /**
     * The tabs are rebuilt before the adapter data is set, for example count 5 and startPosition 3
     * give five tabs and a scroll to item 3.
     */
    override fun showCouponData(data: CouponViewData) = with(binding) {
        recyclerView.visibility = View.VISIBLE

        disableSpinner()
        setScrollListener()
        setupPageIndicator(data.count, data.startPosition)

        // Set before setData so that rows bound from the new data see the card number.
        sliderAdapter.cardShortNumber = data.cardShortNumber.toNullable()
        sliderAdapter.setData(data.coupons)
    }

    private val coupon get() = args.coupon

    private fun setupToolbar() = with(binding) {
        toolbarCouponSlider.apply {
            toolbarTitle.text = resources.getString(R.string.my_coupons)
            leftButton.apply {
                visibility = View.VISIBLE
                setOnClickListener { back() }
            }
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
        }
    }

    /**
     * Clears the old tabs before adding new ones, so each call gives exactly itemCount tabs.
     * TabLayout selects the first tab added, so the tab listener also requests a scroll to
     * position 0 here.
     */
    private fun setupPageIndicator(itemCount: Int, startPosition: Int) = with(binding) {
        tabPageIndicator.removeAllTabs()
        repeat(itemCount) {
            val tab = tabPageIndicator.newTab()
            tabPageIndicator.addTab(tab)
        }

        // Only positions above 0 scroll, so 0 or a negative start leaves the list at its first
        // item.
        if (startPosition > DEFAULT_POSITION) {
            openPosition(startPosition)
        }
    }

    override fun enableSpinner() {
        contentLoader.isShowed = true
    }

    override fun disableSpinner() {
        contentLoader.isShowed = false
    }

    private fun openPosition(position: Int) = with(binding) {
        recyclerView.scrollToPosition(position)
    }

    /**
     * Subscribes before the dialog is shown so that its result is caught.
     */
    private fun openRating() {
        ratingDialogFragmentResult.subscribe()
        presenter.toggleRateShowingOff()
        RateAppDialogFragment().show(childFragmentManager, "RateAppDialogFragment")
    }
}
