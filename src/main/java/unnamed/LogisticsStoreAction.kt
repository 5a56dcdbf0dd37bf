package unnamed

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore

/**
 * A message of the newest method picker's store: the logistics store as loaded (NearestShopRef
 * builds it; MethodPickerReducer reads result).
 */
data class LogisticsStoreAction(val result: Resource<LogisticsStore>) : ShippingMethodPickerAction
