/*
 * Wraps a Resource of nullable Address in a SelectedAddressLoaded message, where a null address is
 * passed through, not replaced.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Address
import unnamed.Resource

internal object ToSelectedAddressLoaded : (Resource<Address?>) -> TeaMessage.DataUpdate.SelectedAddressLoaded {
    override fun invoke(result: Resource<Address?>) = TeaMessage.DataUpdate.SelectedAddressLoaded(result)
}
