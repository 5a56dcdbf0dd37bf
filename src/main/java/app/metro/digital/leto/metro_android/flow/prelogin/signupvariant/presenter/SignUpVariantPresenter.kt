package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter

import moxy.MvpPresenter
import moxy.MvpView
import unnamed.CardHolderTracker

/**
 * Holds only the session and has no view logic of its own.
 */
class SignUpVariantPresenter(
    val session: CardHolderTracker
) : MvpPresenter<MvpView>()
