/*
 * Buffers the shop-map presenter's view calls and forwards them through Moxy. Each override builds
 * a command that holds its arguments and passes it to viewCommands.beforeApply, so the strategy
 * can update the queue. It then delivers the call to each attached view and ends with afterApply.
 * When no view is attached, delivery and afterApply are skipped, and the queued command runs later
 * through its apply method. AddToEndSingle commands remain queued to rebuild the map state on
 * attach; OneExecution commands leave the queue after they run.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopmap.view

import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy looks the view state up by this exact class name
class `ShopMapView$$State` : MvpViewState<ShopMapView>(), ShopMapView {

    override fun addMarkersToMap(shopModels: List<ShopModel>) {
        val command = AddMarkersToMapCommand(shopModels)
        // AddToEndSingle drops any earlier queued marker command, so a re-attached view gets only
        // the latest list; an empty list is queued and replayed like any other.
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued without afterApply, so it is replayed when a
        // view attaches.
        if (hasNotView()) return
        for (view: ShopMapView in views) {
            view.addMarkersToMap(shopModels)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the list given to addMarkersToMap and passes it to a view that attaches later.
     */
    inner class AddMarkersToMapCommand(val shopModels: List<ShopModel>) : ViewCommand<ShopMapView>("addMarkersToMap", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.addMarkersToMap(shopModels)
        }
    }

    override fun toEnableSpinner(flag: Boolean?) {
        // A null flag is stored and forwarded as it is; the replayed value is the one from the
        // most recent call, null included.
        val command = ToEnableSpinnerCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopMapView in views) {
            view.toEnableSpinner(flag)
        }

        viewCommands.afterApply(command)
    }

    inner class ToEnableSpinnerCommand(val flag: Boolean?) : ViewCommand<ShopMapView>("toEnableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.toEnableSpinner(flag)
        }
    }

    override fun updateLocation(isShowQuestionAllowGeo: Boolean) {
        val command = UpdateLocationCommand(isShowQuestionAllowGeo)
        // Only the last isShowQuestionAllowGeo value survives in the queue, so a recreated view
        // reruns updateLocation with that value.
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopMapView in views) {
            view.updateLocation(isShowQuestionAllowGeo)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateLocationCommand(val isShowQuestionAllowGeo: Boolean) : ViewCommand<ShopMapView>("updateLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.updateLocation(isShowQuestionAllowGeo)
        }
    }

    override fun showPermissionDialog() {
        val command = ShowPermissionDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopMapView in views) {
            view.showPermissionDialog()
        }

        // Removes the dialog command once it has run, so a recreated view does not show the
        // permission dialog again; if no view was attached, the command waits in the queue.
        viewCommands.afterApply(command)
    }

    inner class ShowPermissionDialogCommand : ViewCommand<ShopMapView>("showPermissionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.showPermissionDialog()
        }
    }

    override fun favoriteShopIsSet(determinate: Determinate) {
        // The latest Determinate replaces any queued one, so the favorite state shown after attach
        // matches the last call.
        val command = FavoriteShopIsSetCommand(determinate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopMapView in views) {
            view.favoriteShopIsSet(determinate)
        }

        viewCommands.afterApply(command)
    }

    inner class FavoriteShopIsSetCommand(val determinate: Determinate) : ViewCommand<ShopMapView>("favoriteShopIsSet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.favoriteShopIsSet(determinate)
        }
    }

    override fun moveToUserLocation() {
        val command = MoveToUserLocationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopMapView in views) {
            view.moveToUserLocation()
        }

        // afterApply takes the command out of the queue, so re-attaching does not repeat the move
        // to the user location.
        viewCommands.afterApply(command)
    }

    inner class MoveToUserLocationCommand : ViewCommand<ShopMapView>("moveToUserLocation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.moveToUserLocation()
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopMapView in views) {
            view.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val resId: Int) : ViewCommand<ShopMapView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.showMessage(resId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: ShopMapView in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the showMessage tag with ShowMessageCommand; the overloads are told apart by command
     * class, and each is delivered once.
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<ShopMapView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopMapView) {
            mvpView.showMessage(message)
        }
    }
}
