/*
 * Implements ReplacesProductsView as the Moxy view state that the presenter calls in place of the
 * real view. Each method wraps its arguments in a ViewCommand and lets viewCommands record it
 * through beforeApply. It then forwards the call to every attached view and calls afterApply. When
 * no view is attached, it returns right after beforeApply, so the command stays recorded by its
 * strategy and can be replayed to the next view. The command classes hold the arguments, and their
 * apply method repeats the same call on a given view.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.view

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by this class name
class `ReplacesProductsView$$State`: MvpViewState<ReplacesProductsView>(), ReplacesProductsView {

    /**
     * Every override below follows these same steps in this order. beforeApply must record the
     * command before the early return; otherwise a call made while no view is attached would be
     * lost instead of kept.
     */
    override fun showNeedLogin() {
        ShowNeedLoginCommand().apply {
            viewCommands.beforeApply(this)

            // Returning here skips afterApply, so the command stays in viewCommands as beforeApply
            // left it until a view attaches.
            if (hasNotView()) return

            // Each attached view receives the same call in turn.
            views.forEach {
                it.showNeedLogin()
            }

            // afterApply runs only after the views have been called; for a one-execution command,
            // this step drops the command so it is not replayed later.
            viewCommands.afterApply(this)
        }
    }

    override fun openProductDetails(productExtendedRecipe: ProductExtendedRecipe) {
        OpenProductDetailsCommand(productExtendedRecipe).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.openProductDetails(productExtendedRecipe)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Recorded with AddToEndSingle, so a view that attaches later receives only the latest
     * isAuthorized value.
     */
    override fun initReplacesProductsAdapter(isAuthorized: Boolean) {
        InitReplacesProductsAdapterCommand(isAuthorized).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.initReplacesProductsAdapter(isAuthorized)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun openBasketFlow() {
        OpenBasketFlowCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.openBasketFlow()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun toEnableSpinner(isEnable: Boolean) {
        ToEnableSpinnerCommand(isEnable).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.toEnableSpinner(isEnable)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showEmptyLayout(isShow: Boolean) {
        ShowEmptyLayoutCommand(isShow).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showEmptyLayout(isShow)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The command stores the list reference itself, so a replay passes the same list object,
     * including any changes made to it after this call.
     */
    override fun setIngredientsData(readyIngredients: List<ProductExtendedRecipe>) {
        SetIngredientsDataCommand(readyIngredients).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setIngredientsData(readyIngredients)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The two showMessage overloads map to separate command classes, ShowMessageCommand for a
     * resource id and ShowMessage1Command for text, although both carry the tag showMessage.
     */
    override fun showMessage(resId: Int) {
        ShowMessageCommand(resId).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showMessage(resId)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessage1Command(message).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showMessage(message)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Command classes only capture arguments; apply repeats the original call on whichever view
     * Moxy passes in, either immediately or when a view reattaches.
     */
    inner class SetIngredientsDataCommand(
        val readyIngredients: List<ProductExtendedRecipe>
    ): ViewCommand<ReplacesProductsView>("setIngredientsData", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.setIngredientsData(readyIngredients)
        }
    }

    inner class ShowEmptyLayoutCommand(
        val isShow: Boolean
    ): ViewCommand<ReplacesProductsView>("showEmptyLayout", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.showEmptyLayout(isShow)
        }
    }

    inner class ToEnableSpinnerCommand(
        val isEnable: Boolean
    ): ViewCommand<ReplacesProductsView>("toEnableSpinner", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.toEnableSpinner(isEnable)
        }
    }

    /**
     * Carries no arguments, so apply only repeats the navigation call.
     */
    inner class OpenBasketFlowCommand(): ViewCommand<ReplacesProductsView>("openBasketFlow", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.openBasketFlow()
        }
    }

    inner class InitReplacesProductsAdapterCommand(
        val isAuthorized: Boolean
    ): ViewCommand<ReplacesProductsView>("initReplacesProductsAdapter", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.initReplacesProductsAdapter(isAuthorized)
        }
    }

    inner class OpenProductDetailsCommand(
        val productExtendedRecipe: ProductExtendedRecipe
    ): ViewCommand<ReplacesProductsView>("openProductDetails", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.openProductDetails(productExtendedRecipe)
        }
    }

    inner class ShowNeedLoginCommand(): ViewCommand<ReplacesProductsView>("showNeedLogin", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.showNeedLogin()
        }
    }

    inner class ShowMessageCommand(
        val resId: Int
    ): ViewCommand<ReplacesProductsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.showMessage(resId)
        }
    }

    /**
     * Holds the text form of showMessage and stays separate from ShowMessageCommand because the
     * two overloads take different argument types.
     */
    inner class ShowMessage1Command(
        val message: String
    ): ViewCommand<ReplacesProductsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ReplacesProductsView) {
            mvpView.showMessage(message)
        }
    }
}
