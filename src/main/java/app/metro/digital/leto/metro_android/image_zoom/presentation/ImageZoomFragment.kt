/*
 * Shows images in a swipeable ViewPager2 alongside a horizontal thumbnail strip that stays in sync
 * with it. Both pager swipes and thumbnail taps go through scrollToImage, which rebuilds the
 * thumbnail list with the selection flag, scrolls the strip and moves the pager. Closing posts the
 * current pager index to the parent fragment manager under PositionArgKey before popping the back
 * stack. The page callback is registered after the initial positioning and unregistered in
 * onDestroyView.
 */
package app.metro.digital.leto.metro_android.image_zoom.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.metro.digital.leto.metro_android.databinding.FragmentImageZoomBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.SmallImage
import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.SmallImageAdapter
import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.ZoomImageAdapter
import unnamed.FragmentResults
import unnamed.ImageZoomNavArgs

class ImageZoomFragment :
    BaseBindingFragment<FragmentImageZoomBinding>(FragmentImageZoomBinding::inflate) {

    private val navArgs by navArgs<ImageZoomNavArgs>()

    private val pagerAdapter by lazy {
        ZoomImageAdapter()
    }

    private val smallImagesAdapter by lazy {
        SmallImageAdapter { position -> scrollToImage(position) }
    }

    /**
     * Lazy, so the same callback instance is the one both registered and unregistered.
     */
    private val pageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                scrollToImage(newPosition = position)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still available.
        binding.pagerImages.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ivClose.setOnClickListener {
                // The card follows the picture the customer looked at last.
                parentFragmentManager.setFragmentResult(PositionArgKey.key, Bundle().apply { putInt(PositionArgKey.key, pagerImages.currentItem) })
                findNavController().popBackStack()
            }
            with(rvSmallImages) {
                // With no item animator, no change animations play when the thumbnail list is
                // resubmitted on each selection.
                itemAnimator = null
                adapter = smallImagesAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
            pagerImages.apply {
                // The first submission into an empty list fills the adapter right away, so
                // scrollToImage already sees the full itemCount.
                pagerAdapter.submitList(navArgs.zoom.images)
                adapter = pagerAdapter
                // Jumps to the selected image before the callback is registered, so this first
                // move does not trigger onPageSelected here.
                scrollToImage()
                registerOnPageChangeCallback(pageChangeListener)
            }
        }
    }

    /**
     * The default is the index of selectedItem, or -1 if it is not in the list, in which case the
     * range check skips everything and the pager stays at page 0.
     */
    private fun scrollToImage(newPosition: Int = navArgs.zoom.images.indexOf(navArgs.zoom.selectedItem), smooth: Boolean = false) {
        with(binding) {
            if (newPosition in 0 until pagerAdapter.itemCount) {
                pagerAdapter.notifyItemChanged(newPosition)
                // Exactly one thumbnail is flagged, e.g. position 2 of four images gives false,
                // false, true, false.
                smallImagesAdapter.submitList(navArgs.zoom.images.mapIndexed { index, image -> SmallImage(image, index == newPosition) })
                rvSmallImages.smoothScrollToPosition(newPosition)
                pagerImages.setCurrentItem(newPosition, smooth)
            }
        }
    }

    /**
     * The same string serves as both the fragment result key and the bundle key that holds the
     * index.
     */
    object PositionArgKey : FragmentResults.ResultKey<Int>("image_zoom_fragment_image_position")
}
