package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import Ce.EmailConfirmState
import Mf.PriceGuaranteeInteractor
import Nf.PriceGuaranteeStatus
import S6.Resource
import Sf.PriceGuaranteeTabsBlankView
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.subjects.PublishSubject

class PriceGuaranteeTabsBlankPresenter(
    val authorizationInteractor: AuthorizationInteractor,
    val userInteractor: UserInteractor,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
) : BaseMvpPresenter<PriceGuaranteeTabsBlankView>() {

    val requestSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val emailConfirmSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // This Flowable is cold and is subscribed three times below, so each tap runs
        // isUserLoggedIn three separate times. LATEST keeps only the newest pending tap.
        // firstOrError takes just the current login value.
        val isUserLoggedInCommand = requestSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { authorizationInteractor.isUserLoggedIn().firstOrError() }

        // Logged-out users only ever go home.
        isUserLoggedInCommand
            .filter { !it }
            .subscribeOn(schedulers.poolThread())
            .observeOn(schedulers.mainThread())
            .subscribe({ viewState.openHome() }, ::handleError)
            .addToDisposables()

        // The email status feeds emailConfirmSubject through handleEmailConfirm. That value is
        // what the combined price guarantee flow below waits for.
        isUserLoggedInCommand
            .filter { it }
            .flatMap { userInteractor.getEmailConfirmStatus() }
            .subscribeOn(schedulers.poolThread())
            .observeOn(schedulers.mainThread())
            .subscribe(::handleEmailConfirm, ::handleError)
            .addToDisposables()

        // Pairs each price guarantee status with the latest e-mail confirmation result
        isUserLoggedInCommand
            .filter { it }
            .flatMap { priceGuaranteeInteractor.updatePriceGuaranteeStatus() }
            .combineLatest(emailConfirmSubject.toFlowable(BackpressureStrategy.LATEST))
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.mainThread())
            .subscribe(::handleResourcePriceGuaranteeStatus, ::handleError)
            .addToDisposables()
    }

    private fun handleEmailConfirm(resource: Resource<EmailConfirmState>) {
        when (resource) {
            is Resource.Loading -> viewState.hideLoading()
            is Resource.Success -> {
                val state = resource.value
                // Any state other than Loaded counts as not confirmed.
                if (state is EmailConfirmState.Loaded) {
                    emailConfirmSubject.onNext(state.isConfirmed)
                } else {
                    emailConfirmSubject.onNext(false)
                }
            }
            is Resource.Failure -> handleError(resource.throwable)
        }
    }

    /**
     * The pair arrives only after both the status and emailConfirmSubject have emitted. After
     * that, a new value on either side emits again with the other side's latest value.
     */
    private fun handleResourcePriceGuaranteeStatus(pair: Pair<Resource<PriceGuaranteeStatus>, Boolean>) {
        val (resource, isEmailConfirmed) = pair
        when (resource) {
            is Resource.Loading -> viewState.hideLoading()
            is Resource.Success -> {
                val priceGuarantee = resource.value
                viewState.showLoading()
                when {
                    // A missing card takes precedence over every email check.
                    !priceGuarantee.isUserHasCard -> {
                        viewState.navigateToEmailConfirmation(
                            priceGuarantee.needToSendVerificationEmailAgain
                        )
                    }
                    // The confirmed dialog needs all four conditions. Any other success result
                    // shows the not-confirmed dialog.
                    isEmailConfirmed
                        && priceGuarantee.isUserHasCard
                        && priceGuarantee.canSubmit
                        && priceGuarantee.isUserEmailVerified -> {
                        viewState.showConfirmedDialog()
                    }
                    else -> viewState.showNotConfirmedDialog()
                }
            }
            is Resource.Failure -> handleError(resource.throwable)
        }
    }

    private fun handleError(throwable: Throwable) {
        viewState.showLoading()
        viewState.showErrorMessage()
        RxThrowable.handler(errorHandler).invoke(throwable)
    }
}
