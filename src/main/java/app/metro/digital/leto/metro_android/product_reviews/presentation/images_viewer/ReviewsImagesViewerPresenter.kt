package app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource
import app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer.ReviewsImagesViewerParams
import unnamed.ImagesView
import unnamed.ProductReviewsData

/**
 * Adds no loading of its own: the fragment loads the review attachments through
 * [productReviewsRepository] and hands the result or the error back here.
 */
class ReviewsImagesViewerPresenter(
    val productReviewsRepository: ProductReviewsDataSource
) : BaseMvpPresenter<ImagesView>() {

    /** The attachments' images open in the viewer, from the one the customer tapped. */
    fun onReviewsLoaded(data: ProductReviewsData, params: ReviewsImagesViewerParams) {
        val images = data.attachments.attachments.map { it.filePath }
        viewState.showImagesViewer(images.getOrNull(params.selectedPosition).orEmpty(), images)
    }

    fun onReviewsError(error: Throwable) {
        RxThrowable.errorConsumer(logger).invoke(error)
        viewState.showLoadingError()
    }
}
