package app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import creditcard.CreditCardInteractor
import deeplink.DeepLinkInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import priceguaranteeview.PriceGuaranteeUnavailableView
import rxresource.Resource
import rxresource.asResourceFlowable

/**
 * Loads the credit cards once on first attach and turns events from the four subjects into
 * navigation.
 */
class PriceGuaranteeUnavailablePresenter(
    val creditCardInteractor: CreditCardInteractor,
    val deepLinkInteractor: DeepLinkInteractor
) : BaseMvpPresenter<PriceGuaranteeUnavailableView>() {

    /**
     * PublishSubject does not replay, so events sent before onFirstViewAttach subscribes are lost.
     */
    val teasersSubject = PublishSubject.create<Unit>()
    val cameraSubject = PublishSubject.create<Unit>()
    val permissionsSubject = PublishSubject.create<Unit>()
    val creditSubject = PublishSubject.create<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        creditCardInteractor.creditCardRepository.getCreditCards()
            .asResourceFlowable()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                this::handleResourceListCreditCard,
                this::handleError
            ).also(::addDisposable)

        // LATEST keeps only the newest pending event if the main thread falls behind.
        teasersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    router.goBack()
                },
                ::handleError
            ).also(::addDisposable)

        cameraSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    router.navigateToDashboard()
                },
                ::handleError
            ).also(::addDisposable)

        permissionsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    // The dashboard is opened first, then the delivery-time deep link runs, both
                    // on the main thread.
                    router.navigateToDashboard()
                    deepLinkInteractor.editDeliveryTime()
                },
                ::handleError
            ).also(::addDisposable)

        creditSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    router.navigateToMore()
                },
                ::handleError
            ).also(::addDisposable)

    }

    private fun handleResourceListCreditCard(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> viewState.showGlobalProgress()
            is Resource.Success -> {
                viewState.hideGlobalProgress()
                // The bottom credit-card section is set only for two or more cards; zero or one
                // card leaves it unchanged.
                if ((resource.data as List<*>).size > 1) {
                    viewState.setBottomCreditCards()
                }
            }
            is Resource.Failure -> {
                handleError(resource.throwable)
            }
        }
    }

    /**
     * Hides both progress and refresh indicators so neither stays visible after a stream error or
     * Resource.Failure.
     */
    fun handleError(throwable: Throwable) {
        viewState.hideGlobalProgress()
        viewState.hideRefreshing()
        RxThrowable.createErrorConsumer(errorHandler).invoke(throwable)
    }
}
