package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentPriceGuaranteeTabsBinding
import app.metro.digital.leto.metro_android.general.BaseFragment
import banner.Banner
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import progress.ProgressHelper
import tabsview.PriceGuaranteeTabsView

internal class PriceGuaranteeTabsFragment : BaseFragment<FragmentPriceGuaranteeTabsBinding>(FragmentPriceGuaranteeTabsBinding::inflate), PriceGuaranteeTabsView {

    private val presenter by moxyPresenter { get<PriceGuaranteeTabsPresenter>() }

    override fun showError() {
        showErrorMessage(getString(R.string.label_error_unexpected))
    }

    override fun showLoading() {
        ProgressHelper.show(progressView())
    }

    override fun hideLoading() {
        ProgressHelper.hide(progressView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Pages are child fragments, so their state lives in this fragment's child manager.
            val viewPagerAdapter = PriceGuaranteePagerAdapter(childFragmentManager, lifecycle)
            // The pager starts with no pages until the presenter delivers banners.
            viewPagerAdapter.setItems(emptyList())
            viewPagerPriceGuarantee.adapter = viewPagerAdapter
            viewPagerPriceGuarantee.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The indicator is attached only after the adapter is assigned to the pager.
            indicator.setViewPager2(binding.viewPagerPriceGuarantee)
        }
    }

    override fun showBanners(banners: List<Banner>) {
        // Nullable cast: if the pager holds no such adapter, the banners are ignored.
        val viewPagerAdapter = binding.viewPagerPriceGuarantee.adapter as? PriceGuaranteePagerAdapter
        viewPagerAdapter?.setItems(banners)
        // A full refresh, so every page and the indicator follow the replaced list.
        viewPagerAdapter?.notifyDataSetChanged()
    }
}
