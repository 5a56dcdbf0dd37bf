/*
 * Queues every FavoritesView call as a Moxy command and forwards it to the attached views, so a
 * view that is re-attached gets the commands still queued. Every override follows the same steps.
 * It builds the command with the call's arguments and lets viewCommands.beforeApply queue it by
 * the command's strategy. It returns early when no view is attached, and otherwise calls each
 * attached view and ends with afterApply. The strategy passed to each inner command class must
 * agree with the annotation on the matching FavoritesView method, because the queue consults the
 * command's strategy, not the interface.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FavoritesView$$State`: MvpViewState<FavoritesView>(), FavoritesView {
    override fun setFavoritesList(favoritesList: List<ProductModel>) {
        val command = SetFavoritesListCommand(favoritesList)
        // For AddToEndSingle this drops any earlier queued SetFavoritesListCommand and appends the
        // new one, so replay hands over only the latest list.
        viewCommands.beforeApply(command)

        // Returning here leaves the command in the queue, and it is applied when a view attaches.
        if (hasNotView()) return

        for (v in views) {
            v.setFavoritesList(favoritesList)
        }

        // afterApply leaves AddToEndSingle commands queued for replay, unlike OneExecution ones,
        // which it removes.
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands, each kept once at the end of the queue, so replay
     * follows the order of the last calls. For example, show, hide, show leaves hide then show
     * queued, so the list ends up shown.
     */
    override fun showFavoritesList() {
        val command = ShowFavoritesListCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showFavoritesList()
        }

        viewCommands.afterApply(command)
    }

    override fun hideFavoritesList() {
        val command = HideFavoritesListCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideFavoritesList()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command stays in the queue after delivery, so a view that attaches later also receives
     * onProductRemoved.
     */
    override fun onProductRemoved() {
        val command = OnProductRemovedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onProductRemoved()
        }

        viewCommands.afterApply(command)
    }
    /**
     * When no view is attached, showNeedLogin waits in the queue, is applied on the next attach,
     * and is then removed.
     */
    override fun showNeedLogin() {
        val command = ShowNeedLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showNeedLogin()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued like ShowNeedLoginCommand when no view is attached, and discarded once applied.
     */
    override fun showNeedAddress() {
        val command = ShowNeedAddressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showNeedAddress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three arguments travel together in one command, so a delayed delivery opens the dialog
     * with exactly the values from this call.
     */
    override fun openAddToBasketWarningDialog(
        availableProducts: List<ProductModel>,
        textProductsList: String,
        unavailableProductsSize: Int
    ) {
        val command = OpenAddToBasketWarningDialogCommand(availableProducts, textProductsList, unavailableProductsSize)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // With several attached views, each one receives the call, and the command is removed only
        // after all of them have been called.
        for (v in views) {
            v.openAddToBasketWarningDialog(availableProducts, textProductsList, unavailableProductsSize)
        }

        viewCommands.afterApply(command)
    }

    override fun addProductsResult(eventText: String) {
        val command = AddProductsResultCommand(eventText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.addProductsResult(eventText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest product update survives in the queue: updating product A, then product B,
     * then re-attaching replays B alone.
     */
    override fun updateProductInAdapter(product: ProductModel) {
        val command = UpdateProductInAdapterCommand(product)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateProductInAdapter(product)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replay passes the products list from the latest call, and the command keeps the reference it
     * was given.
     */
    override fun updateProductCountFromBasketInAdapter(products: List<ProductEntity>) {
        val command = UpdateProductCountFromBasketInAdapterCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.updateProductCountFromBasketInAdapter(products)
        }

        viewCommands.afterApply(command)
    }

    override fun openBasketFragment() {
        // Like the other OneExecution commands, this is delivered at most once.
        val command = OpenBasketFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openBasketFragment()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This falls under AddToEndSingle, so calling true then false leaves only the false call
     * queued, and a re-attached view receives showSpinner(false).
     */
    override fun showSpinner(isShow: Boolean) {
        val command = ShowSpinnerCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showSpinner(isShow)
        }

        viewCommands.afterApply(command)
    }

    /**
     * @see BaseMvpView.showMessage
     */
    override fun showMessage(resId: Int) {
        // The Int and String overloads get distinct command classes so each can carry its own
        // argument type.
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMessage(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * @see BaseMvpView.showMessage
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replay calls apply, which repeats the original call with the stored list.
     */
    inner class SetFavoritesListCommand(val favoritesList: List<ProductModel>): ViewCommand<FavoritesView>
        ( "setFavoritesList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.setFavoritesList(favoritesList)
        }
    }

    inner class ShowFavoritesListCommand: ViewCommand<FavoritesView>
        ( "showFavoritesList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showFavoritesList()
        }
    }

    inner class HideFavoritesListCommand: ViewCommand<FavoritesView>
        ( "hideFavoritesList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.hideFavoritesList()
        }
    }

    inner class OnProductRemovedCommand: ViewCommand<FavoritesView>
        ( "onProductRemoved", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.onProductRemoved()
        }
    }

    inner class ShowNeedLoginCommand: ViewCommand<FavoritesView>
        ( "showNeedLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showNeedLogin()
        }
    }

    inner class ShowNeedAddressCommand: ViewCommand<FavoritesView>
        ( "showNeedAddress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showNeedAddress()
        }
    }

    /**
     * All three dialog arguments are stored as properties so apply can repeat the call unchanged.
     */
    inner class OpenAddToBasketWarningDialogCommand(val availableProducts: List<ProductModel>,
        val textProductsList: String, val unavailableProductsSize: Int): ViewCommand<FavoritesView>
        ( "openAddToBasketWarningDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.openAddToBasketWarningDialog(availableProducts, textProductsList,
                unavailableProductsSize)
        }
    }

    /**
     * Holds the result text so a view that attaches later still receives it, exactly once.
     */
    inner class AddProductsResultCommand(val eventText: String)
        : ViewCommand<FavoritesView>
        ( "addProductsResult", OneExecutionStateStrategy::class.java) {
            override fun apply(mvpView: FavoritesView) {
                mvpView.addProductsResult(eventText)
            }
        }

    inner class UpdateProductInAdapterCommand(val product: ProductModel)
        : ViewCommand<FavoritesView>
        ( "updateProductInAdapter", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: FavoritesView) {
                mvpView.updateProductInAdapter(product)
            }
        }

    inner class UpdateProductCountFromBasketInAdapterCommand(val products: List<ProductEntity>)
        : ViewCommand<FavoritesView>("updateProductCountFromBasketInAdapter",
        AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: FavoritesView) {
                mvpView.updateProductCountFromBasketInAdapter(products)
            }
        }

    /**
     * A subclass must not change the strategy here, as the interface gives this method
     * OneExecution through its own annotation.
     */
    inner class OpenBasketFragmentCommand : ViewCommand<FavoritesView>("openBasketFragment",
        OneExecutionStateStrategy::class.java) {
            override fun apply(mvpView: FavoritesView) {
                mvpView.openBasketFragment()
            }
        }

    inner class ShowSpinnerCommand(val isShow: Boolean) : ViewCommand<FavoritesView>("showSpinner",
        AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: FavoritesView) {
                mvpView.showSpinner(isShow)
            }
        }

    /**
     * @see BaseMvpView.showMessage
     */
    inner class ShowMessageCommand(val resId: Int) : ViewCommand<FavoritesView>("showMessage",
        OneExecutionStateStrategy::class.java) {
            override fun apply(mvpView: FavoritesView) {
                mvpView.showMessage(resId)
            }
        }

    /**
     * @see BaseMvpView.showMessage
     */
    inner class ShowMessage1Command(val message: String) : ViewCommand<FavoritesView>("showMessage",
        OneExecutionStateStrategy::class.java) {
            override fun apply(mvpView: FavoritesView) {
                mvpView.showMessage(message)
            }
        }
}
