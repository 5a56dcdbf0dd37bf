/*
 * Loads one page of a product's review attachments and then replaces itself with the image zoom
 * screen. onCreate builds a request from the navigation arguments, runs it through the presenter's
 * repository on the io scheduler and hands the first result or error to the presenter on the main
 * thread. The ImagesView callbacks below pop this screen before they navigate on or show an error.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData
import app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer.ReviewsImagesViewerPresenter
import io.reactivex.rxkotlin.subscribeBy
import android.os.Bundle as NavBundle
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.ImagesView
import unnamed.ReviewsImagesViewerFragmentArgs
import unnamed.RootViewBinding
import www.metro.com.R

class ReviewsImagesViewerFragment : BaseBindingFragment<RootViewBinding>(RootViewBinding::inflate),
        ImagesView {

    /**
     * Moxy keeps the presenter; it is created from Koin.
     */
    private val presenter by moxyPresenter { get<ReviewsImagesViewerPresenter>() }

    private val navArgs by navArgs<ReviewsImagesViewerFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = navArgs.params
        // Every request carries a single STATUS filter with value 5.
        val filters = listOf(
                GetProductReviewsRequestData.Filter(GetProductReviewsRequestData.Filter.Field.STATUS, 5)
        )
        // The paging window comes from the params: attachmentsSize items starting at
        // attachmentsFrom. The other two numeric arguments are passed as 0.
        val disposable = presenter.productReviewsRepository
                .fetchProductReviews(
                        GetProductReviewsRequestData(
                                params.article,
                                0,
                                0,
                                params.attachmentsSize,
                                params.attachmentsFrom,
                                filters = filters
                        )
                )
                .firstOrError()
                .subscribeOn(presenter.schedulers.io)
                .observeOn(presenter.schedulers.mainThread)
                .subscribeBy(
                        onError = presenter::onReviewsError,
                        onSuccess = { presenter.onReviewsLoaded(it, params) }
                )
        // The subscription is owned by the presenter's disposables, not by this fragment's view.
        presenter.disposables.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun showImagesViewer(title: String, images: List<String>) {
        val request = ImageZoom(
                images = images,
                selectedItem = title
        )

        val navController = findNavController()
        // Popping first means the zoom screen takes this screen's place, so back from zoom skips
        // this screen.
        navController.navigateUp()

        // The ImageZoom request is passed under the "zoom" key.
        navController.navigate(R.id.imageZoomFragment, NavBundle().apply { putParcelable("zoom", request) })
    }

    override fun showLoadingError() {
        // The screen is left before the unknown_error message is shown.
        findNavController().navigateUp()
        showMessage(R.string.unknown_error)
    }

    override fun showMessage(messageRes: Int) {
        showMessageText(getString(messageRes))
    }

    override fun showMessage(message: String?) {
        // A null message shows nothing.
        message?.let(::showMessageText)
    }
}
