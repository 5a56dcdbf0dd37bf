/*
 * Shows the user's coupons as a horizontal list paired with a row of tabs, and forwards user
 * actions to the presenter's store as BackClicked, TabSelected and CouponRulesClicked actions. The
 * presenter drives the screen back through the CouponSliderView methods. showTabs rebuilds the
 * tabs only when their count changes and always refreshes the adapter, while selectTab moves the
 * list and the tabs to the same position. The remaining callbacks show progress, navigate back or
 * open the conditions screen. These callbacks read binding, so they rely on the view existing.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.CouponSliderPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import com.google.android.material.tabs.TabLayout
import moxy.ktx.moxyPresenter
import unnamed.BackClicked
import unnamed.CouponScrollListener
import unnamed.CouponSliderAdapter
import unnamed.CouponSliderFragmentArgs
import unnamed.CouponSliderView
import unnamed.CouponViewData
import unnamed.FragmentCouponSliderBinding
import unnamed.TabSelected
import www.metro.com.R

internal class CouponSliderFragment : BaseBindingFragment<FragmentCouponSliderBinding>(CouponSliderBindingInflater),
    CouponSliderView {

    private val navArgs by navArgs<CouponSliderFragmentArgs>()

    /**
     * Created on first access in onViewCreated. Its rules callback routes clicks to the store as
     * CouponRulesClicked.
     */
    private val sliderAdapter: CouponSliderAdapter by lazy {
        CouponSliderAdapter(
            CouponRulesClickFunction(presenter)
        )
    }

    private val snapHelper = a0()

    /**
     * Built from the router of the app component's stocks graph. The store it exposes receives the
     * actions this screen dispatches.
     */
    private val presenter: CouponSliderPresenter by moxyPresenter {
        CouponSliderPresenter(getApp().component().stocks().getRouter())
    }

    /**
     * Enabled from creation and registered per view lifecycle in onViewCreated, so system back
     * dispatches BackClicked instead of the default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.store.dispatch(BackClicked)
        }
    }

    /**
     * Only callback a reacts. It reads the selected position from binding rather than from the tab
     * argument and dispatches it as TabSelected, while b and c do nothing.
     */
    private val tabSelectedListener = object : TabLayout.d {
        override fun a(tab: TabLayout.g) {
            val position = binding.tabPageIndicator.selectedTabPosition
            presenter.store.dispatch(TabSelected(position))
        }

        override fun b(tab: TabLayout.g) = Unit
        override fun c(tab: TabLayout.g) = Unit
    }

    /**
     * Assigned anew in every onViewCreated. Reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var layoutManager: LinearLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbarCouponSlider.apply {
                title.text = resources.getString(R.string.my_coupons)
                leftButton.apply {
                    isVisible = true
                    setOnClickListener { presenter.showDisclaimer() }
                }
                backButton.setImageResource(R.drawable.vector_back_arrow)
            }

            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            recyclerView.setLayoutManager(layoutManager)
            recyclerView.adapter = sliderAdapter
            snapHelper.a(recyclerView)
            recyclerView.addOnScrollListener(CouponScrollListener(this@CouponSliderFragment))
        }

        // Tied to viewLifecycleOwner, and onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onBackClicked() {
        presenter.store.dispatch(BackClicked)
    }

    override fun setProgressVisible(visible: Boolean) {
        progressView().setVisible(visible)
    }

    override fun navigateBack() {
        findNavController().s()
    }

    override fun showTabs(viewData: CouponViewData, couponPosition: Int) {
        with(binding) {
            recyclerView.isVisible = true
            val tabsCounter = viewData.tabsCount

            // Tabs are rebuilt only when the count differs. For example, 3 existing tabs and a
            // tabsCount of 5 trigger a rebuild of 5, while an equal count leaves the tabs and the
            // selection untouched and only refreshes the adapter.
            if (tabPageIndicator.tabCount != tabsCounter) {
                tabPageIndicator.j()

                for (i in 0 until tabsCounter) {
                    tabPageIndicator.a(tabPageIndicator.h(), tabPageIndicator.b.isEmpty())
                }

                selectTab(couponPosition)
                // The contains check keeps the listener from being added twice across rebuilds,
                // which would dispatch TabSelected twice per event.
                val listeners = tabPageIndicator.K
                if (!listeners.contains(tabSelectedListener)) {
                    listeners.add(tabSelectedListener)
                }
            }

            // couponIsUsed is set before setItems, so the flag is already in place when the new
            // items are handed over.
            sliderAdapter.apply {
                couponIsUsed = viewData.couponIsUsed
                setItems(viewData.coupons)
            }
        }
    }

    override fun selectTab(position: Int) {
        with(binding) {
            // The list is moved only while idle, so a drag or settling scroll that is in progress
            // is not interrupted. The tab is updated either way.
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.scrollToPosition(position)
            }
            // When the indicator yields a tab for position, that tab is selected through its
            // owning layout. A tab with no owner throws IllegalArgumentException.
            tabPageIndicator.g(position)?.let { tab ->
                val tabLayout = tab.e ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                tabLayout.k(tab, true)
            }
        }
    }

    override fun showEmptyState() {
        // An empty coupon list shows a toast and leaves the screen at once.
        showToast(R.string.no_coupons)
        navigateBack()
    }

    override fun showDisclaimer(disclaimerUrl: String) {
        // The disclaimer URL travels to the conditions screen under the key "disclaimer".
        findNavController().navigate(
            R.id.action_couponSliderFragment_to_couponConditionsFragment,
            bundleOf("disclaimer" to disclaimerUrl),
            null
        )
    }

    override fun onDestroyView() {
        backPressedCallback.remove()
        super.onDestroyView()
    }
}
