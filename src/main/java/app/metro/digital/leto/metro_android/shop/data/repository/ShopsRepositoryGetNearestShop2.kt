/*
 * Turns an optional shop DTO into an optional ShopModel2 through a Kotlin function-reference class
 * whose constructor arguments go straight to FunctionReferenceImpl.
 */
package app.metro.digital.leto.metro_android.shop.data.repository

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.Coordinates
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ShopModel2
import unnamed.ShopModelDto
import unnamed.wrap

// Function reference that maps an optional nearest-shop DTO to an optional ShopModel2.
internal class ShopsRepositoryGetNearestShop2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
  Function1<Optional<ShopModelDto>, Any?> {

  /**
   * Returns None for empty input, otherwise the wrapped ShopModel2.
   */
  override operator fun invoke(optionalShopDto: Optional<ShopModelDto>): Any {
    // A missing value returns None before any DTO field is read.
    val shopDto = optionalShopDto.value ?: return None
    // Coordinates is built every time, even when the DTO has no coordinates, in which case both
    // parts reach it as null.
    return ShopModel2(
        shopDto.id,
        shopDto.storeId,
        shopDto.name,
        shopDto.city,
        Coordinates(shopDto.coordinates?.latitude, shopDto.coordinates?.longitude)
    ).wrap()
  }
}
