/*
 * Records each MapRestaurantsView call as a Moxy ViewCommand so views that attach later can have
 * it replayed. Each method follows the same order: build the command, let viewCommands.beforeApply
 * queue it under its strategy, and return if no view is attached. Otherwise it runs the call on
 * every attached view, then calls afterApply so the strategy can decide whether the command stays
 * queued.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.qr.map

import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MapRestaurantsView$$State` : MvpViewState<MapRestaurantsView>(), MapRestaurantsView {
    override fun setRestaurantsToMap(restaurantsList: List<GetRestaurantsResponse.Resto>) {
        val command = SetRestaurantsToMapCommand(restaurantsList)
        viewCommands.beforeApply(command)
        // Returning here leaves the command in the queue, so a view that attaches later still
        // receives it.
        if (hasNotView()) return

        for (view in views) {
            view.setRestaurantsToMap(restaurantsList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle, only the newest command with this tag is kept, so a view that
     * reattaches sees only the last restaurant list.
     */
    inner class SetRestaurantsToMapCommand(val restaurantsList: List<GetRestaurantsResponse.Resto>)
        : ViewCommand<MapRestaurantsView>("setRestaurantsToMap", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapRestaurantsView) {
            mvpView.setRestaurantsToMap(restaurantsList)
        }
    }

    override fun updateLocation(isShowQuestionAllowGeo: Boolean) {
        val command = UpdateLocationCommand(isShowQuestionAllowGeo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateLocation(isShowQuestionAllowGeo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same strategy applies here, so only the latest location update is kept for replay.
     */
    inner class UpdateLocationCommand(val isShowQuestionAllowGeo: Boolean)
        : ViewCommand<MapRestaurantsView>("updateLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapRestaurantsView) {
            mvpView.updateLocation(isShowQuestionAllowGeo)
        }
    }

    override fun showPermissionDialog() {
        val command = ShowPermissionDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showPermissionDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution drops the command once it has run, so a view that reattaches does not see the
     * dialog again.
     */
    inner class ShowPermissionDialogCommand()
        : ViewCommand<MapRestaurantsView>("showPermissionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapRestaurantsView) {
            mvpView.showPermissionDialog()
        }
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

    /**
     * resId is an Android string resource id; the presenter's connect-error branch passes one in.
     */
    inner class ShowMessageCommand(val resId: Int)
        : ViewCommand<MapRestaurantsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapRestaurantsView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The numbered class name keeps the String overload apart from ShowMessageCommand, although
     * both use the showMessage tag.
     */
    inner class ShowMessage1Command(val message: String)
        : ViewCommand<MapRestaurantsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapRestaurantsView) {
            mvpView.showMessage(message)
        }
    }
}
