package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

/**
 * Wraps the contact update resource unchanged and holds no state between calls.
 */
internal object ContactUpdatedMapper :
  (Resource<Unit>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<Unit>): BasketContract.BasketResult {
    return BasketContract.BasketResult.ContactUpdated(resource)
  }
}
