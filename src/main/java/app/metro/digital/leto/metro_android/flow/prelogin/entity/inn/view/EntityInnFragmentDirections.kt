/*
 * Builds the navigation requests that the INN entry screen hands to the Navigation controller.
 * Three of them take no arguments and move to the not-found, destroyed and already-registered
 * screens. The fourth moves to the info screen and carries a type, an optional phone number and
 * optional company data, which are packed into a Bundle when the controller reads the arguments.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment.Type
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import java.io.Serializable

class EntityInnFragmentDirections private constructor() {
  /**
   * Holds the info-screen arguments until navigation reads them; as a data class, two instances
   * with equal fields compare equal.
   */
  private data class ActionEntityInnFragmentToEntityInfoFragment(
    public val fragmentType: Type,
    public val clientPhoneNumber: String? = null,
    public val companyInnInfoData: CompanyInnInfoData? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_entityInnFragment_to_entityInfoFragment

    /**
     * The getter runs on each read, so every read builds a fresh Bundle from the three fields; the
     * string keys are the names the destination must read back.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("clientPhoneNumber", this.clientPhoneNumber)
      // The put method is chosen by the declared class, not by the value, so a null
      // companyInnInfoData still goes through putParcelable or putSerializable as a null entry.
      if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
        result.putParcelable("companyInnInfoData", this.companyInnInfoData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
        result.putSerializable("companyInnInfoData", this.companyInnInfoData as Serializable?)
      }
      // fragmentType is non-null, so it is cast without a nullable type; if Type is neither
      // Parcelable nor Serializable, reading the arguments throws instead of navigating without
      // it.
      if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
        result.putParcelable("fragmentType", this.fragmentType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
        result.putSerializable("fragmentType", this.fragmentType as Serializable)
      } else {
        throw UnsupportedOperationException(Type::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    /**
     * Action-only directions carry just the action id and an empty set of arguments.
     */
    public fun actionEntityInnFragmentToEntityNotFoundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_entityInnFragment_to_entityNotFoundFragment)

    public fun actionEntityInnFragmentToEntityDestroyedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_entityInnFragment_to_entityDestroyedFragment)

    public fun actionEntityInnFragmentToEntityAlreadyRegisteredFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_entityInnFragment_to_entityAlreadyRegisteredFragment)

    /**
     * Only fragmentType is required; when the other two are left out, clientPhoneNumber is stored
     * as null and companyInnInfoData is also null.
     */
    public fun actionEntityInnFragmentToEntityInfoFragment(
      fragmentType: Type,
      clientPhoneNumber: String? = null,
      companyInnInfoData: CompanyInnInfoData? = null
    ): NavDirections = ActionEntityInnFragmentToEntityInfoFragment(fragmentType, clientPhoneNumber,
        companyInnInfoData)
  }
}
