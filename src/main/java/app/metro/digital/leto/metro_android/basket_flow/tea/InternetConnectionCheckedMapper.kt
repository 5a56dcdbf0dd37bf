/*
 * Forwards a Resource2<Boolean> from checking the internet connection, unchanged, as the
 * InternetConnectionChecked basket result.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource2

internal object InternetConnectionCheckedMapper :
  (Resource2<Boolean>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource2<Boolean>): BasketContract.BasketResult {
    return BasketContract.BasketResult.InternetConnectionChecked(resource)
  }
}
