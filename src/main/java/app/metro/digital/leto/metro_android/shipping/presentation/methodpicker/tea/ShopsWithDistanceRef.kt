package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.Resource
import unnamed.ShopsReached2

/**
 * Stateless singleton that wraps the shops resource into ShopsReached2 unchanged.
 */
internal object ShopsWithDistanceRef : (Resource) -> ShopsReached2 {
    override fun invoke(resource: Resource): ShopsReached2 {
       return ShopsReached2(resource)
    }
}
