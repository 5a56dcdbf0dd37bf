/*
 * Sends a phone number for a one-time code and turns the answer into a view step. sendPhoneNumber
 * does the request on the io scheduler and handles each Resource on the main thread. Data goes
 * through handleSendSms, which picks code entry, a popup or the hot line screen. Failures go to
 * showError. Subclasses choose what happens through the open hooks, and onSmsSent and
 * onUpdateGooglePlayServices do nothing by default.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.authorization.SendOtpAction
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.BasePhoneNumberView
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import www.metro.com.R

/**
 * The phone step that the sign-in screens share: the number is sent for a one-time code, and the
 * answer opens the code entry or tells why it can't.
 */
open class BaseAuthorisedProfilePresenter<View : BasePhoneNumberView>(
    val userInteractor: UserInteractor,
    val authorizationInteractor: AuthorizationInteractor,
) : BaseMvpPresenter<View>() {

    /**
     * [phone] is digits only; [smsHash] lets the SMS Retriever hand the code to the app.
     */
    fun sendPhoneNumber(phone: String, smsHash: String?) {
        // Errors can come in two ways, as a Resource.Error value or as a stream failure. Both
        // reach showError, so the spinner is turned off in either case.
        authorizationInteractor.sendSMS(phone, smsHash, false)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ resource ->
                when (resource) {
                    is Resource.Loading -> viewState.enableSpinner(true)
                    is Resource.Data -> {
                        viewState.enableSpinner(false)
                        // Proceed hands the send result on to handleSendSms.
                        // UpdateGooglePlayServices goes only to its hook, and the phone number is
                        // not used in that case.
                        when (val action = resource.value) {
                            is SendOtpAction.Proceed<ResultSendSms> -> handleSendSms(phone, action.data)
                            is SendOtpAction.UpdateGooglePlayServices<ResultSendSms> -> onUpdateGooglePlayServices()
                        }
                    }
                    is Resource.Error -> showError(resource.throwable)
                }
            }, ::showError)
            .autoDisposable()
    }

    private fun handleSendSms(phone: String, result: ResultSendSms) {
        when (result) {
            // An already authorised number goes on to code entry, just as a fresh send does.
            ResultSendSms.Success, ResultSendSms.Authorised -> onSmsSent(phone)
            ResultSendSms.ExceededNumberOfAttempts -> onPopup(R.string.sign_up_error_sms)
            ResultSendSms.ErrorServiceSms -> onPopup(R.string.error_service_send_SMS_temporarily_unavailable)
            // A blocked number gets its own hot line state. Unexpected and unknown errors share
            // the UnknownError state.
            ResultSendSms.BlockedPhone -> viewState.openHotLineScreen(HotLineFragmentState.PhoneNumberIsBlocked)
            ResultSendSms.UnexpectedError, ResultSendSms.UnknownError -> viewState.openHotLineScreen(HotLineFragmentState.UnknownError)
        }
    }

    /** The code was sent to [phone]: the screen goes on to the code entry. */
    protected open fun onSmsSent(phone: String) = Unit

    /**
     * The value is a string resource id, such as the ones handleSendSms passes.
     */
    protected open fun onPopup(message: Int) = viewState.showMessage(message)

    protected open fun onUpdateGooglePlayServices() = Unit

    /**
     * The spinner is turned off before anything else. The message is shown only when it is
     * non-null, but the error is always passed to the logging consumer.
     */
    fun showError(err: Throwable) {
        viewState.enableSpinner(false)
        err.message?.let { viewState.showMessage(it) }
        RxThrowable.errorConsumer(logger).invoke(err)
    }
}
