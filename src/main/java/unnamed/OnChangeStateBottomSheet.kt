/*
 * Shops event carrying the new state for the address bottom sheet.
 */
package unnamed

import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState

data class OnChangeStateBottomSheet(val stateBottomSheet: AddressBottomSheetState) : ShopsEvent
