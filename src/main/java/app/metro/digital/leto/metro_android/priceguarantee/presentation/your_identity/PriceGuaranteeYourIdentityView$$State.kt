/*
 * Turns every call the presenter makes on the your-identity view into a command object, queues it
 * in viewCommands, and forwards it to each attached view. Each override follows the same order:
 * build the command, let its strategy place it in the queue through beforeApply, stop if no view
 * is attached, call the views, then let the strategy prune the queue through afterApply. Commands
 * left in the queue are replayed on views that attach later, so the strategy given to each
 * ViewCommand decides whether a call outlives a detach. Two calls use AddToEndSingleStrategy and
 * the rest use OneExecutionStateStrategy.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.your_identity

import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.PriceGuaranteeStatus

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by this generated class name
open class `PriceGuaranteeYourIdentityView$$State` :
    MvpViewState<PriceGuaranteeYourIdentityView>(),
    PriceGuaranteeYourIdentityView {

    /**
     * With a view attached, the command is queued, run on each view, and then removed by
     * OneExecutionStateStrategy.afterApply, so it never replays. With no view attached, the method
     * returns after beforeApply, and the command stays queued until the next view attaches and
     * runs it once.
     */
    override fun enableSpinner() {
        val command = EnableSpinnerCommand().apply {
            viewCommands.beforeApply(this)
        }
        // Returning here also skips afterApply, so the command stays in the queue. When views are
        // present, they are called directly below rather than through command.apply.
        if (hasNotView()) return
        views.forEach { it.enableSpinner() }
        // For OneExecutionStateStrategy this removes the command that just ran. Without this step,
        // the spinner call would replay on every reattach.
        viewCommands.afterApply(command)
    }

    /**
     * The tag string passed to ViewCommand is the method name. Strategies that match by tag use it
     * to find earlier copies of the same call.
     */
    inner class EnableSpinnerCommand internal constructor() :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "enableSpinner",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.enableSpinner()
        }
    }

    override fun disableSpinner() {
        val command = DisableSpinnerCommand().apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.disableSpinner() }
        viewCommands.afterApply(command)
    }

    inner class DisableSpinnerCommand internal constructor() :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "disableSpinner",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.disableSpinner()
        }
    }

    /**
     * isTradecenterEligible is stored in the command, so a navigation requested while detached
     * still has the value when it runs on the next attach. It fires at most once per queued
     * command and not again on later reattachments.
     */
    override fun openPriceGuaranteeUnavailableFragment(isTradecenterEligible: Boolean) {
        val command = OpenPriceGuaranteeUnavailableFragmentCommand(isTradecenterEligible).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.openPriceGuaranteeUnavailableFragment(isTradecenterEligible) }
        viewCommands.afterApply(command)
    }

    inner class OpenPriceGuaranteeUnavailableFragmentCommand internal constructor(
        val isTradecenterEligible: Boolean
    ) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "openPriceGuaranteeUnavailableFragment",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.openPriceGuaranteeUnavailableFragment(isTradecenterEligible)
        }
    }

    override fun openMakeRequestForRefundFragment() {
        val command = OpenMakeRequestForRefundFragmentCommand().apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.openMakeRequestForRefundFragment() }
        viewCommands.afterApply(command)
    }

    inner class OpenMakeRequestForRefundFragmentCommand internal constructor() :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "openMakeRequestForRefundFragment",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.openMakeRequestForRefundFragment()
        }
    }

    /**
     * The status is applied once and is not restored on a recreated view, unlike setUserData,
     * which uses a different strategy.
     */
    override fun setPriceGuaranteeStatus(priceGuaranteeStatus: PriceGuaranteeStatus) {
        val command = SetPriceGuaranteeStatusCommand(priceGuaranteeStatus).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.setPriceGuaranteeStatus(priceGuaranteeStatus) }
        viewCommands.afterApply(command)
    }

    inner class SetPriceGuaranteeStatusCommand internal constructor(val priceGuaranteeStatus: PriceGuaranteeStatus) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "setPriceGuaranteeStatus",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.setPriceGuaranteeStatus(priceGuaranteeStatus)
        }
    }

    override fun setUserData(cardholder: CardholderDto) {
        val command = SetUserDataCommand(cardholder).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.setUserData(cardholder) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier setUserData command from the queue and appends
     * this one, and its afterApply leaves the command in place. After setUserData(a) and then
     * setUserData(b), the queue holds one command with b, and each new view receives b.
     */
    inner class SetUserDataCommand internal constructor(val cardholder: CardholderDto) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "setUserData",
            AddToEndSingleStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.setUserData(cardholder)
        }
    }

    /**
     * Runs once only, so a view attached after it has run does not see the email confirmation
     * state again unless the presenter calls this method again.
     */
    override fun setEmailConfirmState(emailConfirm: Boolean) {
        val command = SetEmailConfirmStateCommand(emailConfirm).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.setEmailConfirmState(emailConfirm) }
        viewCommands.afterApply(command)
    }

    inner class SetEmailConfirmStateCommand internal constructor(val emailConfirm: Boolean) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "setEmailConfirmState",
            OneExecutionStateStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.setEmailConfirmState(emailConfirm)
        }
    }

    /**
     * OneExecutionStateStrategy appends without looking at earlier commands. Two calls made while
     * detached therefore both run, in call order, on the next attach.
     */
    override fun showEmailNotConfirm(isValidEmail: Boolean) {
        val command = ShowEmailNotConfirmCommand(isValidEmail).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.showEmailNotConfirm(isValidEmail) }
        viewCommands.afterApply(command)
    }

    inner class ShowEmailNotConfirmCommand internal constructor(val isValidEmail: Boolean) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "showEmailNotConfirm",
            OneExecutionStateStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.showEmailNotConfirm(isValidEmail)
        }
    }

    /**
     * The two uncheck commands are separate queue entries, and each runs once on the first view
     * available.
     */
    override fun setCheckBoxAdvertiseAgreementUnCheck() {
        val command = SetCheckBoxAdvertiseAgreementUnCheckCommand().apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.setCheckBoxAdvertiseAgreementUnCheck() }
        viewCommands.afterApply(command)
    }

    inner class SetCheckBoxAdvertiseAgreementUnCheckCommand internal constructor() :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "setCheckBoxAdvertiseAgreementUnCheck",
            OneExecutionStateStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.setCheckBoxAdvertiseAgreementUnCheck()
        }
    }

    override fun setCheckBoxAgreementWithTermsOfPromotionUnCheck() {
        val command = SetCheckBoxAgreementWithTermsOfPromotionUnCheckCommand().apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.setCheckBoxAgreementWithTermsOfPromotionUnCheck() }
        viewCommands.afterApply(command)
    }

    inner class SetCheckBoxAgreementWithTermsOfPromotionUnCheckCommand internal constructor() :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "setCheckBoxAgreementWithTermsOfPromotionUnCheck",
            OneExecutionStateStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.setCheckBoxAgreementWithTermsOfPromotionUnCheck()
        }
    }

    /**
     * If isEnable is set while no view is attached, the value still reaches the next view through
     * the queued command.
     */
    override fun setStateNextButton(isEnable: Boolean) {
        val command = SetStateNextButtonCommand(isEnable).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.setStateNextButton(isEnable) }
        viewCommands.afterApply(command)
    }

    /**
     * This is the second AddToEndSingle call, so only the latest button state is kept and it is
     * restored on every new view. For example, true followed by false leaves one queued command
     * holding false.
     */
    inner class SetStateNextButtonCommand internal constructor(val isEnable: Boolean) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "setStateNextButton",
            AddToEndSingleStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.setStateNextButton(isEnable)
        }
    }

    /**
     * deepLink is kept by the command, so a link opened while no view is attached is acted on
     * once, when a view attaches.
     */
    override fun openDeepLink(deepLink: DeepLinkData) {
        val command = OpenDeepLinkCommand(deepLink).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.openDeepLink(deepLink) }
        viewCommands.afterApply(command)
    }

    inner class OpenDeepLinkCommand internal constructor(
        val deepLink: DeepLinkData
    ) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "openDeepLink",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.openDeepLink(deepLink)
        }
    }

    /**
     * Carries no data: only the fact of the call is queued, and it is shown once.
     */
    override fun showMessageEmailNotConfirm() {
        val command = ShowMessageEmailNotConfirmCommand().apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.showMessageEmailNotConfirm() }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageEmailNotConfirmCommand internal constructor() :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "showMessageEmailNotConfirm",
            OneExecutionStateStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.showMessageEmailNotConfirm()
        }
    }

    /**
     * As with the other one-shot messages, an error raised while detached still appears once on
     * the next attach.
     */
    override fun showErrorMessage() {
        val command = ShowErrorMessageCommand().apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.showErrorMessage() }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorMessageCommand internal constructor() :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "showErrorMessage",
            OneExecutionStateStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.showErrorMessage()
        }
    }

    /**
     * This overload and the String overload below share the tag showMessage. The two differently
     * named command classes let both overloads exist side by side in this class.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand internal constructor(val resId: Int) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "showMessage",
            OneExecutionStateStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message).apply {
            viewCommands.beforeApply(this)
        }
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag matches the Int overload's tag, but OneExecutionStateStrategy does not match by tag.
     * The two overloads therefore never replace each other in the queue.
     */
    inner class ShowMessage1Command internal constructor(val message: String) :
        ViewCommand<PriceGuaranteeYourIdentityView>(
            "showMessage",
            OneExecutionStateStrategy::class.java,
        ) {

        override fun apply(mvpView: PriceGuaranteeYourIdentityView) {
            mvpView.showMessage(message)
        }
    }
}
