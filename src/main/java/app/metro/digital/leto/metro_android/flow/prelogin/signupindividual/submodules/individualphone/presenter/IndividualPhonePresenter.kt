package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.presenter

import otp.SendOtpResult
import appsflyer.AppsFlyerService
import resource.Resource
import result.ApiResult
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.BaseAuthorisedProfilePresenter
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import androidx.fragment.app.FragmentActivity
import creditcard.CreditCardInteractor
import push.PushTokenFetcher
import individualphone.IndividualPhoneView
import analytics.AnalyticsInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import identity.IdentityManager
import remoteconfig.RemoteConfigRepository
import owox.HitIdGenerator
import token.TokenRepository

/**
 * Drives the phone step of individual sign-up: it requests an OTP, routes each result to the view
 * and records phones a code was sent to.
 */
class IndividualPhonePresenter(
        appsFlyerService: AppsFlyerService,
        tokenRepository: TokenRepository,
        val authorizationInteractor: AuthorizationInteractor,
        galveNorInteractor: GalveNorInteractor,
        authRequestInterface: AuthRequestInterface,
        deliveryAddressInteractor: DeliveryAddressInteractor,
        userInteractor: UserInteractor,
        creditCardInteractor: CreditCardInteractor,
        pushTokenFetcher: PushTokenFetcher,
        analyticsInteractor: AnalyticsInteractor,
        val identityManager: IdentityManager,
        remoteConfigRepository: RemoteConfigRepository,
        owoxBundleFactory: HitIdGenerator,
) : BaseAuthorisedProfilePresenter<IndividualPhoneView>(galveNorInteractor, analyticsInteractor, remoteConfigRepository, owoxBundleFactory, appsFlyerService, userInteractor, authRequestInterface, authorizationInteractor, deliveryAddressInteractor, creditCardInteractor, pushTokenFetcher, tokenRepository) {

    // Last phone number a code was sent to; saved as feedback in onFirstViewAttach.
    val phoneSubject = BehaviorSubject.createDefault("")

    /**
     * Runs the identity lookup on the io scheduler and hands the hint to the view on main;
     * failures are only reported, never shown.
     */
    fun requestPhoneHint() {

      val disposable=  identityManager
            .getPhoneFromIdentity()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe (viewState::requestHint,
                    RxThrowable.errorHandler(errorReporter())
            )
        addDisposable(disposable)
    }

    fun sendPhoneNumber(activity: FragmentActivity, phone: String, recaptchaToken: String?, updateUserMode: Boolean) {
        // Pairing each resource with the phone lets the subscriber read both after the thread
        // switch.
        val disposable=     authorizationInteractor
            .sendOtp(phone, recaptchaToken, updateUserMode)
            .map { resource -> resource to phone }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe({ (resource, phone) ->
                when (resource) {
                    is Resource.Loading -> {
                        // Loading may arrive before the final resource, so the spinner stays up
                        // until Success or Failure.
                        viewState.showProgress(true)
                    }
                    is Resource.Success -> {
                        viewState.showProgress(false)
                        when (val value = resource.data) {
                            is ApiResult.Success -> {
                                viewState.showProgress(false)
                                when (val result = value.result) {
                                    SendOtpResult.Sent -> {
                                        // Emitted before opening the code screen, so feedback is
                                        // saved only for phones that actually got a code.
                                        phoneSubject.onNext(phone)
                                        viewState.openCodeScreen(phone)

                                    }
                                    SendOtpResult.UserExists -> {
                                        onUserExists()
                                    }
                                    SendOtpResult.SignUpNotAllowed -> {
                                        viewState.showErrorDialog(R.string.error_sign_up_message_without_multi_profile)
                                    }
                                    SendOtpResult.WrongSmsLetterCount -> {
                                        viewState.showWarning(R.string.warning_wrong_sms_letter_count)
                                    }
                                    SendOtpResult.WrongSmsNumber -> {
                                        viewState.showWarning(R.string.warning_wrong_sms_number)
                                    }
                                    SendOtpResult.CommonError -> {
                                        viewState.showCommonError()
                                    }
                                    is SendOtpResult.LoginError-> {
                                        // The server message goes into analytics as "login_error";
                                        // the user sees only the generic error.
                                        val bundle = owoxBundleFactory.createErrorBundle(result.message)
                                        analyticsInteractor.logEvent("login_error", bundle)
                                        viewState.showCommonError( )
                                    }
                                }
                            }
                            is ApiResult.Error -> viewState.showRequestError()
                        }
                    }
                    is Resource.Failure -> {
                        // A Failure resource hides the spinner but shows no message; only errors
                        // ending the stream reach showError.
                        resource.error.printStackTrace()
                        viewState.showProgress(false)
                    }
                }
            }, {
showError(it)
            },

                    )
        addDisposable(disposable)
    }

    /**
     * Hides progress first so the screen never stays blocked; text is shown only when the
     * throwable has a message, yet it is always reported.
     */
    fun showError(throwable: Throwable) {
        viewState.showProgress(false)
        throwable.message?.let {
            viewState.showErrorMessage(it)

        }
        RxThrowable.errorHandler(errorReporter()).invoke(throwable)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The subject replays its current value on subscribe, so savePhoneFeedback also runs once
        // for the initial value; each later onNext triggers another save.
        phoneSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMapCompletable {
                    authorizationInteractor
                            .savePhoneFeedback(it)
                }
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().main())
               .subscribe({ }, RxThrowable.errorHandler(errorReporter()))
               .addTo(disposables())
    }

    /**
     * Mirrors the constructor parameters so they can be passed as one object.
     */
    class Dependencies(val appsFlyerService: AppsFlyerService,
                       val tokenRepository: TokenRepository,
                       val authorizationInteractor: AuthorizationInteractor,
                       val galveNorInteractor: GalveNorInteractor,
                       val authRequestInterface: AuthRequestInterface,
                       val deliveryAddressInteractor: DeliveryAddressInteractor,
                       val userInteractor: UserInteractor,
                       val creditCardInteractor: CreditCardInteractor,
                       val pushTokenFetcher: PushTokenFetcher,
                       val analyticsInteractor: AnalyticsInteractor,
                       val identityManager: IdentityManager,
                       val remoteConfigRepository: RemoteConfigRepository,
                       val owoxBundleFactory: HitIdGenerator
    )
}
