package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.AddressChangedInHistory
import unnamed.Resource2

/**
 * Reports the result as AddressChangedInHistory, not as a basket change message.
 */
internal object MapAddressPickerCommandHandlerUpdateAddress1 : (Resource2) -> AddressChangedInHistory {
    override fun invoke(resource: Resource2): AddressChangedInHistory = AddressChangedInHistory(resource)
}
