/*
 * Wraps a Resource2 result in BasketInfoResult and passes the resource through unchanged, without
 * reading or filtering it.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.BasketInfoResult
import unnamed.Resource2

internal object MapAddressPickerCommandHandlerGetBasketInfo1 : (Resource2) -> BasketInfoResult {
    override fun invoke(resource: Resource2): BasketInfoResult = BasketInfoResult(resource)
}
