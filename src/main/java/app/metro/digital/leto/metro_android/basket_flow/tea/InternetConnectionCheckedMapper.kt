package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

/**
 * Wraps the connectivity check resource unchanged and keeps no state between calls.
 */
internal object InternetConnectionCheckedMapper :
  (Resource<Unit>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<Unit>): BasketContract.BasketResult {
    return BasketContract.BasketResult.InternetConnectionChecked(resource)
  }
}
