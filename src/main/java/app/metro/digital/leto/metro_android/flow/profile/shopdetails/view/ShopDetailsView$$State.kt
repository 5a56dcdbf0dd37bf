/*
 * Moxy view state for ShopDetailsView: each view call is wrapped in a command, registered with
 * viewCommands under its strategy, then forwarded to every attached view. Commands registered
 * while no view is attached are kept by the strategy and applied when a view attaches. Progress
 * and spinner state use AddToEndSingle, so only their latest value is replayed. Intents and the
 * choice dialog use OneExecution, so they are delivered once rather than replayed.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopdetails.view

import android.content.Intent

import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ShopDetailsView$$State`: MvpViewState<ShopDetailsView>(), ShopDetailsView {

    override fun showProgress(flagVisible: Boolean) {
        val command = ShowProgressCommand(flagVisible)
        // Registration happens before the view check so that a call made with no view attached is
        // still queued for later delivery.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the queued command in place to be applied
        // to the next attached view.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(flagVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun startIntent(intent: Intent) {
        val command = StartIntentCommand(intent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startIntent(intent)
        }
        viewCommands.afterApply(command)
    }

    override fun showChoiceAlertDialog(shopModel: ShopModel, gpsModel: GPSModel) {
        val command = ShowChoiceAlertDialogCommand(shopModel, gpsModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showChoiceAlertDialog(shopModel, gpsModel)
        }
        viewCommands.afterApply(command)
    }

    override fun toEnableSpinner(isEnable: Boolean?) {
        val command = ToEnableSpinnerCommand(isEnable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.toEnableSpinner(isEnable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The name "showProgress" together with AddToEndSingle means a newer progress command replaces
     * the older one in the queue.
     */
    inner class ShowProgressCommand(val flagVisible: Boolean): ViewCommand<ShopDetailsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopDetailsView) {
            mvpView.showProgress(flagVisible)
        }
    }

    /**
     * OneExecution keeps a launched intent from being started again when the view re-attaches.
     */
    inner class StartIntentCommand(val intent: Intent): ViewCommand<ShopDetailsView>("startIntent", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopDetailsView) {
            mvpView.startIntent(intent)
        }
    }

    inner class ShowChoiceAlertDialogCommand(val shopModel: ShopModel, val gpsModel: GPSModel): ViewCommand<ShopDetailsView>("showChoiceAlertDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShopDetailsView) {
            mvpView.showChoiceAlertDialog(shopModel, gpsModel)
        }
    }

    /**
     * A null isEnable is stored and forwarded unchanged; the view decides what null means.
     */
    inner class ToEnableSpinnerCommand(val isEnable: Boolean?): ViewCommand<ShopDetailsView>("toEnableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShopDetailsView) {
            mvpView.toEnableSpinner(isEnable)
        }
    }
}
