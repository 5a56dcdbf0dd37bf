package app.metro.digital.leto.metro_android.priceguarantee.presentation.your_identity

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import android.util.Patterns
import creditcard.CreditCardRepository
import emailconfirmation.EmailConfirmResult
import guarantee.PriceGuaranteeInteractor
import guaranteefactory.PriceGuaranteeOrderFactory
import guaranteestatus.PriceGuaranteeStatus
import identityview.PriceGuaranteeYourIdentityView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.a
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import profile.ProfileInfoMapper
import resource.Resource
import resource.asResource
import settings.SettingsInteractor

@InjectViewState
class PriceGuaranteeYourIdentityPresenter(
    val userInteractor: UserInteractor,
    val creditCardRepository: CreditCardRepository,
    val settingsInteractor: SettingsInteractor,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
    val priceGuaranteeViewFactory: PriceGuaranteeOrderFactory,
    val profileInfoMapper: ProfileInfoMapper,
) : BaseMvpPresenter<PriceGuaranteeYourIdentityView>() {

    val confirmEmailSubject = BehaviorSubject.create<Unit>()
    val emailConfirmedSubject = PublishSubject.create<Boolean>()
    val priceGuaranteeStatusSubject = BehaviorSubject.create<PriceGuaranteeStatus>()
    val emailSubject = PublishSubject.create<String>()
    val emailSentSubject = PublishSubject.create<Boolean>()
    val mobilePhoneSubject = BehaviorSubject.create<String>()
    /**
     * The empty default lets the resend chain pair a phone with an email before the card request
     * finishes.
     */
    val cardholderEmailSubject = BehaviorSubject.createDefault<String>("")
    val termsOfPromotionAgreed = PublishSubject.create<Boolean>()
    val advertisingAgreed = PublishSubject.create<Boolean>()
    val termsOfPromotionSubject = PublishSubject.create<Boolean>()
    val advertisingSubject = PublishSubject.create<Boolean>()
    val emailConfirmedValidSubject = PublishSubject.create<Boolean>()
    val saveClickSubject = PublishSubject.create<Unit>()

    /**
     * Loading is hidden before the error shows, so a failed request never leaves the spinner on.
     */
    fun handleError(e: Throwable) {
        viewState.hideLoading()
        viewState.showError()
        RxThrowable.errorConsumer(errorHandler()).invoke(e)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        creditCardRepository.getMainCard()
            .map(profileInfoMapper::changeMobilePhone)
            .asResource()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe({ cardholderResource ->
                when (cardholderResource) {
                    is Resource.Loading -> viewState.showLoading()
                    is Resource.Success -> {
                        // A null cardholder email becomes "", so the resend chain never receives
                        // null.
                        cardholderEmailSubject.onNext(cardholderResource.data.email.orEmpty())
                        viewState.hideLoading()
                        viewState.showCardholder(cardholderResource.data)
                    }

                    is Resource.Failure -> handleError(cardholderResource.throwable)
                }
            }, ::handleError)
            .unsubscribeOnDestroy()
        // cardholderEmailSubject starts as "", so withLatestFrom always has an email. A phone that
        // arrives before the main card loads is resent with an empty email.
        mobilePhoneSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(
                cardholderEmailSubject.toFlowable(BackpressureStrategy.LATEST),
                { phone, email ->
                    phone to email
                },
            )
            .flatMap { (phone, email) ->
                userInteractor.resendConfirmation(email, phone).asResource()
            }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe({ resource ->
                when (resource) {
                    is Resource.Loading -> viewState.showLoading()
                    is Resource.Success -> {
                        viewState.hideLoading()
                        // string resource: confirmation link has been sent
                        viewState.showMessage(2132017727)
                        // A successful resend counts as a valid email for the next button and for
                        // hiding the "not confirmed" hint, even though the email is not confirmed
                        // yet.
                        emailConfirmedValidSubject.onNext(true)
                    }

                    is Resource.Failure -> handleError(resource.throwable)
                }
            }, ::handleError)
            .unsubscribeOnDestroy()
        confirmEmailSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .flatMap {
                userInteractor.confirmEmail().asResource()
            }
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().ui())
            .subscribe({ resource ->
                when (resource) {
                    is Resource.Loading -> viewState.showLoading()
                    is Resource.Success -> {
                        val isConfirmed = resource.data
                        viewState.hideLoading()
                        when (isConfirmed) {
                            is EmailConfirmResult.Confirmed -> {
                                viewState.setEmailConfirmed(isConfirmed.confirmed)
                                val confirmedBoolean = isConfirmed.confirmed
                                emailConfirmedValidSubject.onNext(confirmedBoolean)
                                emailConfirmedSubject.onNext(confirmedBoolean)
                            }

                            else -> {
                                // Any result other than Confirmed is treated as unconfirmed, so
                                // the next button and the skip check both see false.
                                viewState.setEmailConfirmed(false)
                                val confirmedBoolean = false
                                emailConfirmedValidSubject.onNext(confirmedBoolean)
                                emailConfirmedSubject.onNext(confirmedBoolean)
                            }
                        }
                    }

                    is Resource.Failure -> handleError(resource.throwable)
                }
            }, ::handleError)
            .unsubscribeOnDestroy()
        // Status is fetched only when confirmEmailSubject emits. It has no default value, and the
        // shown code feeds it only from a save click, so the status check waits for that click.
        val isEmailConfirmed = confirmEmailSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMap {
                priceGuaranteeInteractor.getPriceGuaranteeStatus().asResource()
            }

        isEmailConfirmed.a(emailConfirmedSubject.toFlowable(BackpressureStrategy.LATEST))
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe({ resource ->

                val (priceGuaranteeResource, confirmedEmail) = resource
                when (priceGuaranteeResource) {
                    is Resource.Loading -> viewState.showLoading()
                    is Resource.Success -> {
                        val priceGuaranteeStatus = priceGuaranteeResource.data
                        viewState.hideLoading()
                        when (priceGuaranteeStatus.isAvailable) {
                            false -> viewState.showNotAvailable(priceGuaranteeStatus.details)
                            // The step is skipped only when the email is confirmed and both
                            // agreements are already accepted. Otherwise the status is shown so
                            // the user can finish the missing parts.
                            true -> {
                                // everything is already done: skip this step
                                if (confirmedEmail &&
                                    priceGuaranteeStatus.isAvailable &&
                                    priceGuaranteeStatus.isAdvertisingAccepted &&
                                    priceGuaranteeStatus.isTermsAccepted
                                ) {
                                    viewState.openNextStep()
                                } else {
                                    priceGuaranteeStatusSubject.onNext(priceGuaranteeStatus)
                                    viewState.setEmailConfirmed(confirmedEmail)
                                }
                            }
                        }
                    }

                    is Resource.Failure -> handleError(priceGuaranteeResource.throwable)
                }
            }, ::handleError)
            .unsubscribeOnDestroy()

        priceGuaranteeStatusSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().ui())
            .subscribe({
                viewState.setPriceGuaranteeStatus(it)
            }, ::handleError)
            .unsubscribeOnDestroy()

        // Until emailSentSubject emits, the flag starts as false, so typed emails are validated at
        // once.
        val emailHasBeenSentFlowable =
            emailSentSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWith(false)

        emailSubject.toFlowable(BackpressureStrategy.LATEST)
            .a(emailHasBeenSentFlowable)
            .filter { (_, emailHasBeenReset) -> emailHasBeenReset.not() }
            .map { (email, _) -> email }
            .map(priceGuaranteeViewFactory::trimEmptyChars)
            .map { email ->
                Patterns.EMAIL_ADDRESS
                    .matcher(email)
                    .matches()
            }
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().ui())
            .subscribe({
                // true only when the trimmed text matches Patterns.EMAIL_ADDRESS.
                viewState.showEmailNotConfirm(it)
            }, ::handleError)
            .unsubscribeOnDestroy()

        termsOfPromotionAgreed
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { isEnabled ->
                priceGuaranteeInteractor
                    .changeTermsOfUse(isEnabled)
                    .asResource()
            }
            .withLatestFrom(
                termsOfPromotionAgreed.toFlowable(BackpressureStrategy.LATEST),
                { termsOfUseRequestResultResource, isEnabled ->
                    termsOfUseRequestResultResource to isEnabled
                },
            )
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe({ (termsOfUseRequestResultResource, isEnabled) ->
                when (termsOfUseRequestResultResource) {
                    is Resource.Loading -> viewState.showLoading()
                    is Resource.Success -> {
                        viewState.hideLoading()
                        termsOfPromotionSubject.onNext(isEnabled)
                    }

                    is Resource.Failure -> {
                        handleError(termsOfUseRequestResultResource.throwable)
                        termsOfPromotionSubject.onNext(false)
                        viewState.resetAgreementWithTermsOfPromotion()
                    }
                }
            }, ::handleError)
            .unsubscribeOnDestroy()

        advertisingAgreed
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { isEnabled ->
                priceGuaranteeInteractor
                    .changeAdvertising(isEnabled)
                    .asResource()
            }
            .withLatestFrom(
                advertisingAgreed.toFlowable(BackpressureStrategy.LATEST),
                { termsOfUseRequestResultResource, isEnabled ->
                    termsOfUseRequestResultResource to isEnabled
                },
            )
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe({ (termsOfUseRequestResultResource, isEnabled) ->
                when (termsOfUseRequestResultResource) {
                    is Resource.Loading -> viewState.showLoading()
                    is Resource.Success -> {
                        viewState.hideLoading()
                        advertisingSubject.onNext(isEnabled)
                    }

                    is Resource.Failure -> {
                        handleError(termsOfUseRequestResultResource.throwable)
                        advertisingSubject.onNext(false)
                        viewState.resetAgreementToReceiveAdvertising()
                    }
                }
            }, ::handleError)
            .unsubscribeOnDestroy()

        // startWith(false) lets combineLatest emit before the user touches either checkbox. share
        // keeps one upstream subscription.
        val termsOfPromotionNext = termsOfPromotionSubject.toFlowable(BackpressureStrategy.LATEST)
            .startWith(false)
            .share()

        val advertisingNext = advertisingSubject.toFlowable(BackpressureStrategy.LATEST)
            .startWith(false)
            .share()

        // This has no start value, so the next button state is not set until a resend or
        // confirmation check reports validity.
        val emailNext = emailConfirmedValidSubject.toFlowable(BackpressureStrategy.LATEST)

        Flowable.combineLatest(
            termsOfPromotionNext,
            advertisingNext,
            emailNext,
            Function3<Boolean, Boolean, Boolean, Boolean>(priceGuaranteeViewFactory::validateSaveButton),
        )
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().ui())
            .subscribe({
                viewState.setStateNextButton(it)
            }, ::handleError)
            .unsubscribeOnDestroy()
        saveClickSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().ui())
            .subscribe({
                confirmEmailSubject.onNext(Unit)
            }, ::handleError)
            .unsubscribeOnDestroy()

        // Validity values that arrive before confirmEmailSubject has ever emitted are dropped by
        // withLatestFrom. Only true values hide the hint.
        emailNext
            .subscribeOn(schedulers().computation())
            .withLatestFrom(
                confirmEmailSubject.toFlowable(BackpressureStrategy.LATEST),
                { isEmailValid, confirmEmail ->
                    isEmailValid to confirmEmail
                },
            )
            .filter { (isEmailValid, _) -> isEmailValid }
            .observeOn(schedulers().ui())
            .subscribe({
                viewState.showEmailNotConfirm(false)
            }, ::handleError)
            .unsubscribeOnDestroy()
    }
}
