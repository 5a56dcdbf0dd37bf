package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.ExtResource

/**
 * Stateless singleton that wraps the resource unchanged, never inspecting or filtering it.
 */
internal object PromoParticipationConfirmationMapper :
  (ExtResource<String>) -> BasketContract.BasketResult {
  override fun invoke(resource: ExtResource<String>): BasketContract.BasketResult {
    return BasketContract.BasketResult.PromoParticipationConfirmationReceived(resource)
  }
}
