/*
 * Queues and forwards every ProfileInfoDetailsView call from a presenter, so the screen can be
 * detached and re-attached without losing what it was told. Each method wraps its arguments in a
 * matching inner command, records it with viewCommands.beforeApply, forwards the call to every
 * attached view, then calls afterApply. When no view is attached, the method returns right after
 * beforeApply and leaves the command queued; MvpViewState applies it when a view attaches. The
 * strategy class passed to each command decides whether the command stays queued after it runs:
 * AddToEndStrategy keeps it, and OneExecutionStateStrategy removes it in afterApply.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation

import app.metro.digital.leto.metro_android.flow.home.profileInfo.model.LegalEntityInfo
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so the presenter calls it exactly as it would call a view.
 * MvpViewState supplies views, viewCommands and hasNotView.
 */
class `ProfileInfoDetailsView$$State` :
    MvpViewState<ProfileInfoDetailsView>(),
    ProfileInfoDetailsView {
    override fun setupProfileInfo(profileInfo: Triple<ResultEmailConfirm, CardholderDto, ResultEmailLKInformation>) {
        val command = SetupProfileInfoCommand(profileInfo)
        // beforeApply must run before the view check; otherwise calls made while the screen is
        // detached would never reach it when it attaches again.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so even a run-once command stays queued and is applied
        // once when a view attaches.
        if (hasNotView()) {
            return
        }
        // Each attached view gets the call; with two views attached, the same Triple is delivered
        // twice, once to each.
        for (view in views) {
            // The !! requires every entry of views to be non-null.
            view!!.setupProfileInfo(profileInfo)
        }
        // afterApply runs only after all views have handled the call. For AddToEndStrategy it
        // leaves the command queued; for a run-once strategy it removes it.
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same Pair object that was passed in, so a replay hands the view that
     * Pair again.
     */
    override fun setupLegalEntityInfo(legalEntityInfo: Pair<LegalEntityInfo, CustomerResponse>) {
        val command = SetupLegalEntityInfoCommand(legalEntityInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.setupLegalEntityInfo(legalEntityInfo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each flag value is queued separately. For example, calls with true, false and then true
     * leave three commands, and a newly attached view runs them in that order, ending with true.
     */
    override fun toEnableSpinner(flag: Boolean) {
        val command = ToEnableSpinnerCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.toEnableSpinner(flag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, but it is still queued, so a view attaching after this call receives
     * toRestartApp as well.
     */
    override fun toRestartApp() {
        val command = ToRestartAppCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.toRestartApp()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same flow as setupProfileInfo; the Pair reaches every attached view unchanged and is
     * replayed on each attach.
     */
    override fun changeProfileInfoIndividual(profileInfoIndividual: Pair<ResultEmailLKInformation, CardholderDto>) {
        val command = ChangeProfileInfoIndividualCommand(profileInfoIndividual)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.changeProfileInfoIndividual(profileInfoIndividual)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The CardholderDto is queued with AddToEndStrategy, so each call adds another command rather
     * than replacing the previous one.
     */
    override fun sendNewProfileInfo(responseCardholder: CardholderDto) {
        val command = SendNewProfileInfoCommand(responseCardholder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.sendNewProfileInfo(responseCardholder)
        }
        viewCommands.afterApply(command)
    }

    override fun sendNewDataLegalEntity(responseCardholder: CardholderDto) {
        val command = SendNewDataLegalEntityCommand(responseCardholder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.sendNewDataLegalEntity(responseCardholder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Run-once: if a view is attached, the error is shown and afterApply drops the command; if
     * not, it is shown once on the next attach.
     */
    override fun showValidationError() {
        val command = ShowValidationErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showValidationError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message string is stored in the command and shown once, either now or when a view next
     * attaches.
     */
    override fun showDialogWindow(message: String) {
        val command = ShowDialogWindowCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showDialogWindow(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showSendDataError() {
        val command = ShowSendDataErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showSendDataError()
        }
        viewCommands.afterApply(command)
    }

    override fun openHotLineUnknownErrorWithCardGuestScreen() {
        val command = OpenHotLineUnknownErrorWithCardGuestScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.openHotLineUnknownErrorWithCardGuestScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps both updateCallback and email; a null email is passed through as is.
     */
    override fun openEmailEnterScreen(updateCallback: () -> Unit, email: String?) {
        val command = OpenEmailEnterScreenCommand(updateCallback, email)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.openEmailEnterScreen(updateCallback, email)
        }
        viewCommands.afterApply(command)
    }

    override fun openHotLineUnknownErrorScreen() {
        val command = OpenHotLineUnknownErrorScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.openHotLineUnknownErrorScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * idStringRes is forwarded unchanged, and this class does not check it against resources.
     */
    override fun showPopupDialog(idStringRes: Int) {
        val command = ShowPopupDialogCommand(idStringRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showPopupDialog(idStringRes)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The SignUpErrorFragmentType value is queued, so each attaching view opens the error screen
     * with the same type.
     */
    override fun openSignUpErrorFragment(type: SignUpErrorFragmentType) {
        val command = OpenSignUpErrorFragmentCommand(type)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.openSignUpErrorFragment(type)
        }
        viewCommands.afterApply(command)
    }

    override fun changeProfileInfoLegalEntity(profileInfo: Pair<ResultEmailLKInformation, CardholderDto>) {
        val command = ChangeProfileInfoLegalEntityCommand(profileInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.changeProfileInfoLegalEntity(profileInfo)
        }
        viewCommands.afterApply(command)
    }

    override fun openSignUpSuccessFragment() {
        val command = OpenSignUpSuccessFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.openSignUpSuccessFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * minutes and lang are captured in one command, so a delayed delivery gets them as the same
     * pair.
     */
    override fun showGenerateBlockMessage(minutes: Int, lang: String) {
        val command = ShowGenerateBlockMessageCommand(minutes, lang)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showGenerateBlockMessage(minutes, lang)
        }
        viewCommands.afterApply(command)
    }

    /**
     * No arguments; run-once, so at most one delivery happens per queued call.
     */
    override fun updateCardsEvent() {
        val command = UpdateCardsEventCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.updateCardsEvent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The nullable second half of the Pair is not inspected here; it is forwarded as given.
     */
    override fun cancelChangeProfileInfoIndividual(resultEmailConfirm: Pair<Boolean, ResultEmailConfirm?>) {
        val command = CancelChangeProfileInfoIndividualCommand(resultEmailConfirm)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.cancelChangeProfileInfoIndividual(resultEmailConfirm)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses ShowMessage1Command, the String counterpart of ShowMessageCommand; both carry the tag
     * showMessage.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call and repeats that call on the given view
     * in apply. MvpViewState calls apply when it replays the queue to a view. The name string is
     * the command's tag, and the class is the strategy used by beforeApply and afterApply.
     */
    inner class SetupProfileInfoCommand(val profileInfo: Triple<ResultEmailConfirm, CardholderDto, ResultEmailLKInformation>) :
        ViewCommand<ProfileInfoDetailsView?>("setupProfileInfo", AddToEndStrategy::class.java) {
        /**
         * apply treats the view as non-null even though the parameter type allows null.
         */
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.setupProfileInfo(profileInfo)
        }
    }

    inner class SetupLegalEntityInfoCommand(val legalEntityInfo: Pair<LegalEntityInfo, CustomerResponse>) :
        ViewCommand<ProfileInfoDetailsView?>(
            "setupLegalEntityInfo",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.setupLegalEntityInfo(legalEntityInfo)
        }
    }

    /**
     * Holds one Boolean. Because the strategy is AddToEndStrategy, every instance stays in the
     * queue, not just the latest one.
     */
    inner class ToEnableSpinnerCommand(val flag: Boolean) :
        ViewCommand<ProfileInfoDetailsView?>("toEnableSpinner", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.toEnableSpinner(flag)
        }
    }

    /**
     * Carries no data, so instances differ only by their position in the queue.
     */
    inner class ToRestartAppCommand : ViewCommand<ProfileInfoDetailsView?>(
        "toRestartApp",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.toRestartApp()
        }
    }

    inner class ChangeProfileInfoIndividualCommand(val profileInfoIndividual: Pair<ResultEmailLKInformation, CardholderDto>) :
        ViewCommand<ProfileInfoDetailsView?>(
            "changeProfileInfoIndividual",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.changeProfileInfoIndividual(profileInfoIndividual)
        }
    }

    /**
     * Shares the parameter name responseCardholder with SendNewDataLegalEntityCommand, but has its
     * own tag, so the two stay separate in the queue.
     */
    inner class SendNewProfileInfoCommand(val responseCardholder: CardholderDto) :
        ViewCommand<ProfileInfoDetailsView?>("sendNewProfileInfo", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.sendNewProfileInfo(responseCardholder)
        }
    }

    inner class SendNewDataLegalEntityCommand(val responseCardholder: CardholderDto) :
        ViewCommand<ProfileInfoDetailsView?>("sendNewDataLegalEntity", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.sendNewDataLegalEntity(responseCardholder)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the annotation on the interface method.
     */
    inner class ShowValidationErrorCommand :
        ViewCommand<ProfileInfoDetailsView?>("showValidationError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.showValidationError()
        }
    }

    inner class ShowDialogWindowCommand(val message: String) :
        ViewCommand<ProfileInfoDetailsView?>("showDialogWindow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.showDialogWindow(message)
        }
    }

    inner class ShowSendDataErrorCommand :
        ViewCommand<ProfileInfoDetailsView?>("showSendDataError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.showSendDataError()
        }
    }

    inner class OpenHotLineUnknownErrorWithCardGuestScreenCommand :
        ViewCommand<ProfileInfoDetailsView?>(
            "openHotLineUnknownErrorWithCardGuestScreen",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.openHotLineUnknownErrorWithCardGuestScreen()
        }
    }

    /**
     * Keeps a reference to the lambda for as long as the command stays queued.
     */
    inner class OpenEmailEnterScreenCommand(val updateCallback: () -> Unit, val email: String?) :
        ViewCommand<ProfileInfoDetailsView?>("openEmailEnterScreen", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.openEmailEnterScreen(updateCallback, email)
        }
    }

    inner class OpenHotLineUnknownErrorScreenCommand :
        ViewCommand<ProfileInfoDetailsView?>("openHotLineUnknownErrorScreen", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.openHotLineUnknownErrorScreen()
        }
    }

    /**
     * A run-once command holding only the resource id.
     */
    inner class ShowPopupDialogCommand(val idStringRes: Int) :
        ViewCommand<ProfileInfoDetailsView?>("showPopupDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.showPopupDialog(idStringRes)
        }
    }

    /**
     * Kept with AddToEndStrategy, so the stored type is applied again on every attach.
     */
    inner class OpenSignUpErrorFragmentCommand(val type: SignUpErrorFragmentType) :
        ViewCommand<ProfileInfoDetailsView?>("openSignUpErrorFragment", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.openSignUpErrorFragment(type)
        }
    }

    inner class ChangeProfileInfoLegalEntityCommand(val profileInfo: Pair<ResultEmailLKInformation, CardholderDto>) :
        ViewCommand<ProfileInfoDetailsView?>(
            "changeProfileInfoLegalEntity",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.changeProfileInfoLegalEntity(profileInfo)
        }
    }

    inner class OpenSignUpSuccessFragmentCommand :
        ViewCommand<ProfileInfoDetailsView?>("openSignUpSuccessFragment", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.openSignUpSuccessFragment()
        }
    }

    /**
     * Both values are kept as given; no range check is made on minutes.
     */
    inner class ShowGenerateBlockMessageCommand(val minutes: Int, val lang: String) :
        ViewCommand<ProfileInfoDetailsView?>(
            "showGenerateBlockMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.showGenerateBlockMessage(minutes, lang)
        }
    }

    inner class UpdateCardsEventCommand :
        ViewCommand<ProfileInfoDetailsView?>("updateCardsEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.updateCardsEvent()
        }
    }

    /**
     * The Pair may hold a null ResultEmailConfirm; apply forwards it without inspecting it.
     */
    inner class CancelChangeProfileInfoIndividualCommand(val resultEmailConfirm: Pair<Boolean, ResultEmailConfirm?>) :
        ViewCommand<ProfileInfoDetailsView?>(
            "cancelChangeProfileInfoIndividual",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.cancelChangeProfileInfoIndividual(resultEmailConfirm)
        }
    }

    /**
     * Shares the tag showMessage with ShowMessage1Command; the two differ only in argument type,
     * an Int resource id here.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<ProfileInfoDetailsView?>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.showMessage(resId)
        }
    }

    /**
     * The String-argument twin of ShowMessageCommand, with the same tag and the same run-once
     * strategy.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ProfileInfoDetailsView?>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ProfileInfoDetailsView?) {
            mvpView!!.showMessage(message)
        }
    }
}
