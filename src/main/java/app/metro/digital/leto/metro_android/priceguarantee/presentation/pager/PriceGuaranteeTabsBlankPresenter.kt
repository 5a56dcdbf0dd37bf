/*
 * Each tap emitted into requestSubject is turned into an authorization check, and a signed-in
 * user's tap also leads to a price guarantee status request. Both branches read one shared
 * authorization stream built in onFirstViewAttach, and autoDisposable ties their subscriptions to
 * the presenter. Status results arrive as Resource values, which are mapped to spinner, error or
 * navigation commands on the main thread.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeInteractor
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.PriceGuaranteeStatus
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject

class PriceGuaranteeTabsBlankPresenter(
    val authorizationInteractor: AuthorizationInteractor,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
) : BaseMvpPresenter<PriceGuaranteeTabsBlankView>() {

    /**
     * As a PublishSubject it replays nothing, so taps emitted before onFirstViewAttach subscribes
     * are lost.
     */
    val requestSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each tap checks the sign-in first: a guest is asked to sign in, a signed-in user's
        // price guarantee status decides the next step. LATEST keeps only the newest pending tap.
        val isUserLoggedIn = requestSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { authorizationInteractor.isAuthorized() }
            .share()

        // Because of share, both branches see the same isAuthorized result, so one tap triggers
        // one check rather than two.
        isUserLoggedIn
            .filter { !it }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.showNeedLogin() }, ::handleError)
            .autoDisposable()

        // A maxConcurrency of 1 allows only one status request at a time, which works with the
        // drop strategy above.
        isUserLoggedIn
            .filter { it }
            // Taps while a status request runs are dropped, so the next screen opens once.
            .onBackpressureDrop()
            .flatMap({ priceGuaranteeInteractor.getPriceGuaranteeStatus().asResource() }, 1)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::handleResourcePriceGuaranteeStatus, ::handleError)
            .autoDisposable()
    }

    private fun handleResourcePriceGuaranteeStatus(resource: Resource<PriceGuaranteeStatus?>) {
        // A Resource.Error is handled here as a normal item, so the subscription stays active for
        // later taps.
        when (resource) {
            is Resource.Loading -> viewState.enableSpinner()
            is Resource.Data -> {
                viewState.disableSpinner()
                // A Data resource with a null status still hides the spinner first and then shows
                // the generic error.
                val status = resource.value ?: return viewState.showErrorMessage()
                when {
                    // The rules are accepted on the identity step before any request.
                    !status.rulesAccepted -> viewState.openPriceGuaranteeYourIdentityFragment()
                    // This is reached only with rules accepted: canOrder true opens the refund
                    // request, and false opens the unavailable screen.
                    status.canOrder -> viewState.openMakeRequestForRefundFragment()
                    else -> viewState.openPriceGuaranteeUnavailableFragment(status.customerTradecenterEligible)
                }
            }
            is Resource.Error -> handleError(resource.throwable)
        }
    }

    /**
     * This handler serves both subscription errors and Resource.Error, so the spinner is always
     * hidden before the message appears.
     */
    private fun handleError(throwable: Throwable) {
        viewState.disableSpinner()
        viewState.showErrorMessage()
        RxThrowable.errorConsumer(logger).invoke(throwable)
    }
}
