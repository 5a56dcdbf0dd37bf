package app.metro.digital.leto.metro_android.shop.data.repository

import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ShopModelDto
import app.metro.digital.leto.metro_android.core.optional.Some

// Function reference that maps an optional nearest-shop DTO to an optional ShopModel.
internal class ShopsRepositoryFetchNearestShop2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Optional<ShopModelDto>, Optional<ShopModel>> {

  /**
   * Empty input yields None. Otherwise a ShopModel is built with only id, storeId, name,
   * city and coordinates taken from the DTO.
   */
  override operator fun invoke(optionalShopDto: Optional<ShopModelDto>): Optional<ShopModel> {
    val shopDto = optionalShopDto.value ?: return None
    // A missing coordinates object leaves both parts null.
    val latitude = shopDto.coordinates?.latitude
    val longitude = shopDto.coordinates?.longitude
    // Coordinates are kept only when both parts are present
    val coordinatesModel =
        if (latitude != null && longitude != null) CoordinatesShopModel(latitude, longitude) else null
    return Some(
        ShopModel(
            id = shopDto.id,
            storeId = shopDto.storeId,
            name = shopDto.name,
            city = shopDto.city,
            coordinates = coordinatesModel
        )
    )
  }
}
