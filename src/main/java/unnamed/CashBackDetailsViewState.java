/*
 * Buffers calls meant for FiltersView screens and forwards them to whichever views are attached,
 * using Moxy's view-state queue so a view that attaches later can be brought up to date. Each
 * public method wraps its arguments in a ViewCommand and records it through
 * viewCommands.beforeApply. If any view is attached, it then calls the same method on every view
 * and marks the command applied with afterApply. The strategy passed to each command decides how
 * long it stays in the queue and whether it is replayed.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.Selectable;
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class CashBackDetailsViewState extends MvpViewState<FiltersView> implements FiltersView {

    /**
     * Replays the argument-less showCashBack; the tag and strategy are chosen by the caller, which
     * passes "showCashBack" with AddToEndSingleStrategy.
     */
    public final class ShowCashBackCommand extends ViewCommand {
        public ShowCashBackCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((FiltersView) view).showCashBack();
        }
    }

    /**
     * Keeps the amount so that a replay on a newly attached view shows the same figure;
     * AddToEndSingleStrategy keeps only the latest such command, at the end of the queue.
     */
    public final class ShowCashBackAmountCommand extends ViewCommand {
        public final int amount;

        public ShowCashBackAmountCommand(int i) {
            super("showCashBack", AddToEndSingleStrategy.class);
            this.amount = i;
        }

        @Override
        public final void apply(MvpView view) {
            ((FiltersView) view).showCashBack(this.amount);
        }
    }

    /**
     * OneExecutionStateStrategy keeps the disclaimer queued until it has been applied once and
     * then drops it, so a view that reattaches later does not show it again.
     */
    public final class ShowDisclaimerCommand extends ViewCommand {
        public final String disclaimer;

        public ShowDisclaimerCommand(String str) {
            super("showDisclaimer", OneExecutionStateStrategy.class);
            this.disclaimer = str;
        }

        @Override
        public final void apply(MvpView view) {
            ((FiltersView) view).showDisclaimer(this.disclaimer);
        }
    }

    /**
     * SkipStrategy means the command is never stored, so a view attached after the call never
     * receives this message.
     */
    public final class ShowMessageCommand extends ViewCommand {
        public final int messageCode;

        public ShowMessageCommand(int i) {
            super("showMessage", SkipStrategy.class);
            this.messageCode = i;
        }

        @Override
        public final void apply(MvpView view) {
            ((FiltersView) view).showMessage(this.messageCode);
        }
    }

    /**
     * Stores the caller's list reference itself, so the views and any later replay see the same
     * list object.
     */
    public final class SetFiltersCommand extends ViewCommand {
        public final List<Selectable<FilterItem>> filters;

        public SetFiltersCommand(List list) {
            super("setFilters", AddToEndSingleStrategy.class);
            this.filters = list;
        }

        @Override
        public final void apply(MvpView view) {
            ((FiltersView) view).setFilters(this.filters);
        }
    }

    public final class ShowMessageTextCommand extends ViewCommand {
        public ShowMessageTextCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((FiltersView) view).showMessage((String) null);
        }
    }

    /**
     * enabled is a mutable field rather than a constructor argument, so it must be assigned before
     * the command is queued, as enableSpinner does.
     */
    public final class EnableSpinnerCommand extends ViewCommand {
        public boolean enabled;

        public EnableSpinnerCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(MvpView view) {
            ((FiltersView) view).enableSpinner(this.enabled);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest history command, so a late view receives just
     * the last list sent.
     */
    public final class ShowHistoryCommand extends ViewCommand {
        public final List history;

        public ShowHistoryCommand(List list) {
            super("showHistory", AddToEndSingleStrategy.class);
            this.history = list;
        }

        @Override
        public final void apply(MvpView view) {
            ((FiltersView) view).showHistory(this.history);
        }
    }

    /**
     * When no view is attached, the command stays only in the queue and afterApply is skipped; it
     * is applied once a view attaches, as far as its strategy allows.
     */
    @Override
    public final void showCashBack() {
        ViewCommand showCashBackCommand = new ShowCashBackCommand("showCashBack", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(showCashBackCommand);
        if (!hasNotView()) {
            for (FiltersView view : this.views) {
                view.showCashBack();
            }
            this.viewCommands.afterApply(showCashBackCommand);
            return;
        }
    }

    /**
     * Same flow as the argument-less form, but the amount travels inside the command so that a
     * replay can repeat it.
     */
    @Override
    public final void showCashBack(int i) {
        ViewCommand showCashBackAmountCommand = new ShowCashBackAmountCommand(i);
        this.viewCommands.beforeApply(showCashBackAmountCommand);
        if (!hasNotView()) {
            for (FiltersView view : this.views) {
                view.showCashBack(i);
            }
            this.viewCommands.afterApply(showCashBackAmountCommand);
            return;
        }
    }

    @Override
    public final void showDisclaimer(String str) {
        ViewCommand showDisclaimerCommand = new ShowDisclaimerCommand(str);
        this.viewCommands.beforeApply(showDisclaimerCommand);
        if (!hasNotView()) {
            for (FiltersView view : this.views) {
                view.showDisclaimer(str);
            }
            this.viewCommands.afterApply(showDisclaimerCommand);
            return;
        }
    }

    @Override
    public final void showMessage(int i) {
        ViewCommand showMessageCommand = new ShowMessageCommand(i);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (FiltersView view : this.views) {
                view.showMessage(i);
            }
            this.viewCommands.afterApply(showMessageCommand);
            return;
        }
    }

    @Override
    public final void enableSpinner(boolean z) {
        EnableSpinnerCommand enableSpinnerCommand = new EnableSpinnerCommand("enableSpinner", AddToEndSingleStrategy.class);
        // Assigned before beforeApply so that the stored command, which may be replayed later,
        // holds the requested state.
        enableSpinnerCommand.enabled = z;
        this.viewCommands.beforeApply(enableSpinnerCommand);
        if (!hasNotView()) {
            for (FiltersView view : this.views) {
                view.enableSpinner(z);
            }
            this.viewCommands.afterApply(enableSpinnerCommand);
            return;
        }
    }

    @Override
    public final void showHistory(List list) {
        ViewCommand showHistoryCommand = new ShowHistoryCommand(list);
        this.viewCommands.beforeApply(showHistoryCommand);
        if (!hasNotView()) {
            for (FiltersView view : this.views) {
                view.showHistory(list);
            }
            this.viewCommands.afterApply(showHistoryCommand);
            return;
        }
    }

    @Override
    public final void setFilters(List<Selectable<FilterItem>> list) {
        // The list is handed by reference to the views and to the stored command, so later changes
        // to it also appear in a replay.
        ViewCommand setFiltersCommand = new SetFiltersCommand(list);
        this.viewCommands.beforeApply(setFiltersCommand);
        if (!hasNotView()) {
            for (FiltersView view : this.views) {
                view.setFilters(list);
            }
            this.viewCommands.afterApply(setFiltersCommand);
            return;
        }
    }

    @Override
    public final void showMessage(String str) {
        // Queued under the "showMessage" tag with SkipStrategy, as the int variant is, so neither
        // form of message is replayed to views that attach late.
        ViewCommand showMessageTextCommand = new ShowMessageTextCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageTextCommand);
        if (!hasNotView()) {
            for (FiltersView view : this.views) {
                view.showMessage(str);
            }
            this.viewCommands.afterApply(showMessageTextCommand);
            return;
        }
    }
}
