/*
 * Event that carries a promo code update result and serves as both a checkout event and a promo
 * code input event; two instances are equal exactly when their results are equal.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

class OnPromoCodeUpdateLoaded(val result: Resource2<CheckoutPaymentData>):
  CheckoutEvent, PromoCodeInputEvent {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnPromoCodeUpdateLoaded) return false

    if (result != other.result) return false

    return true
  }

  override fun hashCode(): Int {
    return result.hashCode()
  }

  override fun toString(): String {
    return "OnPromoCodeUpdateLoaded(result=$result)"
  }
}
