package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.Resource2
import unnamed.ShopsWithDistanceReached

/**
 * The Resource2 goes into ShopsWithDistanceReached unchanged, with no sorting or filtering here.
 */
internal object MapAddressPickerCommandHandlerGetShopsWithDistance1 : (Resource2) -> ShopsWithDistanceReached {
    override fun invoke(resource: Resource2): ShopsWithDistanceReached = ShopsWithDistanceReached(resource)
}
