/*
 * Loads banners once for the view, turning the interactor stream into Loading, Data and Error
 * resources and mapping each to view commands. Loading runs on the io scheduler and results are
 * delivered on the main thread, and autoDisposable ties the subscription to the presenter.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeInteractor
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Banner

internal class PriceGuaranteeTabsPresenter(
    private val priceGuaranteeInteractor: PriceGuaranteeInteractor
) : BaseMvpPresenter<PriceGuaranteeTabsView>() {

    /**
     * onFirstViewAttach runs once per presenter, so views attached later do not start another
     * load.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        priceGuaranteeInteractor.getBanners()
            .asResource()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::handleBannersResource, ::handleError)
            .autoDisposable()
    }

    private fun handleBannersResource(bannersResource: Resource<List<Banner>?>) {
        when (bannersResource) {
            is Resource.Loading -> {
                viewState.enableSpinner()
            }
            is Resource.Data -> {
                viewState.disableSpinner()
                // A null value becomes an empty list and so becomes the placeholder page.
                viewState.setBanners(getPreparedBanners(bannersResource.value.orEmpty()))
            }
            is Resource.Error -> {
                handleError(bannersResource.throwable)
            }
        }
    }

    // An empty result still shows a single placeholder page
    private fun getPreparedBanners(banners: List<Banner>): List<Banner> {
        return if (banners.isEmpty()) listOf(Banner("")) else banners
    }

    /**
     * The spinner is hidden before the message so a failed load does not leave it spinning; the
     * throwable is then passed to the logging consumer.
     */
    private fun handleError(throwable: Throwable) {
        viewState.disableSpinner()
        viewState.showErrorMessage()
        RxThrowable.errorConsumer(logger).invoke(throwable)
    }
}
