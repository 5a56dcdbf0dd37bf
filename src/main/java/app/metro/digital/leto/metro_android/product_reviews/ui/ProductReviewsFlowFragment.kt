/*
 * Acts as an entry point that immediately forwards to one review screen. onCreate reads
 * ProductReviewFlowParams from the navigation arguments and navigates to the review list, the
 * review form or the images viewer.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer.ReviewsImagesViewerParams
import unnamed.BaseFragment
import unnamed.ProductReviewsFlowFragmentArgs
import unnamed.ReviewsImagesViewerFragmentArgs
import www.metro.com.R

class ProductReviewsFlowFragment : BaseFragment(0) {

    private val navArgs by navArgs<ProductReviewsFlowFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The when covers every subclass of the sealed class. Adding a new case therefore stops
        // compiling here until it gets a branch.
        return when (val params = navArgs.params) {
            is ProductReviewFlowParams.ProductReviews -> openReviewsFragment(params.article)
            is ProductReviewFlowParams.CreateReview -> openCreateReviewFragment(params.article)
            is ProductReviewFlowParams.ReviewImagesViewer -> openReviewImagesFragment(params)
        }
    }

    private fun openReviewsFragment(article: Int) {
        // The article travels in a hand-built Bundle under the key "article". That key has to
        // match the name the destination reads.
        findNavController().navigate(R.id.action_productReviewsFlowFragment_to_productReviewsFragment,
            Bundle().apply { putInt("article", article) }, null)
    }

    private fun openCreateReviewFragment(article: Int) {
        findNavController().navigate(R.id.action_productReviewsFlowFragment_to_createReviewFragment,
            Bundle().apply {
                putInt("article", article)
            }, null)
    }

    private fun openReviewImagesFragment(params: ProductReviewFlowParams.ReviewImagesViewer) {
        findNavController().navigate(
            R.id.action_productReviewsFlowFragment_to_reviewsImagesViewerFragment, ReviewsImagesViewerFragmentArgs(
                ReviewsImagesViewerParams(
                    params.article,
                    params.selectedPosition,
                    params.attachmentsFrom,
                    params.attachmentsSize
                )
            ).toBundle(),
            null
        )
    }
}
