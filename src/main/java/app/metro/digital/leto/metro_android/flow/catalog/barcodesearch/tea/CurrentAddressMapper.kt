/*
 * Wraps each address state in the message the reducer receives when the current address changes.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea

import unnamed.AddressState
import unnamed.OnCurrentAddressChanged

internal object CurrentAddressMapper : (AddressState) -> OnCurrentAddressChanged {
    override fun invoke(address: AddressState): OnCurrentAddressChanged = OnCurrentAddressChanged(address)
}
