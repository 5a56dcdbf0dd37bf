/*
 * Wraps an Optional<UserContact>, whether empty or filled, unchanged into the OnUserContactUpdated
 * basket result, so a missing contact still yields a result.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import app.metro.digital.leto.metro_android.core.optional.Optional

internal object UserContactUpdatedMapper :
  (Optional<UserContact>) -> BasketContract.BasketResult {
  override fun invoke(optional: Optional<UserContact>): BasketContract.BasketResult {
    return BasketContract.BasketResult.OnUserContactUpdated(optional)
  }
}
