/*
 * Runs the identity step of the price guarantee flow by turning view events into Rx subjects and
 * reacting to them in chains built once in onFirstViewAttach. The profile load feeds the view and
 * the e-mail validity flag, and the e-mail check feeds the confirmation flag. Those flags, plus
 * the two checkbox values kept in BehaviorSubjects, are combined to drive the Next button and the
 * e-mail hint. Next accepts the rules, then reads the status again and routes the view. Failures
 * all end in handleError, which stops the spinner, shows a generic error and logs.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.your_identity

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.flow.home.profileInfo.model.ProfileInfoMapper
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.domain.SettingsInteractor
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeInteractor
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.AcceptRulesStatus
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.PriceGuaranteeStatus
import app.metro.digital.leto.metro_android.priceguarantee.presentation.PriceGuaranteeViewFactory
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The identity step: the cardholder's details, the e-mail confirmation and the two agreements.
 * Next accepts the rules (with the advertising choice as the e-mail notification consent) and then
 * opens the request or the unavailable screen by the status the server gives.
 */
class PriceGuaranteeYourIdentityPresenter(
    val userInteractor: UserInteractor,
    val settingsInteractor: SettingsInteractor,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
    val priceGuaranteeViewFactory: PriceGuaranteeViewFactory,
    val profileInfoMapper: ProfileInfoMapper,
) : BaseMvpPresenter<PriceGuaranteeYourIdentityView>() {

    /** Asks the server whether the e-mail is confirmed; emits once on attach. */
    val confirmEmailSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    /**
     * Has no starting value, so the Next-button and hint chains stay silent until the first e-mail
     * check answers. Because value is null before then, that first check never shows the
     * not-confirmed message.
     */
    val emailConfirmedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Fed only by handleCardholder, so the e-mail hint waits for the profile to load as well.
     */
    val emailValidSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Starts at false so the Next-button combination can emit as soon as the e-mail check answers,
     * even before any box is touched.
     */
    val termsOfPromotionSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val advertisingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Publish subjects keep no value, so clicks sent before the chains below subscribe are dropped
     * and are not replayed.
     */
    val resendEmailSubject: PublishSubject<Unit> = PublishSubject.create()
    val saveClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Serves both as the onError of every chain and for Resource.Error items. The spinner is
     * stopped first so a failed load never leaves it running.
     */
    fun handleError(e: Throwable) {
        viewState.disableSpinner()
        viewState.showErrorMessage()
        RxThrowable.errorConsumer(logger).invoke(e)
    }

    /**
     * Every chain is tied to the presenter's lifetime through autoDisposable, so the chains are
     * built once and not again on each view attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // asResource turns the single profile load into Loading, then Data or Error, and all three
        // are handled in handleCardholder.
        userInteractor.fetchCardholderProfile()
            .map(profileInfoMapper::changeMobilePhone)
            .asResource()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::handleCardholder, ::handleError)
            .autoDisposable()

        // Any answer other than Success counts as not confirmed.
        confirmEmailSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { userInteractor.getEmailLKStatus() }
            .map { (it as? ResultEmailLKInformation.Success)?.lkStatus ?: false }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ isConfirmed ->
                // A repeated check that still finds the e-mail unconfirmed says so.
                if (!isConfirmed && emailConfirmedSubject.value == false) viewState.showMessageEmailNotConfirm()
                // The view is updated before the subject takes the new value, so the check above
                // still compares against the previous answer.
                viewState.setEmailConfirmState(isConfirmed)
                // This emission also re-evaluates the Next button and, when false, the e-mail
                // hint.
                emailConfirmedSubject.onNext(isConfirmed)
            }, ::handleError)
            .autoDisposable()

        // While the e-mail is unconfirmed the view tells whether the address can take a letter.
        emailConfirmedSubject.toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(emailValidSubject.toFlowable(BackpressureStrategy.LATEST))
            .filter { (isConfirmed, _) -> !isConfirmed }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ (_, isValidEmail) -> viewState.showEmailNotConfirm(isValidEmail) }, ::handleError)
            .autoDisposable()

        // Only a non-null status is shown; a null result leaves the view unchanged.
        priceGuaranteeInteractor.getPriceGuaranteeStatus()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ status -> status?.let(viewState::setPriceGuaranteeStatus) }, ::handleError)
            .autoDisposable()

        // flatMap starts a request for each click without cancelling earlier ones, so repeated
        // clicks can each raise the spinner and each show the retry message.
        resendEmailSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap { settingsInteractor.resendEmail().asResource() }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ resource ->
                when (resource) {
                    is Resource.Loading -> viewState.enableSpinner()
                    is Resource.Data -> {
                        viewState.disableSpinner()
                        viewState.showMessage(R.string.email_send_retry)
                    }
                    is Resource.Error -> handleError(resource.throwable)
                }
            }, ::handleError)
            .autoDisposable()

        // Both agreements and a confirmed e-mail are needed for the next step.
        Flowable.combineLatest(
            termsOfPromotionSubject.toFlowable(BackpressureStrategy.LATEST),
            advertisingSubject.toFlowable(BackpressureStrategy.LATEST),
            emailConfirmedSubject.toFlowable(BackpressureStrategy.LATEST),
            Function3<Boolean, Boolean, Boolean, Boolean>(priceGuaranteeViewFactory::validateSaveButton),
        )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.setStateNextButton(it) }, ::handleError)
            .autoDisposable()

        // withLatestFrom pairs each click with the advertising value at that moment; its default
        // of false means a click always finds a value. For example, ticking advertising and
        // pressing Next sends AcceptRulesStatus(true).
        saveClickSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(advertisingSubject.toFlowable(BackpressureStrategy.LATEST))
            .flatMap { (_, notifyByEmail) ->
                priceGuaranteeInteractor.getPriceGuaranteeStatus(AcceptRulesStatus(notifyByEmail))
                    .flatMap { priceGuaranteeInteractor.getPriceGuaranteeStatus() }
                    .asResource()
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::handleAcceptedRules, ::handleError)
            .autoDisposable()
    }

    /**
     * These view callbacks only push into the subjects; all reactions happen in the chains built
     * on first attach.
     */
    fun onTermsOfPromotionChecked(isChecked: Boolean) = termsOfPromotionSubject.onNext(isChecked)

    fun onAdvertisingChecked(isChecked: Boolean) = advertisingSubject.onNext(isChecked)

    fun onEmailNotConfirmedClicked() = confirmEmailSubject.onNext(Unit)

    fun onResendEmailClicked() = resendEmailSubject.onNext(Unit)

    fun onNextClicked() = saveClickSubject.onNext(Unit)

    /**
     * A missing e-mail address is validated as an empty string after trimming, and the result is
     * pushed into emailValidSubject.
     */
    private fun handleCardholder(resource: Resource<CardholderDto>) {
        when (resource) {
            is Resource.Loading -> viewState.enableSpinner()
            is Resource.Data -> {
                viewState.disableSpinner()
                viewState.setUserData(resource.value)
                val email = priceGuaranteeViewFactory.trimEmptyChars(resource.value.emailAddress.orEmpty())
                emailValidSubject.onNext(priceGuaranteeViewFactory.isValidEmail(email))
            }
            is Resource.Error -> handleError(resource.throwable)
        }
    }

    /**
     * Receives the status read after the rules were accepted, not the answer to the accept call
     * itself.
     */
    private fun handleAcceptedRules(resource: Resource<PriceGuaranteeStatus?>) {
        when (resource) {
            is Resource.Loading -> viewState.enableSpinner()
            is Resource.Data -> {
                viewState.disableSpinner()
                // A Data item with a null status is treated as an error, and the function returns
                // right after showing it.
                val status = resource.value ?: return viewState.showErrorMessage()
                if (status.canOrder) {
                    viewState.openMakeRequestForRefundFragment()
                } else {
                    // The eligibility flag is passed on so the unavailable screen can tell its
                    // case apart.
                    viewState.openPriceGuaranteeUnavailableFragment(status.customerTradecenterEligible)
                }
            }
            is Resource.Error -> {
                // The rules were not accepted: the agreements are asked for again.
                handleError(resource.throwable)
                // Only the view's boxes are cleared here. The subjects keep their values unless
                // the view reports the change back through the on…Checked methods.
                viewState.setCheckBoxAgreementWithTermsOfPromotionUnCheck()
                viewState.setCheckBoxAdvertiseAgreementUnCheck()
            }
        }
    }
}
