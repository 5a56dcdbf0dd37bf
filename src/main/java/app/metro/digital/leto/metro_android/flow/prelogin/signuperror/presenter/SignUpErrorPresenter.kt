/*
 * Holds the sign-up error screen's interactor and CardHolderTracker; the fragment reads eventBus
 * directly, and the presenter adds no logic of its own.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView
import unnamed.CardHolderTracker
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.interactor.SignUpErrorInteractor

@InjectViewState
class SignUpErrorPresenter constructor(
    val interactor: SignUpErrorInteractor,
    val eventBus: CardHolderTracker
) : MvpPresenter<MvpView>() {
}
