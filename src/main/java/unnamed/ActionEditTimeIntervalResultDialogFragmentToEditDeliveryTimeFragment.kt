/*
 * Describes the navigation action from the time-interval result dialog to the delivery-time edit
 * screen, and packs its params into a Bundle under the "params" key.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams
import java.io.Serializable
import www.metro.com.R

data class ActionEditTimeIntervalResultDialogFragmentToEditDeliveryTimeFragment(
    val params: EditDeliveryTimeParams,
) : NavDirections {
    override val actionId: Int = R.id.action_editTimeIntervalResultDialogFragment_to_editDeliveryTimeFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared params class, not the instance, and Parcelable wins if both
        // apply; a class that is neither makes getArguments throw instead of returning an empty
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(EditDeliveryTimeParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditDeliveryTimeParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(EditDeliveryTimeParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
