/*
 * Supplies the action lists for the delivery-address options menu: the full set with edit, delete
 * and a red cancel, or an edit-only set without delete.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction

object DeliveryAddressPickerFactory {

    /**
     * Order here is the order shown: edit, then delete, then cancel in red.
     */
    fun createAdditionalActions(): List<SimpleAction> {
        return listOf(
                SimpleAction(id = R.id.action_edit, textRes = R.string.action_edit),
                SimpleAction(id = R.id.action_delete, textRes = R.string.action_delete),
                SimpleAction(id = R.id.action_cancel, textColorRes = R.color.colorRedSolid, textRes = R.string.action_cancel)
        )
    }

    /**
     * Same as createAdditionalActions but without delete, for cases where removing the address
     * must not be offered.
     */
    fun createEditAdditionalActions() : List<SimpleAction>{
        return listOf(
                SimpleAction(id = R.id.action_edit, textRes = R.string.action_edit),
                SimpleAction(id = R.id.action_cancel, textColorRes = R.color.colorRedSolid, textRes = R.string.action_cancel)
        )
    }
}
