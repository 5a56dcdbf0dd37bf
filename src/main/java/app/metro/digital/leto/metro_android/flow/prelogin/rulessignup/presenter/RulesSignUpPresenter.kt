/*
 * Moxy presenter for the rules dialog, with no state or logic of its own.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView

@InjectViewState
class RulesSignUpPresenter : MvpPresenter<MvpView>()
