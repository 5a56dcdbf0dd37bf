/*
 * Moxy view state for `OrderDetailsView`. Presenters call it in place of the real view. Each
 * method wraps its call in a command, passes it to `viewCommands.beforeApply`, forwards the call
 * to every attached view, and then calls `afterApply`. The command's strategy decides what stays
 * queued for replay when a view attaches again. `AddToEndSingle` commands keep only the latest
 * call per tag and stay queued. `OneExecution` commands are dropped after they reach attached
 * views. Each method must record its command before checking for views, so calls made while no
 * view is attached are not lost.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.OrderFulfillmentStatusProductItem
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements `OrderDetailsView` itself, so a presenter can hold this object whether or not a real
 * view is attached.
 */
public class `OrderDetailsView$$State` : MvpViewState<OrderDetailsView>(), OrderDetailsView {
  override fun showLoading() {
    val showLoadingCommand: ShowLoadingCommand = ShowLoadingCommand()
    // Recorded before the view check, so a call made with no view attached still goes into the
    // queue.
    viewCommands.beforeApply(showLoadingCommand)

    // Returning here skips `afterApply`, so the command stays queued and is replayed when a view
    // attaches.
    if (hasNotView()) return

    // Every attached view gets the call, not just the first one.
    for(view: OrderDetailsView in views) {
      view.showLoading()
    }

    // Lets the strategy finish with the command. For `OneExecution` commands this removes them, so
    // they are not replayed later.
    viewCommands.afterApply(showLoadingCommand)
  }

  /**
   * Uses a `OneExecution` command, so cancelling reaches attached views once and is not repeated
   * when a view attaches again.
   */
  override fun cancelOrder() {
    val cancelOrderCommand: CancelOrderCommand = CancelOrderCommand()
    viewCommands.beforeApply(cancelOrderCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.cancelOrder()
    }

    viewCommands.afterApply(cancelOrderCommand)
  }

  override fun close() {
    val closeCommand: CloseCommand = CloseCommand()
    viewCommands.beforeApply(closeCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.close()
    }

    viewCommands.afterApply(closeCommand)
  }

  override fun showError(error: String) {
    // The error text is stored in the command, so a replay to a view that attaches later shows the
    // same message.
    val showErrorCommand: ShowErrorCommand = ShowErrorCommand(error)
    viewCommands.beforeApply(showErrorCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.showError(error)
    }

    viewCommands.afterApply(showErrorCommand)
  }

  override fun showHttpGenericError() {
    val showHttpGenericErrorCommand: ShowHttpGenericErrorCommand = ShowHttpGenericErrorCommand()
    viewCommands.beforeApply(showHttpGenericErrorCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.showHttpGenericError()
    }

    viewCommands.afterApply(showHttpGenericErrorCommand)
  }

  override fun showAllProductsAreUnavailable() {
    val showAllProductsAreUnavailableCommand: ShowAllProductsAreUnavailableCommand =
        ShowAllProductsAreUnavailableCommand()
    viewCommands.beforeApply(showAllProductsAreUnavailableCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.showAllProductsAreUnavailable()
    }

    viewCommands.afterApply(showAllProductsAreUnavailableCommand)
  }

  override fun openBasket() {
    val openBasketCommand: OpenBasketCommand = OpenBasketCommand()
    viewCommands.beforeApply(openBasketCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.openBasket()
    }

    viewCommands.afterApply(openBasketCommand)
  }

  override fun backToOrders() {
    val backToOrdersCommand: BackToOrdersCommand = BackToOrdersCommand()
    viewCommands.beforeApply(backToOrdersCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.backToOrders()
    }

    viewCommands.afterApply(backToOrdersCommand)
  }

  /**
   * The product is kept in the command, so a delayed delivery opens the same product that was
   * passed in.
   */
  override fun openProductDetailsScreen(product: ProductModel) {
    val openProductDetailsScreenCommand: OpenProductDetailsScreenCommand =
        OpenProductDetailsScreenCommand(product)
    viewCommands.beforeApply(openProductDetailsScreenCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.openProductDetailsScreen(product)
    }

    viewCommands.afterApply(openProductDetailsScreenCommand)
  }

  /**
   * The flag is kept in the command, so a replay reports the value from the original call, not the
   * current state.
   */
  override fun trackNewPurchase(isFirstPurchase: Boolean) {
    val trackNewPurchaseCommand: TrackNewPurchaseCommand =
        TrackNewPurchaseCommand(isFirstPurchase)
    viewCommands.beforeApply(trackNewPurchaseCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.trackNewPurchase(isFirstPurchase)
    }

    viewCommands.afterApply(trackNewPurchaseCommand)
  }

  /**
   * Runs through `SetDataToRecyclerCommand`, which is `AddToEndSingle`. A newer list replaces any
   * earlier queued one, so a view that attaches again gets only the latest list.
   */
  override fun setDataToRecycler(fulfillmentProducts: List<OrderFulfillmentStatusProductItem>) {
    val setDataToRecyclerCommand: SetDataToRecyclerCommand =
        SetDataToRecyclerCommand(fulfillmentProducts)
    viewCommands.beforeApply(setDataToRecyclerCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.setDataToRecycler(fulfillmentProducts)
    }

    viewCommands.afterApply(setDataToRecyclerCommand)
  }

  /**
   * Also `AddToEndSingle`: only the latest fulfillment order stays queued and is reapplied on
   * reattach.
   */
  override fun setFulfillmentProducts(fulfillmentOrder: MarketplaceFulfillmentOrder) {
    val setFulfillmentProductsCommand: SetFulfillmentProductsCommand =
        SetFulfillmentProductsCommand(fulfillmentOrder)
    viewCommands.beforeApply(setFulfillmentProductsCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.setFulfillmentProducts(fulfillmentOrder)
    }

    viewCommands.afterApply(setFulfillmentProductsCommand)
  }

  override fun showMessage(resId: Int) {
    val showMessageCommand: ShowMessageCommand = ShowMessageCommand(resId)
    viewCommands.beforeApply(showMessageCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.showMessage(resId)
    }

    viewCommands.afterApply(showMessageCommand)
  }

  /**
   * This String overload needs its own command class name. It shares the "showMessage" tag with
   * the resId version, but both are one-shot, so queued messages of each kind are all kept.
   */
  override fun showMessage(message: String) {
    val showMessageCommand: ShowMessage1Command = ShowMessage1Command(message)
    viewCommands.beforeApply(showMessageCommand)

    if (hasNotView()) return

    for(view: OrderDetailsView in views) {
      view.showMessage(message)
    }

    viewCommands.afterApply(showMessageCommand)
  }

  /**
   * `AddToEndSingle` keeps this command queued after delivery, so a view that attaches again shows
   * loading. A repeated `showLoading` replaces the earlier queued one rather than stacking up.
   */
  public inner class ShowLoadingCommand : ViewCommand<OrderDetailsView>("showLoading",
      AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.showLoading()
    }
  }

  /**
   * `OneExecutionStateStrategy` drops the command once attached views have received it. This keeps
   * navigation-like actions from firing again after a view is recreated.
   */
  public inner class CancelOrderCommand : ViewCommand<OrderDetailsView>("cancelOrder",
      OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.cancelOrder()
    }
  }

  public inner class CloseCommand : ViewCommand<OrderDetailsView>("close",
      OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.close()
    }
  }

  /**
   * Keeps the error as a public field so the command can be applied later with the same argument.
   */
  public inner class ShowErrorCommand(
    public val error: String,
  ) : ViewCommand<OrderDetailsView>("showError", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.showError(error)
    }
  }

  public inner class ShowHttpGenericErrorCommand : ViewCommand<OrderDetailsView>("showHttpGenericError",
      OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.showHttpGenericError()
    }
  }

  public inner class ShowAllProductsAreUnavailableCommand : ViewCommand<OrderDetailsView>("showAllProductsAreUnavailable",
      OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.showAllProductsAreUnavailable()
    }
  }

  public inner class OpenBasketCommand : ViewCommand<OrderDetailsView>("openBasket",
      OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.openBasket()
    }
  }

  public inner class BackToOrdersCommand : ViewCommand<OrderDetailsView>("backToOrders",
      OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.backToOrders()
    }
  }

  /**
   * Holds the product until the command is applied.
   */
  public inner class OpenProductDetailsScreenCommand(
    public val product: ProductModel,
  ) : ViewCommand<OrderDetailsView>("openProductDetailsScreen", OneExecutionStateStrategy::class.java)
      {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.openProductDetailsScreen(product)
    }
  }

  public inner class TrackNewPurchaseCommand(
    public val isFirstPurchase: Boolean,
  ) : ViewCommand<OrderDetailsView>("trackNewPurchase", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.trackNewPurchase(isFirstPurchase)
    }
  }

  /**
   * The tag "setDataToRecycler" is what `AddToEndSingle` matches on when it removes older queued
   * lists.
   */
  public inner class SetDataToRecyclerCommand(
    public val fulfillmentProducts: List<OrderFulfillmentStatusProductItem>,
  ) : ViewCommand<OrderDetailsView>("setDataToRecycler", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.setDataToRecycler(fulfillmentProducts)
    }
  }

  /**
   * Its tag differs from `setDataToRecycler`, so a queued fulfillment order and a queued product
   * list do not replace each other.
   */
  public inner class SetFulfillmentProductsCommand(
    public val fulfillmentOrder: MarketplaceFulfillmentOrder,
  ) : ViewCommand<OrderDetailsView>("setFulfillmentProducts", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.setFulfillmentProducts(fulfillmentOrder)
    }
  }

  /**
   * Applies the message given as a resource id.
   */
  public inner class ShowMessageCommand(
    public val resId: Int,
  ) : ViewCommand<OrderDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.showMessage(resId)
    }
  }

  /**
   * Same tag as `ShowMessageCommand`, but it carries a text message instead of a resource id.
   */
  public inner class ShowMessage1Command(
    public val message: String,
  ) : ViewCommand<OrderDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: OrderDetailsView) {
      mvpView.showMessage(message)
    }
  }
}
