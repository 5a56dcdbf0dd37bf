package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

/**
 * A null session id inside the resource is forwarded too; nothing here filters it.
 */
internal object SessionIdMapper :
  (Resource<String?>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<String?>): BasketContract.BasketResult {
    return BasketContract.BasketResult.OnSessionIdReached(resource)
  }
}
