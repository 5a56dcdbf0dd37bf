package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationEvent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class B2bRegistrationViewState extends MvpViewState<B2bRegistrationView> implements B2bRegistrationView {

    /**
     * Carries the latest UI state; with AddToEndSingleStrategy a newer updateUi command replaces
     * older ones, so a reattached view receives only the current state.
     */
    public final class UpdateUiCommand extends ViewCommand<B2bRegistrationView> {
        public final B2bRegistrationUiState state;

        public UpdateUiCommand(B2bRegistrationUiState uiState) {
            super("updateUi", AddToEndSingleStrategy.class);
            this.state = uiState;
        }

        @Override
        public void apply(B2bRegistrationView viewObject) {
            viewObject.updateUi(this.state);
        }
    }

    /**
     * Runs a side-effect event once through OneExecutionStateStrategy, so it is not replayed after
     * the view has handled it.
     */
    public final class HandleSideEffectCommand extends ViewCommand<B2bRegistrationView> {
        public final B2bRegistrationEvent effect;

        public HandleSideEffectCommand(B2bRegistrationEvent effect) {
            super("handleSideEffect", OneExecutionStateStrategy.class);
            this.effect = effect;
        }

        @Override
        public void apply(B2bRegistrationView viewObject) {
            viewObject.handleSideEffect(this.effect);
        }
    }

    /**
     * Tagged "showMessage" with SkipStrategy, so a message code reaches only the views attached at
     * the time of the call.
     */
    public final class ShowMessageCodeCommand extends ViewCommand<B2bRegistrationView> {
        public final int code;

        public ShowMessageCodeCommand(int code) {
            super("showMessage", SkipStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(B2bRegistrationView viewObject) {
            viewObject.showMessageCode(this.code);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<B2bRegistrationView> {
        public ShowMessageCommand(String str, Class strategy) {
            super(str, strategy);
        }

        @Override
        public final void apply(B2bRegistrationView b2bRegistrationView) {
            b2bRegistrationView.showMessage((String) null);
        }
    }

    @Override
    public final void showMessageCode (int msg){
        ShowMessageCodeCommand command2 = new ShowMessageCodeCommand(msg);
        this.viewCommands.beforeApply(command2);
        // beforeApply has already run; with no view attached the loop and afterApply are skipped,
        // leaving the queue as beforeApply left it.
        if (!this.hasNotView()) {
            for (B2bRegistrationView view : this.views) {
                view.showMessageCode(msg);
            }
            this.viewCommands.afterApply(command2);
        }

    }

    @Override
    public final void handleSideEffect( B2bRegistrationEvent se) {
        HandleSideEffectCommand command2 = new HandleSideEffectCommand(se);
        this.viewCommands.beforeApply(command2);
        if (!this.hasNotView()) {
            for (B2bRegistrationView view : this.views) {
                view.handleSideEffect(se);
            }
            this.viewCommands.afterApply(command2);
        }
    }

    @Override
    public final void updateUi( B2bRegistrationUiState state) {
        UpdateUiCommand command2 = new UpdateUiCommand(state);
        this.viewCommands.beforeApply(command2);

        // Same order as the other methods: queue first, then return early when no view is
        // attached, so afterApply is never called.
        if (this.hasNotView()) {
            return ;
        }
        for (B2bRegistrationView view : this.views) {
            view.updateUi(state);
        }

        this.viewCommands.afterApply(command2);
    }

    @Override
    public final void showMessage( final String message ) {
        // The command holds no message text, only the "showMessage" tag and SkipStrategy, so the
        // text reaches only views attached now.
        ShowMessageCommand command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return ;
        }
        for (B2bRegistrationView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }
}
