/*
 * Describes the navigation step from the personal-information screen to the checkout-data screen.
 * The companion function builds a private NavDirections object that holds a type, optional company
 * data and an optional customer. The navigation component then reads its actionId to find the
 * destination and its arguments Bundle to pass the values along. The keys "type",
 * "companySendData" and "customer" have to match the names the destination reads.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view.EntityCheckoutDataFragment.Type
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import java.io.Serializable

/**
 * The private constructor leaves the companion function as the only way to obtain directions.
 */
class EntityPersonalInformationFragmentDirections private constructor() {
  private data class
      ActionEntityPersonalInformationFragmentToEntityCheckoutDataFragment(val type: Type,
    val companySendData: CompanySendData?, val customer: CustomerResponse?) : NavDirections {
    override val actionId: Int =
        R.id.action_entityPersonalInformationFragment_to_entityCheckoutDataFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // If CompanySendData implements neither interface, this key is left out of the bundle
        // instead of throwing, unlike the handling of type below.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companySendData", this.companySendData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companySendData", this.companySendData as Serializable?)
        }
        // type is non-null, so it is cast without a nullable marker. If Type is an enum, it takes
        // the Serializable branch, because every Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null customer is stored as a null value under the key, not omitted.
        if (Parcelable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
          result.putParcelable("customer", this.customer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
          result.putSerializable("customer", this.customer as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun
        /**
         * companySendData and customer default to null, so a call with only a type produces a
         * bundle holding the type and two null entries.
         */
        actionEntityPersonalInformationFragmentToEntityCheckoutDataFragment(type: Type,
        companySendData: CompanySendData? = null, customer: CustomerResponse? = null): NavDirections
        = ActionEntityPersonalInformationFragmentToEntityCheckoutDataFragment(type, companySendData,
        customer)
  }
}
