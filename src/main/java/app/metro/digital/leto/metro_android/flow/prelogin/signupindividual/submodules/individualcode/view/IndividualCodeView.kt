/*
 * Declares the calls a presenter makes on the individual-code step of sign-up, each tagged with
 * the Moxy strategy that decides whether it survives while no view is attached. One-shot
 * navigation and dialogs use @OneExecution, the wrong-code and verification states use
 * @AddToEndSingle so they are restored on reattach, and startTimer uses @Skip.
 * IndividualCodeView$$State names the same strategies in its command classes and those are what
 * run, so changing an annotation here needs the matching change there.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view

import app.metro.digital.leto.metro_android.authorization.SendOtpAction
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginView
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

@AddToEndSingle
interface IndividualCodeView :
    BasePreLoginView {


    @OneExecution
    fun showMessageDialog(idMessage: Int)

    @OneExecution
    fun openNameEnterScreen(callback: () -> Unit,
                            firstName: String,
                            lastName: String,
                            birthDate: String,
                            email: String,
                            cardholder: Cardholder)
    @OneExecution
    fun openBirthDateEnterScreen(callback:()->Unit,
                                 birthDate: String,
                                 email: String,
                                 cardholder: Cardholder)
    @OneExecution
    fun openEmailEnterScreen(callback: () -> Unit,
                             email: String,
                             cardholder: Cardholder)

    @OneExecution
    fun openHotLineUnknownErrorWithCardGuestScreen()

    @OneExecution
    fun showPopupDialog(idStringRes: Int)

    @OneExecution
    fun showDialogIsResendSms(idStringRes: Int)

    @OneExecution
    fun showIncompleteCardholderInfoState()

    @OneExecution
    fun openMultiSelectCardFragment(cards: List<Card>)

    @OneExecution
    fun openSingleSelectCardFragment(card: Card)

    @OneExecution
    fun openWarningFragmentCardList(cardList: List<Card>)

    @OneExecution
    fun openWarningFragmentCardHolder(cardholder: Cardholder)

    @OneExecution
    fun openSignUpVariant(phone: String)

    @OneExecution
    fun updateGooglePlayServices()

    @OneExecution
    fun showResultSendSms(result: Resource<out SendOtpAction<ResultSendSms>>)

    /**
     * A timer start sent while no view is attached is dropped rather than queued.
     */
    @Skip
    fun startTimer(milliseconds: Long)

    /**
     * The latest value is reapplied to each view that attaches.
     */
    @AddToEndSingle
    fun showWrongCode(isShow: Boolean)

    /**
     * Both verification states can be queued at once; the one called last is applied last.
     */
    @AddToEndSingle
    fun showVerifyByPhoneCall()

    @AddToEndSingle
    fun showVerifyBySms()

    @OneExecution
    fun showNavigation()

    /**
     * Runs once per call, even across several detach and attach cycles.
     */
    @OneExecution
    fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState)
}
