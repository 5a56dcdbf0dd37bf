/*
 * Defines the order details screen contract. Its annotations choose the Moxy strategy that each
 * method's command uses in `OrderDetailsView$$State`. Methods that set screen content use
 * `AddToEndSingle`. Actions and messages that must happen only once use `OneExecution`.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.OrderFulfillmentStatusProductItem
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Type-level default for members without their own strategy annotation. Every member declared here
 * has its own annotation.
 */
@AddToEndSingle
interface OrderDetailsView : BaseMvpView {
  @AddToEndSingle fun showLoading()

  @OneExecution fun cancelOrder()

  @OneExecution fun close()

  @OneExecution fun showError(error: String)

  @OneExecution fun showHttpGenericError()

  @OneExecution fun showAllProductsAreUnavailable()

  @OneExecution fun openBasket()

  @OneExecution fun backToOrders()

  @OneExecution fun openProductDetailsScreen(product: ProductModel)

  @OneExecution fun trackNewPurchase(isFirstPurchase: Boolean)

  /**
   * Kept as `AddToEndSingle` so the latest list is redrawn after the view is recreated.
   */
  @AddToEndSingle fun setDataToRecycler(fulfillmentProducts: List<OrderFulfillmentStatusProductItem>)

  @AddToEndSingle fun setFulfillmentProducts(fulfillmentOrder: MarketplaceFulfillmentOrder)
}
