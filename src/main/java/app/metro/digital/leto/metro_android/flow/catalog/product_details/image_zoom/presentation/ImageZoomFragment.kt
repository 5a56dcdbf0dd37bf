package app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.metro.digital.leto.metro_android.general.BaseFragment
import backpress.doOnBackPressed
import databinding.FragmentImageZoomBinding
import imagezoom.ImageItem
import imagezoom.ImageZoomFragmentArgs
import imagezoom.ImageZoomPagerAdapter
import imagezoom.SmallImagesAdapter
import insets.WindowInsetConfig
import result.FragmentResult
import transformer.ImagePageTransformer

internal class ImageZoomFragment :
    BaseFragment<FragmentImageZoomBinding>(FragmentImageZoomBinding::inflate) {

    private val navArgs: ImageZoomFragmentArgs by navArgs()

    private val pagerAdapter: ImageZoomPagerAdapter by lazy {
        ImageZoomPagerAdapter()
    }

    private val smallImagesAdapter: SmallImagesAdapter by lazy {
        SmallImagesAdapter(::updateSelection)
    }

    private val pageChangeCallback: PageChangeCallback by lazy {
        PageChangeCallback(
            fragment = this
        )
    }

    init {
        // Hands the currently shown image position back before leaving
        doOnBackPressed {
            FragmentResult.setFragmentResult(this@ImageZoomFragment, PositionKey.POSITION, binding.pager.currentItem)
            findNavController().navigateUp()
        }
    }

    override val windowInsetConfig: WindowInsetConfig =
        WindowInsetConfig.Builder(WindowInsetConfig()).apply { isTransparent = true }.build()

    override fun onDestroyView() {
        // The lazy callback outlives this view and is registered again on the next pager, so it is
        // detached from this one.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            FragmentResult.setFragmentResult(this@ImageZoomFragment, PositionKey.POSITION, binding.pager.currentItem)
            findNavController().navigateUp()
        }

        binding.smallImages.apply {
            // Each selection resubmits the whole thumbnail list; no animator means changed items
            // are not animated.
            itemAnimator = null
            adapter = smallImagesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.pager.apply {
            setPageTransformer(ImagePageTransformer())
            pagerAdapter.setItems(navArgs.imageZoom.images)
            adapter = pagerAdapter
            // Runs after the adapter is attached so the pager has pages to jump to, and jumps
            // without animation to the preselected image.
            updateSelection(animRecycler = false)
            // Registered after the initial jump so that jump is not reported back into
            // updateSelection.
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private class PageChangeCallback(private val fragment: ImageZoomFragment) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragment.updateSelection(position)
        }
    }

    /**
     * indexOf gives the first match, so duplicate URLs select the earliest, and a missing
     * selectedItem gives -1.
     */
    private fun updateSelection(
        index: Int = navArgs.imageZoom.images.indexOf(navArgs.imageZoom.selectedItem),
        animRecycler: Boolean = true,
    ) = with(binding) {
        // Skips -1 and any out-of-range index, so an empty image list changes nothing.
        if (index in 0 until pagerAdapter.itemCount) {
            pagerAdapter.notifyItemChanged(index)
            smallImagesAdapter.submitList(
                navArgs.imageZoom.images.mapIndexed { i, item ->
                    ImageItem(imageUrl = item, selected = i == index)
                }
            )
            smallImages.smoothScrollToPosition(index)
            pager.setCurrentItem(index, animRecycler)
        }
    }

    internal class PositionKey(key: String) : FragmentResult.Key(key) {
        companion object {
            val POSITION: PositionKey =
                PositionKey("image_zoom_fragment_image_position")
        }
    }
}
