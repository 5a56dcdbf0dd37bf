/*
 * Records every MainView call as a Moxy view command and forwards it to the attached views. Each
 * override wraps its arguments in a command object and lets the command's strategy update the
 * stored queue. It then calls the same method on every attached view, and finally lets the
 * strategy react once the call has run. Commands on OneExecutionStateStrategy reach a view only
 * once, while AddToEndSingleStrategy commands keep only the latest call per tag and replay it when
 * a view reattaches.
 */
package app.metro.digital.leto.metro_android

import android.content.Intent
import android.net.Uri
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainView$$State` : MvpViewState<MainView>(), MainView {

    override fun showNavigation(familyShopId: Int, deeplink: String?) {
        val command = ShowNavigationCommand(familyShopId, deeplink)
        // beforeApply runs before the view check so the command is stored even when no view is
        // attached yet.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so with no view a one-execution command stays queued
        // and is delivered to the next view that attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showNavigation(familyShopId, deeplink)
        }

        // For OneExecutionStateStrategy this step removes the delivered command from the queue,
        // and AddToEndSingleStrategy leaves it in place for replay.
        viewCommands.afterApply(command)
    }

    override fun handleIntentView(intent: Intent?, isAuthorized: Boolean, familyShopId: Int) {
        // The nullable intent is stored and passed through unchanged, so a null intent is replayed
        // as null.
        val command = HandleIntentViewCommand(intent, isAuthorized, familyShopId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.handleIntentView(intent, isAuthorized, familyShopId)
        }

        viewCommands.afterApply(command)
    }

    override fun openAlcoclub(uri: Uri?, resetHomeFlow: Boolean) {
        val command = OpenAlcoclubCommand(uri, resetHomeFlow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAlcoclub(uri, resetHomeFlow)
        }

        viewCommands.afterApply(command)
    }

    override fun showNeedAuthDialog(uri: Uri?) {
        val command = ShowNeedAuthDialogCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNeedAuthDialog(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun openSharedFavoritesProductOnCatalog(favoritesProductAndAuthorization: Pair<ArrayList<Int>, Boolean>?) {
        // The whole Pair, including a null Pair, is kept as one value, and a later call with the
        // same tag replaces it in the queue.
        val command = OpenSharedFavoritesProductOnCatalogCommand(favoritesProductAndAuthorization)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openSharedFavoritesProductOnCatalog(favoritesProductAndAuthorization)
        }

        viewCommands.afterApply(command)
    }

    override fun openBasketFlowFromPreLogin(isAuthorized: Boolean) {
        val command = OpenBasketFlowFromPreLoginCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openBasketFlowFromPreLogin(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    override fun showFavoriteStoreOrNavigation(isAuthorized: Boolean) {
        val command = ShowFavoriteStoreOrNavigationCommand(isAuthorized)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFavoriteStoreOrNavigation(isAuthorized)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // This overload shares the tag showMessage with the resource-id overload, and the class
        // name ShowMessage1Command only keeps the two command types apart.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showBasketInfo(totalCost: String?, count: Int) {
        // A new showBasketInfo replaces any earlier one, and showEmptyBasket has its own tag. For
        // example, showBasketInfo("100", 2) then showEmptyBasket() leaves both queued in that
        // order. A later showBasketInfo("50", 1) drops the first entry and is added after the
        // empty-basket command.
        val command = ShowBasketInfoCommand(totalCost, count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBasketInfo(totalCost, count)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyBasket() {
        val command = ShowEmptyBasketCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showEmptyBasket()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class keeps the call's arguments so apply can repeat the exact call on a view
     * that attaches later.
     */
    inner class ShowNavigationCommand(val familyShopId: Int, val deeplink: String?) :
        ViewCommand<MainView>(
            "showNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MainView) {
            mvpView.showNavigation(familyShopId, deeplink)
        }
    }

    inner class HandleIntentViewCommand(
        val intent: Intent?,
        val isAuthorized: Boolean,
        val familyShopId: Int
    ) :
        ViewCommand<MainView>("handleIntentView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.handleIntentView(intent, isAuthorized, familyShopId)
        }
    }

    inner class OpenAlcoclubCommand(val uri: Uri?, val resetHomeFlow: Boolean) :
        ViewCommand<MainView>("openAlcoclub", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.openAlcoclub(uri, resetHomeFlow)
        }
    }

    inner class ShowNeedAuthDialogCommand(val uri: Uri?) :
        ViewCommand<MainView>("showNeedAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showNeedAuthDialog(uri)
        }
    }

    /**
     * The tag string is what AddToEndSingleStrategy matches on when it removes an earlier command
     * of the same kind.
     */
    inner class OpenSharedFavoritesProductOnCatalogCommand(val favoritesProductAndAuthorization: Pair<ArrayList<Int>, Boolean>?) :
        ViewCommand<MainView>("openSharedFavoritesProductOnCatalog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.openSharedFavoritesProductOnCatalog(favoritesProductAndAuthorization)
        }
    }

    inner class OpenBasketFlowFromPreLoginCommand(val isAuthorized: Boolean) :
        ViewCommand<MainView>("openBasketFlowFromPreLogin", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.openBasketFlowFromPreLogin(isAuthorized)
        }
    }

    inner class ShowFavoriteStoreOrNavigationCommand(val isAuthorized: Boolean) :
        ViewCommand<MainView>("showFavoriteStoreOrNavigation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showFavoriteStoreOrNavigation(isAuthorized)
        }
    }

    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Because both message commands use one-execution, the shared tag does not make one remove the
     * other.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowBasketInfoCommand(val totalCost: String?, val count: Int) :
        ViewCommand<MainView>("showBasketInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showBasketInfo(totalCost, count)
        }
    }

    /**
     * This command has no fields because the call takes no arguments, so a replay always produces
     * the same result.
     */
    inner class ShowEmptyBasketCommand :
        ViewCommand<MainView>("showEmptyBasket", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MainView) {
            mvpView.showEmptyBasket()
        }
    }
}
