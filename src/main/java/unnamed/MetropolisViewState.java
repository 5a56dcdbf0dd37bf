/*
 * Moxy view-state proxy for MetropolisView. Each call is wrapped in a ViewCommand and handed to
 * viewCommands.beforeApply, so its strategy can store or replace it. The call is then forwarded to
 * every attached view, and afterwards the command goes to afterApply. With no view attached, the
 * forward and afterApply are skipped, so stored commands wait in viewCommands and are replayed
 * through each command's apply when a view attaches. AddToEndSingleStrategy keeps only the newest
 * command of a class, and AddToEndSingleTagStrategy the newest with a tag.
 * OneExecutionStateStrategy drops a command after one delivery, and SkipStrategy never stores it.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.BalanceLine;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CartPrizeItem;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class MetropolisViewState extends MvpViewState<MetropolisView> implements MetropolisView {

    @Override
    public final void showHistoryBalance(List<BalanceLine> balanceLines) {
        // Stored under AddToEndSingleStrategy, so a view that attaches later gets only the most
        // recent balance list.
        var command = new ShowHistoryBalanceCommand(balanceLines);
        // beforeApply comes first because it records the command even when no view is attached,
        // which is what makes later replay possible.
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).showHistoryBalance(balanceLines);
            }
            // Reached only after live delivery; for one-shot commands this removes the stored copy
            // so attached views do not receive it twice.
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void enableSpinner() {
        // One-shot: with no view attached it waits in the queue, and it is dropped once a view has
        // received it.
        var command = new EnableSpinnerCommand("enableSpinner", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).enableSpinner();
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void showErrorMessage() {
        // One-shot error signal, delivered once, either now or to the next view that attaches.
        var command = new ShowErrorMessageCommand("showErrorMessage", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).showErrorMessage();
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void showYouHaveNotExchange() {
        // One-shot, tagged with the method name, and handled separately from the return-to-catalog
        // variant.
        var command = new ShowYouHaveNotExchangeCommand("showYouHaveNotExchange", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).showYouHaveNotExchange();
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void disableSpinner() {
        // One-shot; an enable and a disable issued while no view is attached both wait and are
        // replayed in call order.
        var command = new DisableSpinnerCommand("disableSpinner", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).disableSpinner();
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void setStickersCount(int count, boolean visible) {
        // Both arguments are captured in the command, and only the newest SetStickersCountCommand
        // is kept for replay.
        var command = new SetStickersCountCommand(count, visible);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).setStickersCount(count, visible);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void openHistoryBottomSheet() {
        // Shares BOTTOM_SHEET_HISTORY_TAG with closeHistoryBottomSheet under a tag strategy, so
        // whichever of open or close came last is the only one kept.
        var command = new OpenHistoryBottomSheetCommand("BOTTOM_SHEET_HISTORY_TAG", AddToEndSingleTagStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).openHistoryBottomSheet();
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void showPromocodePrizeObtained(int prizeId) {
        // The prize id is captured so that a view attaching later still receives it, once.
        var command = new ShowPromocodePrizeObtainedCommand(prizeId);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).showPromocodePrizeObtained(prizeId);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void updateCatalogMetropolis(List<CatalogItemsWithSticker> items) {
        // Only the newest catalog list is kept, replacing any earlier one.
        var command = new UpdateCatalogMetropolisCommand(items);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).updateCatalogMetropolis(items);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void openPromoProductDetails(String productId) {
        // One-shot navigation request carrying the product id; after one delivery it is removed.
        var command = new OpenPromoProductDetailsCommand(productId);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).openPromoProductDetails(productId);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void showTermsDialog(String title, String text) {
        // Title and text are captured, and the dialog request is delivered once, now or on the
        // next attach.
        var command = new ShowTermsDialogCommand(title, text);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).showTermsDialog(title, text);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void showMessageResource(int messageId) {
        // Built with SkipStrategy, so the resource id reaches only the views attached right now
        // and is lost otherwise.
        var command = new ShowMessageResourceCommand(messageId);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).showMessageResource(messageId);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void setTab(MetropolisActiveTab tab) {
        // Only the latest tab is stored, so a recreated view restores the last selected tab.
        var command = new SetTabCommand(tab);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).setTab(tab);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void scrollToSegmentControl() {
        // Delivered once, so a view attaching later scrolls at most one time for this call.
        var command = new ScrollToSegmentControlCommand("scrollToSegmentControl", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).scrollToSegmentControl();
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void showYouHaveNotExchangeReturnToCatalog() {
        // One-shot, with its own command class and tag, so it never replaces a pending
        // showYouHaveNotExchange.
        var command = new ShowYouHaveNotExchangeReturnToCatalogCommand("showYouHaveNotExchangeReturnToCatalog", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).showYouHaveNotExchangeReturnToCatalog();
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void setVisualElements(Resource2<MetropoliaVisualElements> elements) {
        // The latest Resource2 value is kept, so a view that attaches again gets the current
        // visual elements.
        var command = new SetVisualElementsCommand(elements);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).setVisualElements(elements);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void updatePrizes(List<CartPrizeItem> prizes) {
        // Only the newest prize list survives for replay.
        var command = new UpdatePrizesCommand(prizes);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).updatePrizes(prizes);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void closeHistoryBottomSheet() {
        // Replaces any stored open request with the same tag, so a view attaching after close does
        // not reopen the sheet.
        var command = new CloseHistoryBottomSheetCommand("BOTTOM_SHEET_HISTORY_TAG", AddToEndSingleTagStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).closeHistoryBottomSheet();
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void showMessage(String message) {
        // The command carries no text, and with SkipStrategy it is never stored, so the message
        // reaches only views attached at this moment.
        var command = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                // The message itself is forwarded to each attached view
                ((MetropolisView)iterator.next()).showMessage(message);
            }
            this.viewCommands.afterApply(command);
        }
    }


    @Override
    public final void showNoProductsInCatalog() {
        var command = new ShowNoProductsInCatalogCommand("showNoProductsInCatalog", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((MetropolisView)iterator.next()).showNoProductsInCatalog();
            }
            this.viewCommands.afterApply(command);
        }
    }


    /**
     * Replays closeHistoryBottomSheet; the caller supplies its tag, so it can share the
     * bottom-sheet tag with the open command.
     */
    public final class CloseHistoryBottomSheetCommand extends ViewCommand {
        public CloseHistoryBottomSheetCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).closeHistoryBottomSheet();
        }
    }


    /**
     * Replays disableSpinner with no arguments; the caller supplies the tag and strategy.
     */
    public final class DisableSpinnerCommand extends ViewCommand {
        public DisableSpinnerCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).disableSpinner();
        }
    }


    /**
     * Replays enableSpinner for a view that attaches after the call.
     */
    public final class EnableSpinnerCommand extends ViewCommand {
        public EnableSpinnerCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).enableSpinner();
        }
    }


    /**
     * Replays openHistoryBottomSheet and stays stored until a close with the same tag replaces it.
     */
    public final class OpenHistoryBottomSheetCommand extends ViewCommand {
        public OpenHistoryBottomSheetCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).openHistoryBottomSheet();
        }
    }


    /**
     * Keeps the product id so that replay passes the same argument as the live call.
     */
    public final class OpenPromoProductDetailsCommand extends ViewCommand {
        public final String productId;

        public OpenPromoProductDetailsCommand(String productId) {
            super("openPromoProductDetails", OneExecutionStateStrategy.class);
            this.productId = productId;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).openPromoProductDetails(this.productId);
        }
    }


    /**
     * Replays scrollToSegmentControl and holds no state of its own.
     */
    public final class ScrollToSegmentControlCommand extends ViewCommand {
        public ScrollToSegmentControlCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).scrollToSegmentControl();
        }
    }


    /**
     * Captures count and visibility together, so a replay restores both as one update.
     */
    public final class SetStickersCountCommand extends ViewCommand {
        public final int count;
        public final boolean visible;

        public SetStickersCountCommand(int count, boolean visible) {
            super("setStickersCount", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.count = count;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).setStickersCount(this.count, this.visible);
        }
    }


    /**
     * Holds the tab to restore; its tag and strategy are fixed here rather than passed in.
     */
    public final class SetTabCommand extends ViewCommand {
        public final MetropolisActiveTab tab;

        public SetTabCommand(MetropolisActiveTab tab) {
            super("setTab", AddToEndSingleStrategy.class);
            this.tab = tab;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).setTab(this.tab);
        }
    }


    /**
     * Keeps the Resource2 reference it was given and hands it back on replay.
     */
    public final class SetVisualElementsCommand extends ViewCommand {
        public final Resource2<MetropoliaVisualElements> elements;

        public SetVisualElementsCommand(Resource2<MetropoliaVisualElements> elements) {
            super("setVisualElements", AddToEndSingleStrategy.class);
            this.elements = elements;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).setVisualElements(this.elements);
        }
    }


    /**
     * Replays showErrorMessage once for a view that attaches after the error.
     */
    public final class ShowErrorMessageCommand extends ViewCommand {
        public ShowErrorMessageCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showErrorMessage();
        }
    }


    /**
     * Keeps the balance list reference for replay to later views.
     */
    public final class ShowHistoryBalanceCommand extends ViewCommand {
        public final List<BalanceLine> balanceLines;

        public ShowHistoryBalanceCommand(List<BalanceLine> balanceLines) {
            super("showHistoryBalance", AddToEndSingleStrategy.class);
            this.balanceLines = balanceLines;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showHistoryBalance(this.balanceLines);
        }
    }


    /**
     * Holds no message text; it is built with SkipStrategy, so it is never stored for replay.
     */
    public final class ShowMessageCommand extends ViewCommand {
        public ShowMessageCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showMessage(null);
        }
    }


    /**
     * Uses the showMessage tag with SkipStrategy, so it is not stored for replay either.
     */
    public final class ShowMessageResourceCommand extends ViewCommand {
        public final int messageId;

        public ShowMessageResourceCommand(int messageId) {
            super("showMessage", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showMessageResource(this.messageId);
        }
    }


    /**
     * Replays showNoProductsInCatalog and carries no data.
     */
    public final class ShowNoProductsInCatalogCommand extends ViewCommand {
        public ShowNoProductsInCatalogCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showNoProductsInCatalog();
        }
    }


    /**
     * Keeps the prize id and registers under OneExecutionStateStrategy with the tag given here.
     */
    public final class ShowPromocodePrizeObtainedCommand extends ViewCommand {
        public final int prizeId;

        public ShowPromocodePrizeObtainedCommand(int prizeId) {
            super("showPromocodePriseObtained", OneExecutionStateStrategy.class);
            this.prizeId = prizeId;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showPromocodePrizeObtained(this.prizeId);
        }
    }


    /**
     * Stores the title and text and passes them back in that order on apply.
     */
    public final class ShowTermsDialogCommand extends ViewCommand {
        public final String text;
        public final String title;

        public ShowTermsDialogCommand(String title, String text) {
            super("showTermsDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.text = text;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showTermsDialog(this.title, this.text);
        }
    }


    /**
     * Replays showYouHaveNotExchange with no arguments.
     */
    public final class ShowYouHaveNotExchangeCommand extends ViewCommand {
        public ShowYouHaveNotExchangeCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showYouHaveNotExchange();
        }
    }


    /**
     * Replays showYouHaveNotExchangeReturnToCatalog with no arguments.
     */
    public final class ShowYouHaveNotExchangeReturnToCatalogCommand extends ViewCommand {
        public ShowYouHaveNotExchangeReturnToCatalogCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).showYouHaveNotExchangeReturnToCatalog();
        }
    }


    /**
     * Keeps the catalog list; as an AddToEndSingleStrategy entry, a newer list replaces it.
     */
    public final class UpdateCatalogMetropolisCommand extends ViewCommand {
        public final List<CatalogItemsWithSticker> items;

        public UpdateCatalogMetropolisCommand(List<CatalogItemsWithSticker> items) {
            super("updateCatalogMetropolis", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).updateCatalogMetropolis(this.items);
        }
    }


    /**
     * Keeps the prize list for replay; a newer UpdatePrizesCommand replaces it.
     */
    public final class UpdatePrizesCommand extends ViewCommand {
        public final List<CartPrizeItem> prizes;

        public UpdatePrizesCommand(List<CartPrizeItem> prizes) {
            super("updatePrizes", AddToEndSingleStrategy.class);
            this.prizes = prizes;
        }

        @Override
        public final void apply(MvpView view) {
            ((MetropolisView)view).updatePrizes(this.prizes);
        }
    }


}
