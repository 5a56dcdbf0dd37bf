package app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter

import unnamed.ProductReviewsApi
import unnamed.ReviewsImagesViewerView

/**
 * Adds no behaviour of its own and exposes the reviews API as the public `images`.
 */
class ReviewsImagesViewerPresenter(
    val images: ProductReviewsApi
) : BaseMvpPresenter<ReviewsImagesViewerView>()
