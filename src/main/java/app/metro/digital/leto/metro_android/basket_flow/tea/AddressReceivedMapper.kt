/*
 * Wraps a received Address, as is, into the AddressReceived basket result, for use wherever an
 * (Address) -> BasketResult function is expected.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Address

internal object AddressReceivedMapper : (Address) ->
BasketContract.BasketResult {
  override fun invoke(address: Address): BasketContract.BasketResult {
    return BasketContract.BasketResult.AddressReceived(address)
  }
}
