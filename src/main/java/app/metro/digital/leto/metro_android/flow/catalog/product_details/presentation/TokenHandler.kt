/*
 * Passes a received RetailRocket token string unchanged to the presenter's command handler as a
 * RetailRocketTokenReceived command.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import r9.RetailRocketTokenReceived

private class TokenHandler(
  private val presenter: ProductDetailsPresenter,
) : (String) -> Unit {
  override fun invoke(token: String) {
    presenter.commandHandler.handle(
      RetailRocketTokenReceived(token),
    )
  }
}
