/*
 * Declares what a presenter can tell the individual sign-up email screen to do: show dialogs and
 * errors, navigate to the error or success screens, show the mailing gift text, and fill in the
 * email from a user entity. Moxy strategy annotations decide which calls are replayed to a screen
 * that reattaches.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginView
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This is the default strategy for methods that carry no annotation of their own, but every method
 * declared here sets its own.
 */
@AddToEndSingle
interface IndividualEmailView : BasePreLoginView {
    @OneExecution
    fun showPopupDialog(idStringRes: Int)

    @OneExecution
    fun showErrorDialog()

    @OneExecution
    fun showValidationError()

    @OneExecution
    fun openHotLineUnknownErrorScreen()

    @OneExecution
    fun openSignUpErrorFragment(type: SignUpErrorFragmentType)

    @OneExecution
    fun toBack()

    @OneExecution
    fun openSignUpSuccessFragment(isLaunchMode: Boolean)

    @OneExecution
    fun openInformationWindow(text: String)

    @AddToEndSingle
    fun setMailingGiftText(mailingGiftText: MailingGiftText)

    /**
     * Because this is one-execution, the email is pushed once and is not restored when a view
     * reattaches.
     */
    @OneExecution
    fun setEmail(userEntity: Optional<UserEntity>)

}
