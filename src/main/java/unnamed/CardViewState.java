/*
 * Moxy view state for CardView: each interface method wraps its call in a ViewCommand, lets the
 * command queue record it according to the command's strategy, then forwards the call to every
 * attached view. Commands are recorded before the attached-view check, so a call made with no view
 * attached is still kept, unless its strategy drops it, and is replayed through the command's
 * apply method when a view attaches. Eleven commands use AddToEndSingleStrategy; showMessage and
 * showMessageCode use SkipStrategy, and showFeedbackName uses OneExecutionStateStrategy.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class CardViewState extends MvpViewState<CardView> implements CardView {
    @Override
    public final void showEditEmailToSite() {
        // This command class takes its tag and strategy from the caller, so the tag string and
        // strategy here decide how it is queued.
        CardViewState.EditEmailToSiteCommand command =
                new CardViewState.EditEmailToSiteCommand("showEditEmailToSite", AddToEndSingleStrategy.class);
        // beforeApply runs first so the strategy can store or discard the command even when no
        // view is attached yet.
        this.viewCommands.beforeApply((ViewCommand) command);
        // Returning here also skips afterApply, so a stored command stays in the queue and is
        // applied to the next view that attaches.
        if (this.hasNotView()) {
            return;
        }

        // Attached views get the call directly; apply on the command is only used when replaying
        // to views that attach later.
        for (MvpView view : this.views) {
            ((CardView) view).showEditEmailToSite();
        }

        // afterApply lets the strategy act after delivery; under AddToEndSingleStrategy the
        // command stays queued, so a view that reattaches sees this state again.
        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showEditNameToSite() {
        // The edit-name prompt has its own command type and tag, so it is queued independently of
        // the edit-email prompt.
        CardViewState.EditNameToSiteCommand command =
                new CardViewState.EditNameToSiteCommand("showEditNameToSite", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showEditNameToSite();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showMessage(String message) {
        CardViewState.MessageCommand command =
                new CardViewState.MessageCommand("showMessage", SkipStrategy.class);
        // The text is stored on the command for apply, but SkipStrategy does not queue it, so with
        // no view attached the message is simply lost.
        command.message = message;
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showMessage(message);
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showMessageCode(int message) {
        // MessageIntCommand fixes its own tag and strategy; its tag is "showMessage", the same tag
        // the text message command uses.
        CardViewState.MessageIntCommand command =
                new CardViewState.MessageIntCommand(message);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showMessageCode(message);
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showUnknownError() {
        CardViewState.UnknownErrorCommand command =
                new CardViewState.UnknownErrorCommand("showUnknownError", AddToEndSingleStrategy.class);
        // Under AddToEndSingleStrategy a repeated showUnknownError call replaces the queued copy,
        // so at most one is replayed.
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showUnknownError();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showPhoneNumberNotVerifiedState() {
        // The not-verified and blocked phone states use separate command types and tags, so both
        // can remain queued together.
        CardViewState.PhoneNumberNotVerifiedCommand command =
                new CardViewState.PhoneNumberNotVerifiedCommand("showPhoneNumberNotVerifiedState", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showPhoneNumberNotVerifiedState();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showUnknownErrorWithCardGuest() {
        CardViewState.UnknownErrorWithCardGuestCommand command =
                new CardViewState.UnknownErrorWithCardGuestCommand("showUnknownErrorWithCardGuest", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showUnknownErrorWithCardGuest();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showPhoneNumberBlockedState() {
        CardViewState.PhoneNumberBlockedCommand command =
                new CardViewState.PhoneNumberBlockedCommand("showPhoneNumberBlockedState", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showPhoneNumberBlockedState();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showCardBlockedState() {
        CardViewState.CardBlockedCommand command =
                new CardViewState.CardBlockedCommand("showCardBlockedState", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showCardBlockedState();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showFailedToSnapCard() {
        CardViewState.FailedToSnapCardCommand command =
                new CardViewState.FailedToSnapCardCommand("showFailedToSnapCard", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showFailedToSnapCard();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showEmptyCardHolderState() {
        CardViewState.EmptyCardHolderCommand command =
                new CardViewState.EmptyCardHolderCommand("showEmptyCardHolderState", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showEmptyCardHolderState();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showIncompleteCardholderInfoState() {
        CardViewState.IncompleteCardholderInfoCommand command =
                new CardViewState.IncompleteCardholderInfoCommand("showIncompleteCardholderInfoState", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showIncompleteCardholderInfoState();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showIncorrectCardNumberState() {
        CardViewState.IncorrectCardNumberCommand command =
                new CardViewState.IncorrectCardNumberCommand("showIncorrectCardNumberState", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showIncorrectCardNumberState();
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    @Override
    public final void showFeedbackName(FeedbackUnAuthRequestModel data) {
        // FeedbackNameCommand fixes the tag "showFeedbackNameFragment" and
        // OneExecutionStateStrategy: the command waits in the queue until a view receives it, then
        // afterApply removes it, so it is delivered once rather than on every reattach.
        CardViewState.FeedbackNameCommand command =
                new CardViewState.FeedbackNameCommand(data);
        this.viewCommands.beforeApply((ViewCommand) command);
        if (this.hasNotView()) {
            return;
        }

        for (MvpView view : this.views) {
            ((CardView) view).showFeedbackName(data);
        }

        this.viewCommands.afterApply((ViewCommand) command);
    }

    /**
     * Replays showEditEmailToSite to a view that attaches after the call; it carries no data.
     */
    public final class EditEmailToSiteCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showEditEmailToSite();
        }

        public EditEmailToSiteCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class EditNameToSiteCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showEditNameToSite();
        }

        public EditNameToSiteCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    /**
     * The message field is mutable and set by showMessage after construction, since the
     * constructor only takes the tag and strategy.
     */
    public final class MessageCommand extends ViewCommand {
        public String message;

        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showMessage(this.message);
        }

        public MessageCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    /**
     * Carries the int message code in a final field set at construction; apply forwards it to
     * showMessageCode.
     */
    public final class MessageIntCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showMessageCode(this.message);
        }

        public MessageIntCommand(int param) {
            // Always tagged "showMessage" with SkipStrategy, whatever code is passed.
            super("showMessage", SkipStrategy.class);
            this.message = param;
        }

        public final int message;
    }

    public final class UnknownErrorCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showUnknownError();
        }

        public UnknownErrorCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class PhoneNumberNotVerifiedCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showPhoneNumberNotVerifiedState();
        }

        public PhoneNumberNotVerifiedCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class UnknownErrorWithCardGuestCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showUnknownErrorWithCardGuest();
        }

        public UnknownErrorWithCardGuestCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class PhoneNumberBlockedCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showPhoneNumberBlockedState();
        }

        public PhoneNumberBlockedCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class CardBlockedCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showCardBlockedState();
        }

        public CardBlockedCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class FailedToSnapCardCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showFailedToSnapCard();
        }

        public FailedToSnapCardCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class EmptyCardHolderCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showEmptyCardHolderState();
        }

        public EmptyCardHolderCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    public final class IncompleteCardholderInfoCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showIncompleteCardholderInfoState();
        }

        public IncompleteCardholderInfoCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }

    /**
     * Holds the request model passed to showFeedbackName so the same object reaches a view when
     * the queued command is applied.
     */
    public final class FeedbackNameCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showFeedbackName(this.model);
        }

        public FeedbackNameCommand(FeedbackUnAuthRequestModel model) {
            // Tag and strategy are fixed here, unlike the command classes that take them as
            // constructor arguments.
            super("showFeedbackNameFragment", OneExecutionStateStrategy.class);
            this.model = model;
        }

        public final FeedbackUnAuthRequestModel model;
    }

    public final class IncorrectCardNumberCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((CardView) view).showIncorrectCardNumberState();
        }

        public IncorrectCardNumberCommand(String tag, Class strategy) {
            super(tag, strategy);
        }
    }
}
