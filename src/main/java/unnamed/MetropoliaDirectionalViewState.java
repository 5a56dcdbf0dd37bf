package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of MetropoliaDirectionalView. Each call is a one-off (an error, a dialog, a
 * navigation): it is recorded with OneExecution, so a view that attaches later gets it once, and
 * is then forwarded to the attached views.
 */
public final class MetropoliaDirectionalViewState extends MvpViewState<MetropoliaDirectionalView> implements MetropoliaDirectionalView {
    @Override
    public final void showError() {
        apply(new Command("showError", 0));
    }

    @Override
    public final void navigateToHome() {
        apply(new Command("navigateToHome", 1));
    }

    @Override
    public final void showNeedAuthDialog() {
        apply(new Command("showNeedAuthDialog", 2));
    }

    @Override
    public final void showActionsNotFound() {
        apply(new Command("showActionsNotFound", 3));
    }

    @Override
    public final void navigateToRegistration() {
        apply(new Command("navigateToRegistration", 4));
    }

    private void apply(Command command) {
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MetropoliaDirectionalView view : this.views) {
            command.apply(view);
        }
        viewCommands.afterApply(command);
    }

    public static final class Command extends ViewCommand<MetropoliaDirectionalView> {
        public final int method;

        Command(String tag, int method) {
            super(tag, OneExecutionStateStrategy.class);
            this.method = method;
        }

        @Override
        public final void apply(MetropoliaDirectionalView view) {
            switch (method) {
                case 0: view.showError(); break;
                case 1: view.navigateToHome(); break;
                case 2: view.showNeedAuthDialog(); break;
                case 3: view.showActionsNotFound(); break;
                default: view.navigateToRegistration(); break;
            }
        }
    }
}
