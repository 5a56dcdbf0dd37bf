/*
 * Binds the reviews screen to ProductReviewsViewModel. The view model's state flow fills the
 * adapter, its message channel delivers one-time effects that become navigation or snackbars, and
 * a scroll listener asks it for further pages. Both collectors run in the view's lifecycle scope,
 * so they stop when the view is destroyed.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffect
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.openOrderTopUpDialog
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.ProductReviewsViewModel
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsSideEffect
import app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer.ReviewsImagesViewerParams
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseFragment
import unnamed.ProductReviewsAdapter
import unnamed.ReviewsImagesViewerFragmentArgs
import www.metro.com.R

/**
 * The reviews list of one article (the "article" argument that the reviews flow puts): the
 * product, the rating filter, the customers' photos, the sort and the reviews, page by page as the
 * list's end comes into view.
 */
class ProductReviewsFragment : BaseFragment(R.layout.fragment_product_reviews) {

    /**
     * The view model is built on first access from the "article" int argument, with
     * TabName.Unknown as its second parameter. getInt gives 0 when the key is absent.
     */
    val viewModel: ProductReviewsViewModel by lazy {
        getViewModel<ProductReviewsViewModel> { parametersOf(requireArguments().getInt("article"), TabName.Unknown) }
    }

    /**
     * The adapter comes from the factory built with this fragment and is cast to
     * ProductReviewsAdapter. The cast throws if the factory returns another type.
     */
    private val productReviewsAdapter by lazy { AdapterCallbacksFactory(this).invoke() as ProductReviewsAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { viewModel.onBackClick() }
        val list = view.findViewById<RecyclerView>(R.id.rvReviews)
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = productReviewsAdapter
        // The next page is asked for when the last rows come into view (also after a layout).
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 20 rows the threshold is 18, so onLoadMore fires once row 18 or 19 is the
                // last one visible, and again on every later scroll event while that holds. With
                // no rows the threshold is -2, and the layout manager's "no position" result of -1
                // already passes it.
                if (layoutManager.findLastVisibleItemPosition() >= productReviewsAdapter.itemCount - 2) viewModel.onLoadMore()
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state replaces the adapter's list with that state's items.
            viewModel.stateFlow.collect { productReviewsAdapter.submitList(it.items) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop takes each effect once and suspends until the next one arrives. It ends
            // when the channel closes or the scope is cancelled.
            for (effect in viewModel.messageChannel) handleEffect(effect)
        }
    }

    private fun handleEffect(effect: ReviewsSideEffect) {
        val navController = findNavController()
        // The create-review and all-images screens get the article. Image zoom gets the links and
        // the start index. Product details get only the slug, with the other arguments null or
        // false. The listing gets its type with a null second value. ShowToast and ShowError both
        // show the generic unknown-error text and ignore their content.
        when (effect) {
            is ReviewsSideEffect.NavigateBack -> {
                // The list is the reviews flow's screen: leaving it leaves the flow.
                if (!navController.popBackStack(R.id.product_reviews_graph, true)) activity?.finish()
            }
            is ReviewsSideEffect.OpenCreateReview ->
                navController.navigate(R.id.createReviewFragment, Bundle().apply { putInt("article", effect.article) })
            is ReviewsSideEffect.OpenReviewImages ->
                navController.navigate(R.id.imageZoomFragment, Bundle().apply { putParcelable("zoom", ImageZoom(effect.imageLinks, effect.startFrom)) })
            is ReviewsSideEffect.OpenAllReviewImages ->
                navController.navigate(
                    R.id.reviewsImagesViewerFragment,
                    ReviewsImagesViewerFragmentArgs(
                        ReviewsImagesViewerParams(effect.article, effect.selectedPosition, 0, effect.attachmentsSize),
                    ).toBundle(),
                )
            is ReviewsSideEffect.OpenProduct ->
                navController.navigate(
                    R.id.productDetailsComposeFragment,
                    Bundle().apply { putParcelable("productDetailsArguments", ProductDetailsArguments(effect.slug, null, null, null, false, false)) },
                )
            is ReviewsSideEffect.OpenProductListing ->
                navController.navigate(
                    R.id.product_graph,
                    Bundle().apply { putParcelable("navigation", ProductNavigation.ProductsListing(effect.listingType, null) as Parcelable) },
                )
            is ReviewsSideEffect.BasketSubSideEffect -> when (val basketEffect = effect.sideEffect) {
                is BasketEffect.ShowToastMessage -> showSnackbar(basketEffect.text.getAsString(requireContext()))
                is BasketEffect.OpenOrderTopUpDialog -> findNavController().openOrderTopUpDialog(basketEffect.article.toString())
            }
            is ReviewsSideEffect.ShowToast, is ReviewsSideEffect.ShowError -> showSnackbar(getString(R.string.unknown_error))
        }
    }

    /**
     * When the fragment has no view, the message is dropped instead of shown.
     */
    private fun showSnackbar(text: String) {
        view?.let { Snackbar.make(it, text, Snackbar.LENGTH_SHORT).show() }
    }
}
