/*
 * Passes an authorization Resource through unchanged as the AuthorizationStatusLoaded basket
 * result, as a reusable mapping function object.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

internal object AuthorizationStatusMapper :
  (Resource<Authorized>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<Authorized>): BasketContract.BasketResult {
    return BasketContract.BasketResult.AuthorizationStatusLoaded(resource)
  }
}
