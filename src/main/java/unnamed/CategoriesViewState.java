/*
 * Moxy view state for the categories screen: each CategoriesView call becomes a ViewCommand that
 * is queued by its strategy and forwarded to every attached view, so a view that attaches later is
 * replayed what it missed. Every override keeps the same order: build the command, call
 * beforeApply, then, only if views are attached, call each one directly and call afterApply. The
 * viewCommands queue and the views set come from MvpViewState and are shared by all methods.
 * Several command names differ from the view method they replay, so the method each apply calls is
 * what counts.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory;
import app.metro.digital.leto.metro_android.core.optional.Optional;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class CategoriesViewState extends MvpViewState<CategoriesView> implements CategoriesView {

    /**
     * Queued by showEmpty under the tag "hideCategoriesSkeleton"; replay calls showEmpty.
     */
    public final class HideCategoriesSkeletonCommand extends ViewCommand<CategoriesView> {
        public HideCategoriesSkeletonCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showEmpty();
        }
    }

    /**
     * Queued by hideProgress under the tag "hidePullToRefresh"; replay calls hideProgress.
     */
    public final class HidePullToRefreshCommand extends ViewCommand<CategoriesView> {
        public HidePullToRefreshCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.hideProgress();
        }
    }

    /**
     * Queued by showRetry under the tag "openBarcodeSearch"; replay calls showRetry.
     */
    public final class OpenBarcodeSearchCommand extends ViewCommand<CategoriesView> {
        public OpenBarcodeSearchCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showRetry();
        }
    }

    /**
     * Queued by showSearch under the tag "openFavoritesScreen"; replay calls showSearch.
     */
    public final class OpenFavoritesScreenCommand extends ViewCommand<CategoriesView> {
        public OpenFavoritesScreenCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showSearch();
        }
    }

    /**
     * Queued by hideContent under the tag "openLogin"; replay calls hideContent.
     */
    public final class OpenLoginCommand extends ViewCommand<CategoriesView> {
        public OpenLoginCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.hideContent();
        }
    }

    /**
     * Queued by navigateBack under the tag "openOrdersScreen"; replay calls navigateBack.
     */
    public final class OpenOrdersScreenCommand extends ViewCommand<CategoriesView> {
        public OpenOrdersScreenCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.navigateBack();
        }
    }

    /**
     * Queued by showSortOptions under the tag "showActionsSkeleton"; replay calls showSortOptions.
     */
    public final class ShowActionsSkeletonCommand extends ViewCommand<CategoriesView> {
        public ShowActionsSkeletonCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showSortOptions();
        }
    }

    public final class ShowCategoriesCommand extends ViewCommand<CategoriesView> {
        public final List<FirstLevelCategory> categories;

        public ShowCategoriesCommand(List<FirstLevelCategory> list) {
            // Tag and strategy are fixed here rather than passed in, so each new
            // ShowCategoriesCommand replaces the previous one in the queue.
            super("showCategories", AddToEndSingleStrategy.class);
            // Keeps the list reference, so replay hands the same list object to the view.
            this.categories = list;
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showFirstLevelCategories(this.categories);
        }
    }

    /**
     * Queued by showSearchBar under the tag "showCategoriesSkeleton"; replay calls showSearchBar.
     */
    public final class ShowCategoriesSkeletonCommand extends ViewCommand<CategoriesView> {
        public ShowCategoriesSkeletonCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showSearchBar();
        }
    }

    public final class ShowMessageCommand extends ViewCommand<CategoriesView> {
        public ShowMessageCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            // Replay passes null as the text, since this command does not keep the string it was
            // created for.
            categoriesView.showMessage((String) null);
        }
    }

    public final class ShowMessageIdCommand extends ViewCommand<CategoriesView> {
        public final int messageId;

        public ShowMessageIdCommand(int i) {
            // Shares the tag "showMessage" with ShowMessageCommand; under SkipStrategy neither
            // kind is kept in the queue.
            super("showMessage", SkipStrategy.class);
            this.messageId = i;
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showMessage(this.messageId);
        }
    }

    /**
     * Created by showNeedLoginDialog(); replay calls showNeedLoginDialog.
     */
    public final class ShowNeedLoginCommand extends ViewCommand<CategoriesView> {
        public ShowNeedLoginCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showNeedLoginDialog();
        }
    }

    public final class ShowOrdersCountCommand extends ViewCommand<CategoriesView> {
        public final Optional<String> ordersCount;

        public ShowOrdersCountCommand(Optional<String> optional) {
            // With AddToEndSingleStrategy a new count replaces any queued one under this tag.
            super("showOrdersCount", AddToEndSingleStrategy.class);
            this.ordersCount = optional;
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showOrdersCount(this.ordersCount);
        }
    }

    public final class SideEffectCommand extends ViewCommand<CategoriesView> {
        public final app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommand sideEffect;

        public SideEffectCommand(app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommand categoriesCommand) {
            // OneExecutionStateStrategy is fixed here, so an effect is replayed at most once.
            super("onSideEffect", OneExecutionStateStrategy.class);
            this.sideEffect = categoriesCommand;
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.onEffect(this.sideEffect);
        }
    }

    public final class StateChangedCommand extends ViewCommand<CategoriesView> {
        public final CategoriesUiState state;

        public StateChangedCommand(CategoriesUiState categoriesUiState) {
            // Only the latest state stays queued under "onStateChanged"; replay hands it to
            // showFilter.
            super("onStateChanged", AddToEndSingleStrategy.class);
            this.state = categoriesUiState;
        }

        @Override
        public final void apply(CategoriesView categoriesView) {
            categoriesView.showFilter(this.state);
        }
    }

    @Override
    public final void showNeedLoginDialog() {
        // The (String, Class) commands built in these overrides all get OneExecutionStateStrategy,
        // except the one built by showMessage(String), which gets SkipStrategy.
        ShowNeedLoginCommand showNeedLoginCommand = new ShowNeedLoginCommand("showNeedLogin", OneExecutionStateStrategy.class);
        // beforeApply runs before the views check so the command is queued even with no view
        // attached; a one-execution command then waits there until a view attaches.
        this.viewCommands.beforeApply(showNeedLoginCommand);
        // hasNotView is true when no view is attached; the views are not called and afterApply is
        // skipped, leaving the command for replay.
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showNeedLoginDialog();
            }
            // afterApply follows direct delivery so a one-execution command drops out of the queue
            // and an attaching view does not get the dialog a second time.
            this.viewCommands.afterApply(showNeedLoginCommand);
        }
    }

    @Override
    public final void showRetry() {
        // One-execution: a retry request made while detached is held and given once to the next
        // attached view.
        OpenBarcodeSearchCommand openBarcodeSearchCommand = new OpenBarcodeSearchCommand("openBarcodeSearch", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openBarcodeSearchCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showRetry();
            }
            this.viewCommands.afterApply(openBarcodeSearchCommand);
        }
    }

    @Override
    public final void hideContent() {
        // Same one-execution flow; the command built here replays hideContent.
        OpenLoginCommand openLoginCommand = new OpenLoginCommand("openLogin", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openLoginCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).hideContent();
            }
            this.viewCommands.afterApply(openLoginCommand);
        }
    }

    @Override
    public final void showSearchBar() {
        // Same one-execution flow; the command built here replays showSearchBar.
        ShowCategoriesSkeletonCommand showCategoriesSkeletonCommand = new ShowCategoriesSkeletonCommand("showCategoriesSkeleton", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showCategoriesSkeletonCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showSearchBar();
            }
            this.viewCommands.afterApply(showCategoriesSkeletonCommand);
        }
    }

    @Override
    public final void showSortOptions() {
        // Same one-execution flow; the command built here replays showSortOptions.
        ShowActionsSkeletonCommand showActionsSkeletonCommand = new ShowActionsSkeletonCommand("showActionsSkeleton", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(showActionsSkeletonCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showSortOptions();
            }
            this.viewCommands.afterApply(showActionsSkeletonCommand);
        }
    }

    @Override
    public final void onEffect(app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommand categoriesCommand) {
        // An effect emitted with no view attached is held and delivered once when a view attaches,
        // then removed by afterApply.
        SideEffectCommand sideEffectCommand = new SideEffectCommand(categoriesCommand);
        this.viewCommands.beforeApply(sideEffectCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).onEffect(categoriesCommand);
            }
            this.viewCommands.afterApply(sideEffectCommand);
        }
    }

    @Override
    public final void showMessage(int i) {
        // Under SkipStrategy the message reaches only views attached now; with none attached it is
        // dropped.
        ShowMessageIdCommand showMessageIdCommand = new ShowMessageIdCommand(i);
        this.viewCommands.beforeApply(showMessageIdCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showMessage(i);
            }
            this.viewCommands.afterApply(showMessageIdCommand);
        }
    }

    @Override
    public final void showOrdersCount(Optional<String> optional) {
        // While detached, calls with counts "2" then "5" leave only the "5" command queued, so an
        // attaching view sees just the latest count.
        ShowOrdersCountCommand showOrdersCountCommand = new ShowOrdersCountCommand(optional);
        this.viewCommands.beforeApply(showOrdersCountCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showOrdersCount(optional);
            }
            this.viewCommands.afterApply(showOrdersCountCommand);
        }
    }

    @Override
    public final void showFilter(CategoriesUiState categoriesUiState) {
        // Repeated state changes while detached collapse to the last one, which is replayed
        // through showFilter.
        StateChangedCommand stateChangedCommand = new StateChangedCommand(categoriesUiState);
        this.viewCommands.beforeApply(stateChangedCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showFilter(categoriesUiState);
            }
            this.viewCommands.afterApply(stateChangedCommand);
        }
    }

    @Override
    public final void hideProgress() {
        // One-execution: hideProgress is replayed once if no view was attached at the call.
        HidePullToRefreshCommand hidePullToRefreshCommand = new HidePullToRefreshCommand("hidePullToRefresh", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(hidePullToRefreshCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).hideProgress();
            }
            this.viewCommands.afterApply(hidePullToRefreshCommand);
        }
    }

    @Override
    public final void showEmpty() {
        // One-execution: showEmpty is replayed once if no view was attached at the call.
        HideCategoriesSkeletonCommand hideCategoriesSkeletonCommand = new HideCategoriesSkeletonCommand("hideCategoriesSkeleton", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(hideCategoriesSkeletonCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showEmpty();
            }
            this.viewCommands.afterApply(hideCategoriesSkeletonCommand);
        }
    }

    @Override
    public final void navigateBack() {
        // One-execution: navigateBack is replayed once if no view was attached at the call.
        OpenOrdersScreenCommand openOrdersScreenCommand = new OpenOrdersScreenCommand("openOrdersScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openOrdersScreenCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).navigateBack();
            }
            this.viewCommands.afterApply(openOrdersScreenCommand);
        }
    }

    @Override
    public final void showFirstLevelCategories(List<FirstLevelCategory> list) {
        // Calling this twice with no view attached keeps only the second list in the queue,
        // because both commands share the tag "showCategories".
        ShowCategoriesCommand showCategoriesCommand = new ShowCategoriesCommand(list);
        this.viewCommands.beforeApply(showCategoriesCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showFirstLevelCategories(list);
            }
            this.viewCommands.afterApply(showCategoriesCommand);
        }
    }

    @Override
    public final void showMessage(String str) {
        // The argument is not stored; only views attached at call time receive it.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand("showMessage", SkipStrategy.class);
        this.viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showMessage(str);
            }
            this.viewCommands.afterApply(showMessageCommand);
        }
    }

    @Override
    public final void showSearch() {
        // One-execution: showSearch is replayed once if no view was attached at the call.
        OpenFavoritesScreenCommand openFavoritesScreenCommand = new OpenFavoritesScreenCommand("openFavoritesScreen", OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(openFavoritesScreenCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((CategoriesView) it.next()).showSearch();
            }
            this.viewCommands.afterApply(openFavoritesScreenCommand);
        }
    }
}
