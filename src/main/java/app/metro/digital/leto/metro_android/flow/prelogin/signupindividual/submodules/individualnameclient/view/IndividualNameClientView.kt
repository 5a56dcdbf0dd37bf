/*
 * Declares the calls a presenter makes on the individual name screen of sign-up: pushing the user,
 * errors, a spinner state and navigation to the birth date and email screens. Methods without
 * their own annotation, here only setUser, take the interface-level @AddToEndSingle, while the
 * @OneExecution ones are delivered once.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginView
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface IndividualNameClientView: BasePreLoginView {

    fun setUser(userEntity: UserEntity?)

    @OneExecution
    fun showValidationError()

    @OneExecution
    fun showSendDataError()

    @OneExecution
    fun openHotLineUnknownErrorWithCardGuestScreen()

    @OneExecution
    fun toBack()

    /** A new sign-up: the names go on to the birth date step. */
    @OneExecution
    fun showUserInfo(firstName: String, lastName: String)

    @OneExecution
    fun openBirthDateEnterScreen(
        updateCallback: Function0<Unit>?,
        birthDate: String?,
        email: String?
    )

    @OneExecution
    fun openEmailEnterScreen(
        updateCallback: Function0<Unit>?,
        email: String?
    )

    @OneExecution
    fun showDialogWindow(message:String?)

    /**
     * Repeats the interface-level strategy, so a view that attaches later is given only the latest
     * value.
     */
    @AddToEndSingle
    fun toEnableSpinner(isEbanble: Boolean)
}
