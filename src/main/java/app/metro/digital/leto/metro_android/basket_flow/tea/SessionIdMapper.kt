/*
 * Wraps a Resource2<String> holding the session id, unchanged, into the OnSessionIdReached basket
 * result.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource2

internal object SessionIdMapper :
  (Resource2<String>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource2<String>): BasketContract.BasketResult {
    return BasketContract.BasketResult.OnSessionIdReached(resource)
  }
}
