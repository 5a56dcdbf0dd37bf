/*
 * Declares the navigation, error-screen, popup and back calls that this view adds to
 * BasePreLoginView. IndividualGenderView$$State mirrors each of them with one queued command.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface IndividualGenderView : BasePreLoginView {

    @OneExecution
    fun openHotLineUnknownErrorScreen()

    @OneExecution
    fun showPopupDialog(@StringRes idStringRes: Int)

    @OneExecution
    fun toBack()

    @OneExecution
    fun openIndividualEmailFragment(firstName: String, lastName: String, birthDate: String)

    @OneExecution
    fun openSignUpErrorFragment(type: SignUpErrorFragmentType)

    @OneExecution
    fun openEmailEnterScreen(updateCallback: () -> Unit, email: String)
}
