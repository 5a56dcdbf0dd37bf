package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

import app.metro.digital.leto.metro_android.models.shop.ShopModel

/**
 * Событие - найден ближайший магазин
 */
internal data class OnNearestShopReached(val nearestShop: Resource<Optional<ShopModel>>) : ShippingMethodPickerAction
