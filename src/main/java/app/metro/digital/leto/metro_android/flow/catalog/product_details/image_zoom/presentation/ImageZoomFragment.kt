/*
 * Shows the images full screen in a swipeable pager, with a horizontal thumbnail strip kept in
 * step with it. The starting image from the navigation argument, page swipes and thumbnail taps
 * all go through updateSelection. That method re-marks the selected thumbnail, scrolls the strip
 * and moves the pager. Closing or pressing back publishes the current page position as a fragment
 * result, then navigates up.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.metro.digital.leto.metro_android.core.backpress.registerOnBackPressCallback
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.FragmentImageZoomBinding
import app.metro.digital.leto.metro_android.general.BaseFragment

class ImageZoomFragment :
    BaseFragment<FragmentImageZoomBinding>(FragmentImageZoomBinding::inflate) {

    private val navArgs: ImageZoomFragmentArgs by navArgs()

    private val pagerAdapter: ZoomImageAdapter by lazy {
        ZoomImageAdapter()
    }

    private val smallImagesAdapter: SmallImageAdapter by lazy {
        // A tap on another thumbnail moves the pager, whose callback then calls updateSelection a
        // second time with the same index.
        SmallImageAdapter { index -> updateSelection(index) }
    }

    /**
     * One instance per fragment, so onDestroyView unregisters the same object that onViewCreated
     * registered.
     */
    private val pageChangeCallback: PageChangeCallback by lazy {
        PageChangeCallback(
            fragment = this
        )
    }

    // Hands the currently shown image position back before leaving
    private val onBackPressedCallback = registerOnBackPressCallback {
        navigateBack()
    }

    override fun onDestroyView() {
        binding.pagerImages.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            navigateBack()
        }

        binding.rvSmallImages.apply {
            // With no animator, re-submitting the thumbnail list to move the selection mark
            // updates items without change animations.
            itemAnimator = null
            adapter = smallImagesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.pagerImages.apply {
            // Submitted before updateSelection runs, since that call does nothing unless the index
            // is below pagerAdapter.itemCount.
            pagerAdapter.submitList(navArgs.imageZoom.images)
            adapter = pagerAdapter
            // Jumps to selectedItem without animation; if it is not in images, indexOf gives -1
            // and the pager stays on its first page.
            updateSelection(animRecycler = false)
            // Registered after the initial jump, so that jump does not also come back through
            // onPageSelected.
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private class PageChangeCallback(private val fragment: ImageZoomFragment) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragment.updateSelection(position)
        }
    }

    private fun updateSelection(
        index: Int = navArgs.imageZoom.images.indexOf(navArgs.imageZoom.selectedItem),
        animRecycler: Boolean = true,
    ) = with(binding) {
        // Example: images [a, b, c] with selectedItem b gives index 1 and thumbnails flagged
        // false, true, false. An index of -1 or past the last page is ignored, and with duplicate
        // strings indexOf picks the first.
        if (index in 0 until pagerAdapter.itemCount) {
            pagerAdapter.notifyItemChanged(index)
            smallImagesAdapter.submitList(
                navArgs.imageZoom.images.mapIndexed { i, item ->
                    SmallImage(image = item, isSelected = i == index)
                }
            )
            rvSmallImages.smoothScrollToPosition(index)
            pagerImages.setCurrentItem(index, animRecycler)
        }
    }

    private fun navigateBack() {
        // Published on the activity-level result owner before navigateUp, so the screen underneath
        // can read the position once this one is gone.
        FragmentResultController.setResult(OnNavigateBack, getActivityFragmentResultOwner(), result = binding.pagerImages.currentItem)
        findNavController().navigateUp()
    }

    /**
     * The position of the image shown when the screen is left.
     */
    object OnNavigateBack : FragmentResult.ValueTyped<Int>("image_zoom_fragment_image_position")
}
