/*
 * Navigation directions from the legal-entity selection screen to the entity info screen. They
 * carry a required fragment type, an optional phone number and optional company INN data. The
 * private action class can only be built through the companion factory. Navigation reads its
 * actionId and arguments Bundle.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment.Type
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData

import java.io.Serializable

public class SelectLegalEntityFragmentDirections private constructor() {
  private data class ActionSelectLegalEntityFragmentToEntityInfoFragment(
    public val fragmentType: Type,
    public val clientPhoneNumber: String? = null,
    public val companyInnInfoData: CompanyInnInfoData? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectLegalEntityFragment_to_entityInfoFragment

    /**
     * A new Bundle is built on every access, and the phone number is written even when null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        // The storage form is picked at run time from the interfaces CompanyInnInfoData
        // implements. If it implements neither, no companyInnInfoData entry is written.
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putParcelable("companyInnInfoData", this.companyInnInfoData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putSerializable("companyInnInfoData", this.companyInnInfoData as Serializable?)
        }
        // An enum type passes the Serializable check, because Java enums implement Serializable. A
        // type implementing neither interface makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("fragmentType", this.fragmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("fragmentType", this.fragmentType as Serializable)
        } else {
          throw UnsupportedOperationException(Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Only fragmentType must be given; leaving out the phone number or INN data passes null for
     * them.
     */
    public fun actionSelectLegalEntityFragmentToEntityInfoFragment(
      fragmentType: Type,
      clientPhoneNumber: String? = null,
      companyInnInfoData: CompanyInnInfoData? = null
    ): NavDirections =
        ActionSelectLegalEntityFragmentToEntityInfoFragment(fragmentType, clientPhoneNumber, companyInnInfoData)
  }
}
