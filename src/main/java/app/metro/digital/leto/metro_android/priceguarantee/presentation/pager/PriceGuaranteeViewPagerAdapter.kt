/*
 * Feeds the price guarantee pager one child fragment per banner. It is bound to the host
 * fragment's child fragment manager and lifecycle, so the pages are kept and restored with that
 * host.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Banner

class PriceGuaranteeViewPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    private var banners: List<Banner> = emptyList()

    /**
     * Yields the banner count, so 3 banners give 3 pages and an empty list gives 0 pages.
     */
    override fun getItemCount(): Int = if (banners.isNotEmpty())
        banners.size else EMPTY_LIST

    fun setItems(items: List<Banner>) {
        banners = items
        // Rebuilds every page, because the adapter does not work out which items changed.
        notifyDataSetChanged()
    }

    /**
     * The page at position n shows the image URL of banners[n].
     */
    override fun createFragment(position: Int): Fragment =
        if (banners.isNotEmpty()) PriceGuaranteeTabsBlankFragment.newInstance(banners[position].imageUrl)
        else PriceGuaranteeTabsBlankFragment.newInstance(EMPTY_IMAGE)

    companion object {
        private const val EMPTY_IMAGE = ""
        private const val EMPTY_LIST = 0
    }
}
