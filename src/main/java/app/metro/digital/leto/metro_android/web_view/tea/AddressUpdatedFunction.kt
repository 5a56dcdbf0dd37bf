/*
 * Wraps an AddressState in an AddressUpdated event, which WebViewReducer passes on to the cookie
 * update.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import unnamed.AddressState
import unnamed.AddressUpdated

internal object AddressUpdatedFunction :
    (AddressState) -> AddressUpdated {
    override fun invoke(p1: AddressState): AddressUpdated {
        return AddressUpdated(p1)
    }
}
