package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel

/**
 * ShippingMethodPickerAction event carrying the ShopModel to be saved.
 */
data class OnConfirmSaveShop(val shop: ShopModel) : ShippingMethodPickerAction
