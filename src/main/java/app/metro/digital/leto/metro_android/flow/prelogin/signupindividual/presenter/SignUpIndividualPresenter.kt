/*
 * Presenter for SignUpIndividualView with no members of its own beyond MvpPresenter.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualView
import moxy.MvpPresenter

class SignUpIndividualPresenter: MvpPresenter<SignUpIndividualView>()
