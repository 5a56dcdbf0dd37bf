/*
 * Records and forwards every SignupIndividualView2 call through Moxy's MvpViewState. Each method
 * builds a ViewCommand holding its arguments and passes it to viewCommands.beforeApply. It returns
 * early if no view is attached; otherwise it calls the same method on each attached view and
 * finishes with afterApply. The strategy given to each command decides what stays queued:
 * SkipStrategy for the message-code and message-text commands, AddToEndSingleStrategy for
 * hideKeyboard and setSubmitEnabled, and OneExecutionStateStrategy for the rest. A command's
 * apply, not its class name or tag, fixes which view method it calls when replayed.
 */
package unnamed;

import java.util.Iterator;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class SignupIndividualViewState2 extends MvpViewState<SignupIndividualView2> implements SignupIndividualView2 {

    /**
     * Under SkipStrategy the queue keeps nothing for this command, so a message code sent while no
     * view is attached is never shown to a view that attaches later.
     */
    public final class ShowMessageIntCommand extends ViewCommand {
        public final int messageCode;

        public ShowMessageIntCommand(int messageCode) {
            super("showMessage", SkipStrategy.class);
            this.messageCode = messageCode;
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).showMessage(this.messageCode);
        }
    }

    /**
     * Shares the showMessage tag with the code-based command but calls showMessageText, and it is
     * likewise never kept for later views.
     */
    public final class ShowMessageTextCommand extends ViewCommand {
        public final String message;

        public ShowMessageTextCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).showMessageText(this.message);
        }
    }

    /**
     * The flag lives in a mutable field that setSubmitEnabled fills after construction, while the
     * tag and strategy come from the caller rather than being fixed here.
     */
    public final class EnableSpinnerCommand extends ViewCommand {
        public boolean enabled;

        public EnableSpinnerCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        /**
         * This command stores the flag, so a replay delivers the last requested value.
         */
        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).setSubmitEnabled(this.enabled);
        }
    }

    /**
     * Its apply calls hideKeyboard. hideKeyboard creates it with the showNavigation tag and
     * AddToEndSingleStrategy, so it remains queued and runs again on each view that later
     * attaches.
     */
    public final class ShowNavigationCommand extends ViewCommand {
        public ShowNavigationCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).hideKeyboard();
        }
    }

    /**
     * Carries the card-holder Resource2 and result message for the two-argument showMessage; under
     * OneExecutionStateStrategy it waits in the queue only until one delivery.
     */
    public final class ShowResultSendCardHolderCommand extends ViewCommand {
        public final Resource2<? extends CardLinkState> cardHolder;
        public final String resultMessage;

        public ShowResultSendCardHolderCommand(Resource2 cardHolder, String resultMessage) {
            super("showResultSendCardHolder", OneExecutionStateStrategy.class);
            this.cardHolder = cardHolder;
            this.resultMessage = resultMessage;
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).showMessage(this.cardHolder, this.resultMessage);
        }
    }

    /**
     * Carries the card-information Resource2 and success flag for showSuccess, with the same
     * one-delivery queueing.
     */
    public final class ShowResultCardInformationCommand extends ViewCommand {
        public final Resource2<? extends CardholderResult> cardInfo;
        public final boolean isSuccess;

        public ShowResultCardInformationCommand(Resource2 cardInfo, boolean isSuccess) {
            super("showResultCardInformation", OneExecutionStateStrategy.class);
            this.cardInfo = cardInfo;
            this.isSuccess = isSuccess;
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).showSuccess(this.cardInfo, this.isSuccess);
        }
    }

    /**
     * Its apply calls showLoading, and showLoading creates it with the openNameEnterScreen tag.
     */
    public final class OpenNameEnterScreenCommand extends ViewCommand {
        public OpenNameEnterScreenCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).showLoading();
        }
    }

    /**
     * Its apply calls hideLoading. Both loading commands are one-execution, so a showLoading and a
     * hideLoading queued while detached are both delivered, in call order, to the next attached
     * view.
     */
    public final class OpenBirthDateEnterScreenCommand extends ViewCommand {
        public OpenBirthDateEnterScreenCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).hideLoading();
        }
    }

    /**
     * Carries the HotLineOption passed to openHotline and delivers it once.
     */
    public final class OpenHotLineScreenCommand extends ViewCommand {
        public final HotLineOption hotLine;

        public OpenHotLineScreenCommand(HotLineOption hotLineOption) {
            super("openHotLineScreen", OneExecutionStateStrategy.class);
            this.hotLine = hotLineOption;
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).openHotline(this.hotLine);
        }
    }

    /**
     * Its apply passes oldNumber then newNumber to showError, keeping the argument order of the
     * original call.
     */
    public final class OpenReplaceOldNumberScreenCommand extends ViewCommand {
        public final String oldNumber;
        public final String newNumber;

        public OpenReplaceOldNumberScreenCommand(String oldNumber, String newNumber) {
            super("openReplaceOldNumberScreen", OneExecutionStateStrategy.class);
            this.oldNumber = oldNumber;
            this.newNumber = newNumber;
        }

        @Override
        public final void apply(MvpView view) {
            ((SignupIndividualView2) view).showError(this.oldNumber, this.newNumber);
        }
    }

    /**
     * Every method below follows this order. beforeApply queues the command before the view check,
     * so an early return still leaves a one-execution command waiting for the next view.
     * afterApply runs only after all current views have received the call, and for this strategy
     * it removes the command from the queue.
     */
    @Override
    public final void openHotline(HotLineOption hotLine) {
        OpenHotLineScreenCommand openHotLineScreenCommand = new OpenHotLineScreenCommand(hotLine);
        this.viewCommands.beforeApply(openHotLineScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().openHotline(hotLine);
        }
        this.viewCommands.afterApply(openHotLineScreenCommand);
    }

    @Override
    public final void hideKeyboard() {
        // Each call makes a new command; AddToEndSingleStrategy replaces any earlier stored
        // command of this class, so repeated calls keep a single queued entry.
        ShowNavigationCommand showNavigationCommand = new ShowNavigationCommand("showNavigation", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(showNavigationCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().hideKeyboard();
        }
        this.viewCommands.afterApply(showNavigationCommand);
    }

    @Override
    public final void hideLoading() {
        // The tag openBirthDateEnterScreen is only the command's label; what runs on replay is
        // hideLoading.
        OpenBirthDateEnterScreenCommand openBirthDateEnterScreenCommand = new OpenBirthDateEnterScreenCommand("openBirthDateEnterScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openBirthDateEnterScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }
        this.viewCommands.afterApply(openBirthDateEnterScreenCommand);
    }

    // The argument is forwarded to views and stored in the command for replay.
    @Override
    public final void setSubmitEnabled(boolean enabled) {
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand("enableSpinner", AddToEndSingleStrategy.class);
        // The flag is set before beforeApply queues the command, so the stored object already
        // holds this call's value if no view is attached.
        enableSpinnerCommand.enabled = enabled;
        this.viewCommands.beforeApply(enableSpinnerCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setSubmitEnabled(enabled);
        }
        this.viewCommands.afterApply(enableSpinnerCommand);
    }

    @Override
    public final void showError(String oldNumber, String newNumber) {
        // The command stays queued until delivered, so an error raised while detached still
        // reaches the first view that attaches.
        OpenReplaceOldNumberScreenCommand openReplaceOldNumberScreenCommand = new OpenReplaceOldNumberScreenCommand(oldNumber, newNumber);
        this.viewCommands.beforeApply(openReplaceOldNumberScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(oldNumber, newNumber);
        }
        this.viewCommands.afterApply(openReplaceOldNumberScreenCommand);
    }

    @Override
    public final void showLoading() {
        OpenNameEnterScreenCommand openNameEnterScreenCommand = new OpenNameEnterScreenCommand("openNameEnterScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openNameEnterScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }
        this.viewCommands.afterApply(openNameEnterScreenCommand);
    }

    @Override
    public final void showMessage(int messageCode) {
        // When no view is attached, hasNotView returns before any delivery and, with nothing
        // stored, the code is discarded.
        ShowMessageIntCommand showMessageIntCommand = new ShowMessageIntCommand(messageCode);
        this.viewCommands.beforeApply(showMessageIntCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(messageCode);
        }
        this.viewCommands.afterApply(showMessageIntCommand);
    }

    @Override
    public final void showMessageText(String message) {
        // Same skip behaviour as the code-based message: with no view attached, the text is
        // discarded.
        ShowMessageTextCommand showMessageTextCommand = new ShowMessageTextCommand(message);
        this.viewCommands.beforeApply(showMessageTextCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessageText(message);
        }
        this.viewCommands.afterApply(showMessageTextCommand);
    }

    @Override
    public final void showMessage(Resource2<? extends CardLinkState> cardHolder, String resultMessage) {
        // Overloads showMessage on argument types; the Resource2 and String pair is queued until
        // one delivery.
        ShowResultSendCardHolderCommand showResultSendCardHolderCommand = new ShowResultSendCardHolderCommand(cardHolder, resultMessage);
        this.viewCommands.beforeApply(showResultSendCardHolderCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(cardHolder, resultMessage);
        }
        this.viewCommands.afterApply(showResultSendCardHolderCommand);
    }

    @Override
    public final void showSuccess(Resource2<? extends CardholderResult> cardInfo, boolean isSuccess) {
        // Both the Resource2 and isSuccess travel in the command, so a delayed delivery shows the
        // same result as an immediate one.
        ShowResultCardInformationCommand showResultCardInformationCommand = new ShowResultCardInformationCommand(cardInfo, isSuccess);
        this.viewCommands.beforeApply(showResultCardInformationCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<? extends SignupIndividualView2> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showSuccess(cardInfo, isSuccess);
        }
        this.viewCommands.afterApply(showResultCardInformationCommand);
    }
}
