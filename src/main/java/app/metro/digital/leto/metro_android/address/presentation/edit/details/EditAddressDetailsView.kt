/*
 * Declares the commands a presenter sends to the address-details screen: a confirm-save dialog,
 * the comment validation state, closing, showing an address, the express-delivery dialog and a
 * picked delivery address.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.models.Address
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface EditAddressDetailsView : BaseMvpView {
    /**
     * OneExecution commands run once and are not replayed when a view reattaches, while
     * AddToEndSingle commands keep only their latest call for replay.
     */
    @OneExecution
    fun showConfirmSaveDialog()

    @AddToEndSingle
    fun updateCommentInputState(validationResult: ValidationResult<*>)

    @OneExecution
    fun close()

    @AddToEndSingle
    fun showAddress(address: Address)

    @OneExecution
    fun openExpressDeliveryDialog(logisticsStore: LogisticsStore)

    @OneExecution
    fun onAddressPicked(deliveryAddress: DeliveryAddress)
}
