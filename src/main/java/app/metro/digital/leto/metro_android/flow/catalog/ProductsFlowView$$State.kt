/*
 * Records each ProductsFlowView call as a Moxy command and forwards it to the attached views.
 * Every method follows the same steps: the command is handed to the command queue first. If no
 * view is attached the method stops there, so the queued command can be replayed when a view
 * attaches. After forwarding to all views, afterApply lets the one-execution strategy drop it, so
 * it runs at most once.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import app.metro.digital.leto.metro_android.products.domain.model.Category

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProductsFlowView$$State` : ProductsFlowView, MvpViewState<ProductsFlowView>() {

    override fun openCategory(category: Category) {
        val command = OpenCategoryCommand(category)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openCategory(category) }
        viewCommands.afterApply(command)
    }

    override fun onFindCategoryFailed() {
        val command = OnFindCategoryFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onFindCategoryFailed() }
        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowMessageCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // A separate command class is used for the String overload, though both carry the same
        // "showMessage" tag.
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class OpenCategoryCommand internal constructor(val category: Category) :
        ViewCommand<ProductsFlowView>("openCategory", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProductsFlowView) {
            mvpView.openCategory(category)
        }
    }

    inner class OnFindCategoryFailedCommand internal constructor() :
            ViewCommand<ProductsFlowView>("onFindCategoryFailed", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProductsFlowView) {
            mvpView.onFindCategoryFailed()
        }
    }

    inner class ShowMessageCommand internal constructor(val resId: Int) :
        ViewCommand<ProductsFlowView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProductsFlowView) {
            mvpView.showMessage(resId)
        }
    }

    inner class ShowMessage1Command internal constructor(val message: String) :
            ViewCommand<ProductsFlowView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProductsFlowView) {
            mvpView.showMessage(message)
        }
    }
}
