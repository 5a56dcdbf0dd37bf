/*
 * Declares the commands the products filter presenter sends to its screen. For AddToEndSingle
 * commands, only the latest call is kept and replayed when a view reattaches; OneExecution
 * commands run once and are not replayed.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ProductsFilterView : BaseMvpView {
  @AddToEndSingle
  fun showFilters(filters: List<ProductsFilter>)

  @OneExecution
  fun applyFilters(filters: List<ProductsFilter>)

  @AddToEndSingle
  fun showProductCount(count: Int)

  @OneExecution
  fun showErrorMessageAndGoBack()
}
