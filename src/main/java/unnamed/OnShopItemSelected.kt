package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel

/** Пользователь выбрал один из магазинов */
data class OnShopItemSelected(val shop: ShopModel) : ShippingMethodPickerAction
