/*
 * Records and forwards every CardholderInfoView call for Moxy. Each method wraps its arguments in
 * a command object and registers it with viewCommands through beforeApply. When a view is
 * attached, the method calls the same method on every attached view and then reports the command
 * through afterApply. Each command's strategy class controls how Moxy stores or replays it:
 * AddToEndSingleStrategy keeps only the latest command per tag, OneExecutionStateStrategy is
 * replayed until executed once, and SkipStrategy is never stored. This lets a view that attaches
 * later receive the state it missed.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class CardholderInfoViewState extends MvpViewState<CardholderInfoView> implements CardholderInfoView {

    /**
     * Replays enableSpinner on a view that attaches later. The flag is assigned after construction
     * instead of through the constructor.
     */
    public final class EnableSpinnerCommand extends ViewCommand<CardholderInfoView> {
        /**
         * Set by enableSpinner immediately after the command is created and before it is queued.
         */
        public boolean enabled;

        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.enableSpinner(this.enabled);
        }

        /**
         * Tag and strategy come from the caller, enableSpinner, which passes "enableSpinner" with
         * AddToEndSingleStrategy so only the latest spinner state is kept.
         */
        public EnableSpinnerCommand(String str, Class cls) {
            super(str, cls);
        }
    }

    /**
     * Holds no data, so replaying it just reopens the birth-date entry screen once.
     */
    public final class OpenBirthDateEnterScreenCommand extends ViewCommand<CardholderInfoView> {
        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.openBirthDateEnterScreen();
        }

        public OpenBirthDateEnterScreenCommand(String str, Class cls) {
            super(str, cls);
        }
    }

    public final class OpenEmailEnterScreenCommand extends ViewCommand<CardholderInfoView> {
        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.openEmailEnterScreen();
        }

        public OpenEmailEnterScreenCommand(String str, Class cls) {
            super(str, cls);
        }
    }

    /**
     * Carries the chosen hot-line option so that a replay passes the same value the presenter
     * supplied.
     */
    public final class OpenHotLineScreenCommand extends ViewCommand<CardholderInfoView> {
        public final HotLineOption hotLine;

        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.openHotLineScreen(this.hotLine);
        }

        public OpenHotLineScreenCommand(HotLineOption hotLine) {
            // Unlike the argumentless commands, this one fixes its own tag and strategy instead of
            // taking them from the caller.
            super("openHotLineScreen", OneExecutionStateStrategy.class);
            this.hotLine = hotLine;
        }
    }

    public final class OpenNameEnterScreenCommand extends ViewCommand<CardholderInfoView> {
        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.openNameEnterScreen();
        }

        public OpenNameEnterScreenCommand(String str, Class cls) {
            super(str, cls);
        }
    }

    public final class ShowIncompleteCardholderInfoStateCommand extends ViewCommand<CardholderInfoView> {
        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.showIncompleteCardholderInfoState();
        }

        public ShowIncompleteCardholderInfoStateCommand(String str, Class cls) {
            super(str, cls);
        }
    }

    /**
     * Holds a numeric message code, separate from ShowMessageCommand's text.
     */
    public final class ShowMessageCodeCommand extends ViewCommand<CardholderInfoView> {
        public final int code;

        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.showMessageCode(this.code);
        }

        public ShowMessageCodeCommand(int i) {
            // Uses the same "showMessage" tag as ShowMessageCommand. With SkipStrategy, Moxy does
            // not keep either for views that attach afterwards.
            super("showMessage", SkipStrategy.class);
            this.code = i;
        }
    }

    /**
     * Carries both the loaded card result and the visibility flag, so a replay restores them
     * together.
     */
    public final class ShowResultCardInformationCommand extends ViewCommand<CardholderInfoView> {
        public final boolean isVisible;
        public final Resource<? extends CardInformation> result;

        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.showResultCardInformation(this.result, this.isVisible);
        }

        public ShowResultCardInformationCommand(Resource resource, boolean z) {
            // AddToEndSingleStrategy means a newer result replaces an older queued one, so a
            // reattached view sees only the latest card information.
            super("showResultCardInformation", AddToEndSingleStrategy.class);
            this.result = resource;
            this.isVisible = z;
        }
    }

    /**
     * Text counterpart of ShowMessageCodeCommand, likewise not kept for later views.
     */
    public final class ShowMessageCommand extends ViewCommand<CardholderInfoView> {
        public final String message;

        @Override // moxy.viewstate.ViewCommand
        public final void apply(CardholderInfoView view) {
            view.showMessage(this.message);
        }

        public ShowMessageCommand(String str) {
            super("showMessage", SkipStrategy.class);
            this.message = str;
        }
    }


    @Override
    public final void enableSpinner(boolean bl) {
        // The tag and strategy given here decide how this command is deduplicated in the queue.
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand("enableSpinner", AddToEndSingleStrategy.class);
        // The flag has to be set before beforeApply so that the stored command replays the right
        // value.
        enableSpinnerCommand.enabled = bl;
        // Registers the command first, so it is queued even when no view is attached.
        this.viewCommands.beforeApply(enableSpinnerCommand);
        // With no attached view, afterApply is skipped and the command stays queued for the next
        // view that attaches.
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).enableSpinner(bl);
            }
            // Called only after every attached view has run the call. This lets one-shot
            // strategies drop the command once it has been delivered.
            this.viewCommands.afterApply(enableSpinnerCommand);
        }
    }

    @Override
    public final void openBirthDateEnterScreen() {
        // Uses OneExecutionStateStrategy so the navigation runs once, either now or on the next
        // attachment, and is not repeated afterwards.
        OpenBirthDateEnterScreenCommand openBirthDateEnterScreenCommand = new OpenBirthDateEnterScreenCommand("openBirthDateEnterScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openBirthDateEnterScreenCommand);
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).openBirthDateEnterScreen();
            }
            this.viewCommands.afterApply(openBirthDateEnterScreenCommand);
        }
    }

    @Override
    public final void openEmailEnterScreen() {
        OpenEmailEnterScreenCommand openEmailEnterScreenCommand = new OpenEmailEnterScreenCommand("openEmailEnterScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openEmailEnterScreenCommand);
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).openEmailEnterScreen();
            }
            this.viewCommands.afterApply(openEmailEnterScreenCommand);
        }
    }

    @Override
    public final void openHotLineScreen(HotLineOption hotLine) {
        // The command fixes its own tag and strategy in its constructor, so only the option is
        // passed here.
        OpenHotLineScreenCommand openHotLineScreenCommand = new OpenHotLineScreenCommand(hotLine);
        this.viewCommands.beforeApply(openHotLineScreenCommand);
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).openHotLineScreen(hotLine);
            }
            this.viewCommands.afterApply(openHotLineScreenCommand);
        }
    }

    @Override
    public final void openNameEnterScreen() {
        OpenNameEnterScreenCommand openNameEnterScreenCommand = new OpenNameEnterScreenCommand("openNameEnterScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openNameEnterScreenCommand);
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).openNameEnterScreen();
            }
            this.viewCommands.afterApply(openNameEnterScreenCommand);
        }
    }

    @Override
    public final void showIncompleteCardholderInfoState() {
        // Also one-shot: the incomplete-info state is delivered once rather than restored on every
        // reattachment.
        ShowIncompleteCardholderInfoStateCommand showIncompleteCardholderInfoStateCommand = new ShowIncompleteCardholderInfoStateCommand("showIncompleteCardholderInfoState", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showIncompleteCardholderInfoStateCommand);
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).showIncompleteCardholderInfoState();
            }
            this.viewCommands.afterApply(showIncompleteCardholderInfoStateCommand);
        }
    }

    @Override
    public final void showMessageCode(int i) {
        // The code goes into a skip-strategy command, so a view that is not yet attached never
        // sees it.
        ShowMessageCodeCommand showMessageCodeCommand = new ShowMessageCodeCommand(i);
        this.viewCommands.beforeApply(showMessageCodeCommand);
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).showMessageCode(i);
            }
            this.viewCommands.afterApply(showMessageCodeCommand);
        }
    }

    @Override
    public final void showMessage(String string) {
        // The message is forwarded directly to attached views. The command object exists only to
        // pass through the viewCommands hooks.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(string);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).showMessage(string);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    @Override
    public final void showResultCardInformation(Resource<? extends CardInformation> resource, boolean z) {
        // The result and flag are captured together so that a replay can restore the last shown
        // card information.
        ShowResultCardInformationCommand showResultCardInformationCommand = new ShowResultCardInformationCommand(resource, z);
        this.viewCommands.beforeApply(showResultCardInformationCommand);
        if (!this.hasNotView()) {
            Iterator<CardholderInfoView> it = this.views.iterator();
            while (it.hasNext()) {
                ((CardholderInfoView) it.next()).showResultCardInformation(resource, z);
            }
            this.viewCommands.afterApply(showResultCardInformationCommand);
        }
    }
}
