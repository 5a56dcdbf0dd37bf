/*
 * Shows a catalog's images in a swipeable pager. The navigation arguments supply the catalog name
 * for the nav bar title and the image URLs, each wrapped in a CatalogSliderViewItem and bound to
 * BannersAdapter. The arrow buttons move the pager one page back or forward with animation.
 * SliderPageChangeListener receives the binding and this fragment so it can react to page changes.
 */
package app.metro.digital.leto.metro_android.promotions.ui.pdf_catalog_slider

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import unnamed.BannersAdapter
import unnamed.CatalogSliderFragmentArgs
import unnamed.CatalogSliderViewItem
import unnamed.FragmentCatalogSliderBinding
import unnamed.SliderPageChangeListener

class CatalogSliderFragment : BaseBindingFragment<FragmentCatalogSliderBinding>(
    bindingInflater = FragmentCatalogSliderBinding::inflate
) {

    private val navArgs: CatalogSliderFragmentArgs by navArgs()

    /**
     * Created on first use and kept at fragment level, so the same adapter is reused when the view
     * is recreated.
     */
    private val adapter: BannersAdapter by lazy {
        BannersAdapter()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navBar.setLeftIconClickListener {
            findNavController().navigateUp()
        }
        binding.navBar.setTitle(navArgs.catalog.name)
        binding.leftButtonSlider.setOnClickListener {
            // ViewPager2 clamps out-of-range indexes, so pressing left on page 0 leaves the pager
            // on page 0 and pressing right on the last page leaves it there.
            binding.viewPager.setCurrentItem((binding.viewPager.currentItem - 1), true)
        }
        binding.rightButtonSlider.setOnClickListener {
            binding.viewPager.setCurrentItem((binding.viewPager.currentItem + 1), true)
        }
        binding.viewPager.adapter = adapter
        adapter.bindData(
            data = navArgs.catalog.images.map { image ->
                CatalogSliderViewItem().apply { imageUrl = image }
            }
        )
        binding.viewPager.registerOnPageChangeCallback(
            SliderPageChangeListener(binding, this)
        )
    }
}
