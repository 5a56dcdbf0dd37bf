package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import banner.Banner
import interactor.PriceGuaranteeInteractor
import resource.Resource
import resource.toResource
import tabsview.PriceGuaranteeTabsView

internal class PriceGuaranteeTabsPresenter(
    private val priceGuaranteeInteractor: PriceGuaranteeInteractor
) : BaseMvpPresenter<PriceGuaranteeTabsView>() {

    /**
     * Runs once per presenter, so a recreated view keeps the loaded banners instead of fetching
     * again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        addDisposable(
            priceGuaranteeInteractor.repository.getBanners()
                .toResource()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(::handleBannersResource, ::handleError)
        )
    }

    private fun handleBannersResource(bannersResource: Resource<List<Banner>>) {
        when (bannersResource) {
            is Resource.Loading -> {
                viewState.showLoading()
            }
            is Resource.Success -> {
                viewState.hideLoading()
                viewState.showBanners(getPreparedBanners(bannersResource.value))
            }
            is Resource.Failure -> {
                // A failed resource takes the same path as a stream error.
                handleError(bannersResource.throwable)
            }
        }
    }

    // An empty result still shows a single placeholder page
    private fun getPreparedBanners(banners: List<Banner>): List<Banner> {
        return if (banners.isEmpty()) listOf(Banner("")) else banners
    }

    /**
     * Every error path hides the progress first, so the spinner never stays over the error
     * message.
     */
    private fun handleError(throwable: Throwable) {
        viewState.hideLoading()
        viewState.showError()
        RxThrowable.errorConsumer(errorHandler).invoke(throwable)
    }
}
