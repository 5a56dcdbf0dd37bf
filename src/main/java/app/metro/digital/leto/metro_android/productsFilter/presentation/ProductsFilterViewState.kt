/*
 * Records each view command in the Moxy command queue and forwards it to every attached view, so a
 * screen that reattaches after recreation gets the state it missed. Every method follows the same
 * order: build a command object, let its strategy place it through beforeApply, deliver it if a
 * view exists, then call afterApply so the strategy can keep or drop it. The inner command classes
 * hold the arguments and repeat the call on a given view.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProductsFilterView$$State` : MvpViewState<ProductsFilterView>(), ProductsFilterView {
  override fun showFilters(filters: List<ProductsFilter>) {
    val command: ViewCommand<ProductsFilterView> = ShowFiltersCommand(filters)
    // beforeApply runs before the view check, so the command is queued even when no view is
    // attached. Under AddToEndSingle, an earlier showFilters command is replaced by this one.
    viewCommands.beforeApply(command)
    // With no view, the command stays in the queue and afterApply is skipped, so a OneExecution
    // command queued here still runs once when a view attaches.
    if (hasNotView()) {
      return
    }
    views.forEach { it.showFilters(filters) }
    // For OneExecution commands, afterApply removes the command after delivery, which stops it
    // from being replayed later.
    viewCommands.afterApply(command)
  }

  override fun applyFilters(filters: List<ProductsFilter>) {
    val command: ViewCommand<ProductsFilterView> = ApplyFiltersCommand(filters)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { it.applyFilters(filters) }
    viewCommands.afterApply(command)
  }

  override fun showProductCount(count: Int) {
    val command: ViewCommand<ProductsFilterView> = ShowProductCountCommand(count)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { it.showProductCount(count) }
    viewCommands.afterApply(command)
  }

  override fun showErrorMessageAndGoBack() {
    val command: ViewCommand<ProductsFilterView> = ShowErrorMessageAndGoBackCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { it.showErrorMessageAndGoBack() }
    viewCommands.afterApply(command)
  }

  /**
   * Both showMessage overloads are inherited through BaseMvpView and both use OneExecution. The
   * String overload uses the separately named ShowMessage1Command.
   */
  override fun showMessage(resId: Int) {
    val command: ViewCommand<ProductsFilterView> = ShowMessageCommand(resId)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { it.showMessage(resId) }
    viewCommands.afterApply(command)
  }

  override fun showMessage(message: String) {
    val command: ViewCommand<ProductsFilterView> = ShowMessage1Command(message)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { it.showMessage(message) }
    viewCommands.afterApply(command)
  }

  inner class ShowFiltersCommand(
    val filters: List<ProductsFilter>,
  ) : ViewCommand<ProductsFilterView>("showFilters", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ProductsFilterView) {
      mvpView.showFilters(filters)
    }
  }

  inner class ApplyFiltersCommand(
    val filters: List<ProductsFilter>,
  ) : ViewCommand<ProductsFilterView>("applyFilters", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProductsFilterView) {
      mvpView.applyFilters(filters)
    }
  }

  inner class ShowProductCountCommand(
    val count: Int,
  ) : ViewCommand<ProductsFilterView>("showProductCount", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ProductsFilterView) {
      mvpView.showProductCount(count)
    }
  }

  inner class ShowErrorMessageAndGoBackCommand : ViewCommand<ProductsFilterView>("showErrorMessageAndGoBack",
      OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProductsFilterView) {
      mvpView.showErrorMessageAndGoBack()
    }
  }

  inner class ShowMessageCommand(
    val resId: Int,
  ) : ViewCommand<ProductsFilterView>("showMessage", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProductsFilterView) {
      mvpView.showMessage(resId)
    }
  }

  inner class ShowMessage1Command(
    val message: String,
  ) : ViewCommand<ProductsFilterView>("showMessage", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ProductsFilterView) {
      mvpView.showMessage(message)
    }
  }
}
