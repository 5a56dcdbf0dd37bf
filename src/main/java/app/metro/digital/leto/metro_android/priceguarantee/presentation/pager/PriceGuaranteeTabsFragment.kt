/*
 * Shows price guarantee banners as swipeable horizontal pages with a dots indicator, acting as the
 * view of a Moxy presenter fetched from Koin. The presenter drives it through the view methods:
 * the spinner methods toggle the shared content loader, the error method shows a generic message,
 * and setBanners hands the list to the pager adapter.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.content.loader.findContentLoaderController
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.databinding.FragmentPriceGuaranteeTabsBinding
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Banner
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

internal class PriceGuaranteeTabsFragment : BaseFragment<FragmentPriceGuaranteeTabsBinding>(FragmentPriceGuaranteeTabsBinding::inflate), PriceGuaranteeTabsView {

    /**
     * Koin builds the presenter inside the moxyPresenter delegate, so Moxy rather than this
     * fragment decides when it is created and attached.
     */
    private val presenter by moxyPresenter { get<PriceGuaranteeTabsPresenter>() }

    override fun showErrorMessage() {
        showMessageRes(R.string.label_error_unexpected)
    }

    override fun enableSpinner() {
        findContentLoaderController().show()
    }

    override fun disableSpinner() {
        findContentLoaderController().hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Pages are child fragments, so their state lives in this fragment's child manager.
            // The pager starts with no pages until the presenter delivers banners.
            viewPagerPriceGuarantee.adapter = PriceGuaranteeViewPagerAdapter(this@PriceGuaranteeTabsFragment)
            viewPagerPriceGuarantee.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The indicator is attached after the adapter is set, so both work from the same
            // pager.
            wormDotsIndicatorPriceGuarantee.attachTo(viewPagerPriceGuarantee)
        }
    }

    /**
     * The safe cast means banners are ignored if the pager has no adapter of this type.
     */
    override fun setBanners(banners: List<Banner>) {
        (binding.viewPagerPriceGuarantee.adapter as? PriceGuaranteeViewPagerAdapter)?.setItems(banners)
    }
}
