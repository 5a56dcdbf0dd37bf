/*
 * Sits between the presenter and any attached CategoriesView instances. Each view method becomes a
 * command object that is recorded in the Moxy command queue, forwarded to every attached view, and
 * then settled in the queue. The queue lets a view that attaches later, or reattaches after
 * recreation, catch up. AddToEndSingleStrategy commands keep only the latest call per tag, so the
 * orders count and the category list are restored. OneExecutionStateStrategy commands are dropped
 * once delivered rather than replayed.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.core.optional.Optional
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `CategoriesView$$State` : MvpViewState<CategoriesView>(), CategoriesView {

    /**
     * Every method below follows this shape: beforeApply lets the command's strategy update the
     * queue, an empty view set returns early, otherwise each attached view is called directly, and
     * afterApply lets the strategy prune the queue.
     */
    override fun showOrdersCount(count: Optional<String>) {
        val command = ShowOrdersCountCommand(count = count)

        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so even a one-shot command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) return

        views.forEach { it.showOrdersCount(count) }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, queuing a new command removes earlier ones tagged
     * showOrdersCount. Two calls in a row therefore leave only the second value for replay.
     */
    inner class ShowOrdersCountCommand(
        val count: Optional<String>
    ) : ViewCommand<CategoriesView>(
        "showOrdersCount",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.showOrdersCount(count)
        }
    }

    override fun openFavoritesScreen() {
        val command = OpenFavoritesScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFavoritesScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes this command from the queue after it is applied, so a
     * recreated view does not reopen favorites.
     */
    inner class OpenFavoritesScreenCommand :
        ViewCommand<CategoriesView>("openFavoritesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.openFavoritesScreen()
        }
    }

    override fun openOrdersScreen() {
        val command = OpenOrdersScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openOrdersScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenOrdersScreenCommand :
        ViewCommand<CategoriesView>("openOrdersScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.openOrdersScreen()
        }
    }

    /**
     * The category is captured in the command, so when no view is attached, this same object is
     * what gets delivered on attach.
     */
    override fun navigateToCategory(firstLevelCategory: FirstLevelCategory) {
        val command = NavigateToCategoryCommand(firstLevelCategory = firstLevelCategory)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToCategory(firstLevelCategory) }

        viewCommands.afterApply(command)
    }

    inner class NavigateToCategoryCommand(
        val firstLevelCategory: FirstLevelCategory
    ) : ViewCommand<CategoriesView>(
        "navigateToCategory",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.navigateToCategory(firstLevelCategory)
        }
    }

    /**
     * Hiding and showing the skeleton are separate one-shot commands, and neither is replayed. A
     * view recreated after delivery gets no skeleton state back from this queue.
     */
    override fun hideCategoriesSkeleton() {
        val command = HideCategoriesSkeletonCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideCategoriesSkeleton() }

        viewCommands.afterApply(command)
    }

    inner class HideCategoriesSkeletonCommand :
        ViewCommand<CategoriesView>("hideCategoriesSkeleton", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.hideCategoriesSkeleton()
        }
    }

    override fun showCategoriesSkeleton() {
        val command = ShowCategoriesSkeletonCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCategoriesSkeleton() }

        viewCommands.afterApply(command)
    }

    inner class ShowCategoriesSkeletonCommand :
        ViewCommand<CategoriesView>("showCategoriesSkeleton", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.showCategoriesSkeleton()
        }
    }

    override fun showActionsSkeleton() {
        val command = ShowActionsSkeletonCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showActionsSkeleton() }

        viewCommands.afterApply(command)
    }

    inner class ShowActionsSkeletonCommand :
        ViewCommand<CategoriesView>("showActionsSkeleton", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.showActionsSkeleton()
        }
    }

    override fun hidePullToRefresh() {
        val command = HidePullToRefreshCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hidePullToRefresh() }

        viewCommands.afterApply(command)
    }

    inner class HidePullToRefreshCommand :
        ViewCommand<CategoriesView>("hidePullToRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.hidePullToRefresh()
        }
    }

    /**
     * resId is passed through unchanged; turning it into text is left to each view.
     */
    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val resId: Int
    ) : ViewCommand<CategoriesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Both showMessage overloads share the tag showMessage; the 1 in this class name only keeps
     * the two command classes distinct.
     */
    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<CategoriesView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.showMessage(message)
        }
    }

    override fun openLogin() {
        val command = OpenLoginCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openLogin() }

        viewCommands.afterApply(command)
    }

    inner class OpenLoginCommand :
        ViewCommand<CategoriesView>("openLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.openLogin()
        }
    }

    /**
     * Like openLogin, this is one-shot, so a login prompt already shown is not repeated after
     * recreation.
     */
    override fun showNeedLogin() {
        val command = ShowNeedLoginCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNeedLogin() }

        viewCommands.afterApply(command)
    }

    inner class ShowNeedLoginCommand :
        ViewCommand<CategoriesView>("showNeedLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.showNeedLogin()
        }
    }

    /**
     * The command holds the list reference it is given, and replay hands that same list object to
     * a newly attached view.
     */
    override fun showCategories(categories: List<FirstLevelCategory>) {
        val command = ShowCategoriesCommand(categories)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCategories(categories) }

        viewCommands.afterApply(command)
    }

    inner class ShowCategoriesCommand(
        val categories: List<FirstLevelCategory>
    ) : ViewCommand<CategoriesView>("showCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CategoriesView) {
            mvpView.showCategories(categories)
        }
    }

}
