/*
 * Implements SharedFavoritesView as a Moxy view state that sits between the presenter and any
 * attached views. Each method wraps its call and arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply, which queues it according to the command's strategy. The method then
 * forwards the call to every attached view and calls afterApply. Commands queued while no view is
 * attached stay in the queue for Moxy to replay when a view attaches. The inner command classes
 * hold the arguments and re-issue the call in apply during that replay.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.sharedfavorites

import app.metro.digital.leto.metro_android.products.domain.model.Product
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SharedFavoritesView$$State` : MvpViewState<SharedFavoritesView>(), SharedFavoritesView {
    override fun openProfileFlow() {
        val command = OpenProfileFlowCommand()
        // beforeApply runs before the hasNotView check so the command is queued even when no view
        // is attached. The early return then leaves it waiting for the next attach.
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return else {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                (iterator.next() as SharedFavoritesView).openProfileFlow()
            }

            // afterApply lets the OneExecution strategy drop the command once the attached views
            // have received it, so a view that attaches later does not get it again.
            this.viewCommands.afterApply(command)
        }
    }

    override fun showNeedAddress() {
        val command = ShowNeedAddressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return else {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                (iterator.next() as SharedFavoritesView).showNeedAddress()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showNeedLogin() {
        val command = ShowNeedLoginCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return else {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                (iterator.next() as SharedFavoritesView).showNeedLogin()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showGetProductsError() {
        val command = ShowGetProductsErrorCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return else {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                (iterator.next() as SharedFavoritesView).showGetProductsError()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showProducts(products: List<Product>, shouldDisplayNewProductCard : Boolean) {
        val command = ShowProductsCommand(products, shouldDisplayNewProductCard)
        this.viewCommands.beforeApply(command)
        // With no view attached the call returns here. AddToEndSingle keeps this command queued
        // either way, so a view that attaches later still gets the latest product list.
        if (this.hasNotView()) return else {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                (iterator.next() as SharedFavoritesView).showProducts(products, shouldDisplayNewProductCard)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: String) {
        // The String overload uses ShowMessage1Command so that it does not clash with
        // ShowMessageCommand, which serves the Int overload. Both commands carry the tag
        // "showMessage".
        val command = ShowMessage1Command(message)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return else {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                (iterator.next() as SharedFavoritesView).showMessage(message)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) return else {
            val iterator = this.views.iterator()

            while (iterator.hasNext()) {
                (iterator.next() as SharedFavoritesView).showMessage(resId)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * A OneExecution command queued while no view was attached is replayed to the view that
     * attaches next. It is removed after that delivery.
     */
    inner class OpenProfileFlowCommand :
        ViewCommand<SharedFavoritesView>("openProfileFlow", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInterface: SharedFavoritesView) {
            viewInterface.openProfileFlow()
        }
    }

    inner class ShowNeedAddressCommand :
        ViewCommand<SharedFavoritesView>("showNeedAddress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInterface: SharedFavoritesView) {
            viewInterface.showNeedAddress()
        }
    }

    inner class ShowNeedLoginCommand :
        ViewCommand<SharedFavoritesView>("showNeedLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInterface: SharedFavoritesView) {
            viewInterface.showNeedLogin()
        }
    }

    inner class ShowGetProductsErrorCommand :
        ViewCommand<SharedFavoritesView>("showGetProductsError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInterface: SharedFavoritesView) {
            viewInterface.showGetProductsError()
        }

    }

    /**
     * Under AddToEndSingleStrategy a new showProducts command replaces any earlier one, so only
     * the latest products and flag are replayed.
     */
    inner class ShowProductsCommand(
        products : List<Product>,
        shouldDisplayNewProductCard: Boolean
    ) :
        ViewCommand<SharedFavoritesView>("showProducts", AddToEndSingleStrategy::class.java) {
        /**
         * These fields keep the arguments so that apply can replay the call after the original
         * invocation has returned.
         */
        val products = products
        val shouldDisplayNewProductCard = shouldDisplayNewProductCard

        override fun apply(viewInterface: SharedFavoritesView) {
            viewInterface.showProducts(this.products, this.shouldDisplayNewProductCard)
        }
    }

    inner class ShowMessageCommand(
        resId: Int
    ) :
        ViewCommand<SharedFavoritesView>("showMessage", OneExecutionStateStrategy::class.java) {
        val resId = resId

        override fun apply(viewInterface: SharedFavoritesView) {
            viewInterface.showMessage(this.resId)
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand. Both use OneExecutionStateStrategy, so
     * a message is not replayed after it has been delivered.
     */
    inner class ShowMessage1Command(
        message: String
    ) :
        ViewCommand<SharedFavoritesView>("showMessage", OneExecutionStateStrategy::class.java) {
        val message = message

        override fun apply(viewInterface: SharedFavoritesView) {
            viewInterface.showMessage(this.message)
        }
    }
}
