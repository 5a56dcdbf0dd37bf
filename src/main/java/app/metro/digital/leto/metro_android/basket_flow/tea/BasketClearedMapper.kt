/*
 * Turns a Determinate value into the BasketCleared basket result without inspecting or altering
 * it.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import unnamed.Determinate

internal object BasketClearedMapper :
  (Determinate) -> BasketContract.BasketResult {
  override fun invoke(determinate: Determinate): BasketContract.BasketResult {
    return BasketContract.BasketResult.BasketCleared(determinate)
  }
}
