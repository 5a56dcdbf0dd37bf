/*
 * Wraps a Resource2 holding a list of ShopModel in ShopsReached2. The list is handed on without
 * sorting or filtering, whether or not it is empty.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import unnamed.Resource2
import unnamed.ShopsReached2

internal object ShopsWithDistanceRef : (Resource2<List<ShopModel>>) -> ShopsReached2 {
    override fun invoke(resource: Resource2<List<ShopModel>>): ShopsReached2 {
       return ShopsReached2(resource)
    }
}
