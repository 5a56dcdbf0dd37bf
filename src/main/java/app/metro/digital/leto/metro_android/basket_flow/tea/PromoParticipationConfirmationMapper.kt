/*
 * Passes a Resource<Boolean> promo participation confirmation through unchanged as the
 * PromoParticipationConfirmationReceived basket result, without reading its value.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Resource

internal object PromoParticipationConfirmationMapper :
  (Resource<Boolean>) -> BasketContract.BasketResult {
  override fun invoke(resource: Resource<Boolean>): BasketContract.BasketResult {
    return BasketContract.BasketResult.PromoParticipationConfirmationReceived(resource)
  }
}
