/*
 * Hands each Optional<UserContact> to the given BasketEffectHandler's resolveResult and returns
 * whatever it produces as an untyped Any? value.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import app.metro.digital.leto.metro_android.core.optional.Optional

internal class UserUpdatesResolver(private val receiver: BasketEffectHandler) :
  (Optional<UserContact>) -> Any? {
  override fun invoke(optional: Optional<UserContact>): Any? {
    return receiver.resolveResult(optional)
  }
}
