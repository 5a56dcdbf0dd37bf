/*
 * Sits between the presenter and the attached CardQRView instances. Each call is wrapped in a
 * command and recorded in the view command queue. The command is then forwarded to every attached
 * view and marked as applied. Views that attach later receive the queued commands according to
 * each command's strategy.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.presentation

import android.graphics.Bitmap

import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `CardQRView$$State` : MvpViewState<CardQRView>(), CardQRView {

    override fun showCardData(cardQR: CardQR, barcode: Bitmap) {
        val command = ShowCardDataCommand(cardQR, barcode)
        viewCommands.beforeApply(command)
        // When no view is attached, the call returns after beforeApply, so the command stays
        // queued for the next view and afterApply is skipped.
        if (hasNotView()) {
            return
        }
        for (controller in views) {
            controller.showCardData(cardQR, barcode)
        }
        viewCommands.afterApply(command)
    }


    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (controller in views) {
            controller.showMessage(resId)
        }
        viewCommands.afterApply(command)
    }


    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (controller in views) {
            controller.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    open inner class ShowMessageCommand internal constructor(val resId: Int) :
        ViewCommand<CardQRView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CardQRView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * The String overload needs its own command class; both message commands share the tag
     * showMessage and are delivered once.
     */
    open inner class ShowMessage1Command internal constructor(val message: String) :
        ViewCommand<CardQRView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CardQRView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * AddToEndSingle keeps only the newest card data command in the queue, so a view that
     * reattaches shows the latest card and barcode.
     */
    open inner class ShowCardDataCommand internal constructor(val cardQR: CardQR, val barcode: Bitmap) :
        ViewCommand<CardQRView>("showCardData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CardQRView) {
            mvpView.showCardData(cardQR, barcode)
        }
    }
}
