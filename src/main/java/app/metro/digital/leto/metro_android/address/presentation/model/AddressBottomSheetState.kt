/*
 * Names the three states the address bottom sheet can be in, each a parcelable singleton that can
 * be saved and restored.
 */
package app.metro.digital.leto.metro_android.address.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AddressBottomSheetState : Parcelable {

    @Parcelize
    data object AddressSuggestions : AddressBottomSheetState

    @Parcelize
    data object AddressDetails : AddressBottomSheetState

    @Parcelize
    data object SelectAddressMarker : AddressBottomSheetState
}
