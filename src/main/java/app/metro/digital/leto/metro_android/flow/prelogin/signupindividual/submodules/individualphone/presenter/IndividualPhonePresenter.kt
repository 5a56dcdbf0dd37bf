package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.presenter

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.view.IndividualPhoneView
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.BaseAuthorisedProfilePresenter
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import moxy.InjectViewState

/**
 * Drives the phone step of sign-in (the one that other screens' "sign in" opens): it sends the
 * code (the base's sendPhoneNumber), routes each result to the view and records phones a code was
 * sent to.
 */
@InjectViewState
class IndividualPhonePresenter(
        userInteractor: UserInteractor,
        authorizationInteractor: AuthorizationInteractor,
) : BaseAuthorisedProfilePresenter<IndividualPhoneView>(userInteractor, authorizationInteractor) {

    // Last phone number a code was sent to; saved as feedback in onFirstViewAttach.
    val phoneSubject = BehaviorSubject.create<String>()

    // Emitted before opening the code screen, so feedback is saved only for phones that actually
    // got a code.
    override fun onSmsSent(phone: String) {
        phoneSubject.onNext(phone)
        viewState.openIndividualCodeFragment(phone)
    }

    override fun onPopup(message: Int) = viewState.showPopupDialog(message)

    override fun onUpdateGooglePlayServices() = viewState.updateGooglePlayServices()

    fun onSupportClick() = viewState.openHotLineScreen()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The subject starts without a value, so savePhoneFeedback runs only for phones a code was
        // sent to; each onNext triggers another save.
        phoneSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMapCompletable {
                    authorizationInteractor
                            .savePhoneFeedback(it)
                }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ }, RxThrowable.errorConsumer(logger))
                .autoDisposable()
    }
}
