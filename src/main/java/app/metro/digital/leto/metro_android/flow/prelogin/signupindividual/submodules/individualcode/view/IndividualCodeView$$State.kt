/*
 * Records each call made on the individual-code screen's view as a Moxy ViewCommand, so a
 * presenter can call it while no view is attached and the view catches up when it returns. Each
 * override builds a command holding its arguments and hands it to viewCommands.beforeApply, where
 * the command's strategy edits the queue. It then delivers the call straight to every view in
 * views and calls afterApply, so the strategy can drop what is finished. When hasNotView() is true
 * the method returns after beforeApply, and the queue alone decides what a later attach replays.
 * The inner command classes repeat the call in apply, and the strategy class each one names sets
 * how long it stays queued.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view

import android.net.Uri
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.authorization.SendOtpAction
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements IndividualCodeView itself, so a presenter calls it as it would a real view;
 * MvpViewState supplies views, viewCommands and hasNotView, and every override keeps the order
 * beforeApply, check for views, deliver, afterApply.
 */
class `IndividualCodeView$$State` : MvpViewState<IndividualCodeView>(), IndividualCodeView {

    override fun openHotLineScreen(
        hotLineFragmentState: HotLineFragmentState
    ) {
        val command = OpenHotLineScreenCommand(
            hotLineFragmentState
        )
        // beforeApply runs ahead of the view check, so the command reaches the queue even with
        // nothing attached; under OneExecutionStateStrategy it is appended and later replayed to
        // an attaching view a single time.
        viewCommands.beforeApply(command)
        // With no attached view there is nothing to deliver to directly, and afterApply is not
        // reached, so the queued command waits for the next attach.
        if (hasNotView()) {
            return
        }

        // Delivers to every attached view by calling the method itself rather than command.apply;
        // both use the same arguments, so direct delivery and replay show the same screen.
        views.forEach { it.openHotLineScreen(hotLineFragmentState) }

        // afterApply removes a one-execution command once it has been delivered, so a view that
        // detaches and reattaches later does not open the hot-line screen a second time.
        viewCommands.afterApply(command)
    }

    override fun startTimer(milliseconds: Long) {
        val command = StartTimerCommand(
            milliseconds
        )
        // SkipStrategy keeps nothing in the queue, so the timer reaches only views attached at the
        // moment of the call: startTimer(60000) made while detached is lost, and a view attaching
        // afterwards shows no running timer unless the presenter calls again.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.startTimer(milliseconds) }

        viewCommands.afterApply(command)
    }

    override fun showWrongCode(isShow: Boolean) {
        val command = ShowWrongCodeCommand(
            isShow
        )
        // Under AddToEndSingleStrategy an earlier queued ShowWrongCodeCommand is dropped and this
        // one appended: showWrongCode(true) then showWrongCode(false) while detached leaves only
        // false, so the reattached view ends with the error hidden; the entry stays after
        // delivery, so each later attach reapplies the latest value.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showWrongCode(isShow) }

        viewCommands.afterApply(command)
    }

    override fun showNavigation() {
        val command = ShowNavigationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showNavigation() }

        viewCommands.afterApply(command)
    }

    override fun showPopupDialog(idStringRes: Int) {
        val command = ShowPopupDialogCommand(
            idStringRes
        )
        // The popup is one-shot: if no view is attached it waits in the queue and is shown once on
        // attach, then removed, so it does not pop up again after a rotation.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showPopupDialog(idStringRes) }

        viewCommands.afterApply(command)
    }

    override fun showDialogIsResendSms(idStringRes: Int) {
        val command = ShowDialogIsResendSmsCommand(
            idStringRes
        )
        // Queued independently of ShowPopupDialogCommand even though both take a string resource
        // id, so a popup and a resend dialog requested while detached are both replayed, in call
        // order.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showDialogIsResendSms(idStringRes) }

        viewCommands.afterApply(command)
    }

    override fun showIncompleteCardholderInfoState() {
        val command = ShowIncompleteCardholderInfoStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showIncompleteCardholderInfoState() }

        viewCommands.afterApply(command)
    }

    override fun openNameEnterScreen(
        callback: () -> Unit,
        firstName: String,
        lastName: String,
        birthDate: String,
        email: String,
        cardholder: Cardholder
    ) {
        // The command holds the callback lambda together with the strings and cardholder, so
        // whatever the lambda captures stays referenced while the command waits in the queue,
        // until it is replayed and afterApply removes it.
        val command = OpenNameEnterScreenCommand(
            callback,
            firstName,
            lastName,
            birthDate,
            email,
            cardholder
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openNameEnterScreen(
                callback,
                firstName,
                lastName,
                birthDate,
                email,
                cardholder
            )
        }

        viewCommands.afterApply(command)

    }

    override fun openBirthDateEnterScreen(
        callback: () -> Unit,
        birthDate: String,
        email: String,
        cardholder: Cardholder
    ) {
        // Same shape as the name step with fewer fields; the callback is kept the same way until
        // the one replay.
        val command = OpenBirthDateEnterScreenCommand(
            callback,
            birthDate,
            email,
            cardholder
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openBirthDateEnterScreen(
                callback,
                birthDate,
                email,
                cardholder
            )
        }

        viewCommands.afterApply(command)
    }

    override fun openEmailEnterScreen(callback: () -> Unit, email: String, cardholder: Cardholder) {

        // As with the other entry screens, the callback travels with the command, so a view
        // attaching later receives the same callback the presenter passed.
        val command = OpenEmailEnterScreenCommand(callback, email, cardholder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openEmailEnterScreen(callback, email, cardholder) }

        viewCommands.afterApply(command)
    }

    override fun openHotLineUnknownErrorWithCardGuestScreen() {
        val command = OpenHotLineUnknownErrorWithCardGuestScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openHotLineUnknownErrorWithCardGuestScreen() }

        viewCommands.afterApply(command)
    }

    override fun openMultiSelectCardFragment(cards: List<Card>) {

        // The command stores the list reference it was given, not a copy, so changes made to that
        // list before a detached view reattaches appear in the replayed call.
        val command = OpenMultiSelectCardFragmentCommand(cards)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openMultiSelectCardFragment(cards) }

        viewCommands.afterApply(command)

    }

    override fun openSingleSelectCardFragment(card: Card) {
        val command = OpenSingleSelectCardFragmentCommand(card)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openSingleSelectCardFragment(card) }

        viewCommands.afterApply(command)
    }

    override fun openWarningFragmentCardList(cardList: List<Card>) {

        // Keeps the given list reference the same way as the multi-select command; an empty list
        // is passed through as is, with no check here.
        val command = OpenWarningFragmentCardListCommand(cardList)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openWarningFragmentCardList(cardList) }

        viewCommands.afterApply(command)


    }

    override fun openWarningFragmentCardHolder(cardholder: Cardholder) {
        val command = OpenWarningFragmentCardHolderCommand(cardholder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openWarningFragmentCardHolder(cardholder) }

        viewCommands.afterApply(command)

    }

    override fun showMessageDialog(idMessage: Int) {
        val command = ShowMessageDialogCommand(idMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessageDialog(idMessage) }

        viewCommands.afterApply(command)
    }

    override fun openSignUpVariant(phone: String) {

        // The phone string is captured at call time, so the replayed navigation uses the number as
        // it was when the presenter asked, not any later value.
        val command = OpenSignUpVariantCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openSignUpVariant(phone) }

        viewCommands.afterApply(command)
    }

    override fun updateGooglePlayServices() {
        val command = UpdateGooglePlayServicesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.updateGooglePlayServices() }

        viewCommands.afterApply(command)
    }

    override fun showResultSendSms(result: Resource<out SendOtpAction<ResultSendSms>>) {
        // A send-SMS result that arrives while the view is detached is not lost: the Resource is
        // queued as is and shown once when the view returns.
        val command = ShowResultSendSmsCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showResultSendSms(result) }

        viewCommands.afterApply(command)
    }

    override fun showVerifyByPhoneCall() {
        // Sticky under AddToEndSingleStrategy; it sits in the queue beside ShowVerifyBySmsCommand,
        // so calls made in the order Sms, PhoneCall, Sms leave PhoneCall then Sms, and a
        // reattaching view ends on the SMS state.
        val command = ShowVerifyByPhoneCallCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showVerifyByPhoneCall() }

        viewCommands.afterApply(command)
    }

    override fun showVerifyBySms() {
        // Replaces any earlier ShowVerifyBySmsCommand and moves to the end of the queue, so
        // whichever verification mode was chosen last is applied last on replay.
        val command = ShowVerifyBySmsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showVerifyBySms() }

        viewCommands.afterApply(command)
    }

    override fun enableSpinner(isEnable: Boolean) {
        // Unlike the sticky verification states, the spinner flag is one-shot: enableSpinner(true)
        // queued while detached is replayed once and then removed, so a second attach does not
        // restore the spinner.
        val command = EnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.enableSpinner(isEnable) }

        viewCommands.afterApply(command)
    }

    override fun openFavoriteStoreFragment(onSuccessAction: Int) {
        // The Int is passed through untouched to the view; this method gives it no meaning and
        // does no range check.
        val command = OpenFavoriteStoreFragmentCommand(onSuccessAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openFavoriteStoreFragment(onSuccessAction) }

        viewCommands.afterApply(command)
    }

    override fun openHomeFlow(loginCompleteNavigation: LoginCompleteNavigation) {
        // Navigation to the home flow is one-shot, so a completed login reported while detached
        // runs exactly once on the next attach.
        val command = OpenHomeFlowCommand(loginCompleteNavigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openHomeFlow(loginCompleteNavigation) }

        viewCommands.afterApply(command)
    }

    override fun openAlcoclub(uri: Uri) {
        val command = OpenAlcoclubCommand(uri)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.openAlcoclub(uri) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        // The Int and String overloads use separate command classes because each must hold a
        // different argument type; both carry the tag "showMessage".
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // Queued through ShowMessage1Command; as a one-execution command it is shown once whether
        // delivered directly now or replayed later.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays showMessage(String); it shares the "showMessage" tag with ShowMessageCommand, which
     * replays the Int overload.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<IndividualCodeView>("showMessage", OneExecutionStateStrategy::class.java) {
        /**
         * apply is the path used when the queue replays the call to an attaching view; direct
         * delivery in the override does not go through it.
         */
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<IndividualCodeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showMessage(resId)
        }
    }

    inner class OpenAlcoclubCommand(val uri: Uri) :
        ViewCommand<IndividualCodeView>("openAlcoclub", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openAlcoclub(uri)
        }
    }

    inner class OpenHomeFlowCommand(val loginCompleteNavigation: LoginCompleteNavigation) :
        ViewCommand<IndividualCodeView>("openHomeFlow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openHomeFlow(loginCompleteNavigation)
        }
    }

    inner class OpenFavoriteStoreFragmentCommand(val onSuccessAction: Int) :
        ViewCommand<IndividualCodeView>("openFavoriteStoreFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openFavoriteStoreFragment(onSuccessAction)
        }
    }

    inner class EnableSpinnerCommand(val isEnable: Boolean) :
        ViewCommand<IndividualCodeView>("enableSpinner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.enableSpinner(isEnable)
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command in the queue after it runs, so every attaching
     * view reapplies the SMS verification state.
     */
    inner class ShowVerifyBySmsCommand :
        ViewCommand<IndividualCodeView>("showVerifyBySms", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showVerifyBySms()
        }
    }

    inner class ShowVerifyByPhoneCallCommand :
        ViewCommand<IndividualCodeView>("showVerifyByPhoneCall", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showVerifyByPhoneCall()
        }
    }

    /**
     * Holds the Resource with its out-projected type exactly as received, so apply hands the view
     * the same object the presenter sent.
     */
    inner class ShowResultSendSmsCommand(val result: Resource<out SendOtpAction<ResultSendSms>>) :
        ViewCommand<IndividualCodeView>("showResultSendSms", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showResultSendSms(result)
        }
    }

    inner class UpdateGooglePlayServicesCommand :
        ViewCommand<IndividualCodeView>("updateGooglePlayServices", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.updateGooglePlayServices()
        }
    }

    inner class OpenSignUpVariantCommand(val phone: String) :
        ViewCommand<IndividualCodeView>("openSignUpVariant", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openSignUpVariant(phone)
        }
    }

    inner class ShowMessageDialogCommand(val idMessage: Int) :
        ViewCommand<IndividualCodeView>("showMessageDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showMessageDialog(idMessage)
        }
    }

    inner class OpenWarningFragmentCardHolderCommand(val cardholder: Cardholder) :
        ViewCommand<IndividualCodeView>("openWarningFragmentCardHolder", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openWarningFragmentCardHolder(cardholder)
        }
    }

    inner class OpenWarningFragmentCardListCommand(val cardList: List<Card>) :
        ViewCommand<IndividualCodeView>("openWarningFragmentCardList", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openWarningFragmentCardList(cardList)
        }
    }

    inner class OpenSingleSelectCardFragmentCommand(val card: Card) :
        ViewCommand<IndividualCodeView>("openSingleSelectCardFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openSingleSelectCardFragment(card)
        }
    }

    inner class OpenMultiSelectCardFragmentCommand(val cards: List<Card>) :
        ViewCommand<IndividualCodeView>("openMultiSelectCardFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openMultiSelectCardFragment(cards)
        }
    }

    inner class OpenHotLineUnknownErrorWithCardGuestScreenCommand :
        ViewCommand<IndividualCodeView>("openHotLineUnknownErrorWithCardGuestScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openHotLineUnknownErrorWithCardGuestScreen()
        }
    }

    /**
     * The callback is stored with the fields and passed back unchanged in apply, so the view
     * receives the lambda the presenter originally supplied.
     */
    inner class OpenEmailEnterScreenCommand(
        val callback: () -> Unit,
        val email: String,
        val cardholder: Cardholder,
    ) : ViewCommand<IndividualCodeView>("openEmailEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openEmailEnterScreen(callback, email, cardholder)
        }
    }

    inner class OpenBirthDateEnterScreenCommand(
        val callback: () -> Unit,
        val birthDate: String,
        val email: String,
        val cardholder: Cardholder,
    ) : ViewCommand<IndividualCodeView>("openBirthDateEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openBirthDateEnterScreen(callback, birthDate, email, cardholder)
        }
    }

    /**
     * Carries all six values the name step needs; apply passes them in the same order as the
     * interface method, so reordering fields here would not change the call.
     */
    inner class OpenNameEnterScreenCommand(
        val callback: () -> Unit,
        val firstName: String,
        val lastName: String,
        val birthDate: String,
        val email: String,
        val cardholder: Cardholder,
    ) : ViewCommand<IndividualCodeView>("openNameEnterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openNameEnterScreen(
                callback,
                firstName,
                lastName,
                birthDate,
                email,
                cardholder
            )
        }
    }

    inner class ShowIncompleteCardholderInfoStateCommand :
        ViewCommand<IndividualCodeView>("showIncompleteCardholderInfoState", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showIncompleteCardholderInfoState()
        }
    }

    inner class ShowDialogIsResendSmsCommand(val idStringRes: Int) :
        ViewCommand<IndividualCodeView>("showDialogIsResendSms", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showDialogIsResendSms(idStringRes)
        }
    }

    inner class ShowPopupDialogCommand(val idStringRes: Int) :
        ViewCommand<IndividualCodeView>("showPopupDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showPopupDialog(idStringRes)
        }
    }

    inner class ShowNavigationCommand :
        ViewCommand<IndividualCodeView>("showNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showNavigation()
        }
    }

    /**
     * The one command besides the two verification states that uses AddToEndSingleStrategy, which
     * is why the wrong-code flag survives reattachment while dialogs and navigation do not.
     */
    inner class ShowWrongCodeCommand(val isShow: Boolean) :
        ViewCommand<IndividualCodeView>("showWrongCode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.showWrongCode(isShow)
        }
    }

    /**
     * Under SkipStrategy this command is never put in the queue, so apply is not reached through
     * replay; the timer is only started by the direct call in startTimer.
     */
    inner class StartTimerCommand(val milliseconds: Long) :
        ViewCommand<IndividualCodeView>("startTimer", SkipStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.startTimer(milliseconds)
        }
    }

    /**
     * The HotLineFragmentState is held as given and handed to the view once, either directly or on
     * the next attach.
     */
    inner class OpenHotLineScreenCommand(val hotLineFragmentState: HotLineFragmentState) :
        ViewCommand<IndividualCodeView>("openHotLineScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IndividualCodeView) {
            mvpView.openHotLineScreen(hotLineFragmentState)
        }
    }
}
