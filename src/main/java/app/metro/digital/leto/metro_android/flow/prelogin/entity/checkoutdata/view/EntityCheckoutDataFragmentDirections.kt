/*
 * Builds navigation requests that leave the checkout-data screen for one of five screens: company
 * employers, personal information, contacts, legal address and actual address. Each private data
 * class pairs a fixed action id with the values it carries. Its arguments getter packs those
 * values into a new Bundle, under fixed string keys, every time the property is read. Callers
 * reach these classes only through the companion functions, which return them typed as
 * NavDirections.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so it serves only as a holder for
 * the companion functions.
 */
class EntityCheckoutDataFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal companyData are equal, so repeated requests with
   * the same value compare as the same navigation.
   */
  private data class ActionEntityCheckoutDataFragmentToEntityCompanyEmployersFragment(
    val companyData: CompanySendData,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_entityCheckoutDataFragment_to_entityCompanyEmployersFragment

    /**
     * A fresh Bundle is built on each read, so changes made to a returned Bundle never reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the CompanySendData class, not on the runtime value, so the branch
        // depends only on the type. Parcelable is tried first, so a type that implements both
        // interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companyData", this.companyData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companyData", this.companyData as Serializable)
        } else {
          // This is reached only if CompanySendData implements neither interface, and it fails
          // when arguments is read, not when the object is built.
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * companyData is nullable here, so the casts are to nullable types and a null value is stored
   * under "companyData" as null rather than left out.
   */
  private data class ActionEntityCheckoutDataFragmentToEntityPersonalInformationFragment(
    val companyData: CompanySendData?,
    val editMode: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_entityCheckoutDataFragment_to_entityPersonalInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companyData", this.companyData as Serializable?)
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // editMode is always written, as false when the caller leaves out the parameter.
        result.putBoolean("editMode", this.editMode)
        return result
      }
  }

  private data class ActionEntityCheckoutDataFragmentToEntityContactsFragment(
    val companySendData: CompanySendData,
  ) : NavDirections {
    /**
     * This destination receives the company under the key "companySendData", unlike the
     * "companyData" key used by the other actions, so the receiving side must read that key.
     */
    override val actionId: Int = R.id.action_entityCheckoutDataFragment_to_entityContactsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companySendData", this.companySendData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companySendData", this.companySendData as Serializable)
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every parameter has a default, so the companion function can be called with no arguments. A
   * null clientPhoneNumber is still stored as a null string under its key.
   */
  private data class ActionEntityCheckoutDataFragmentToEntityLegalAddressFragment(
    val clientPhoneNumber: String? = null,
    val companyInnInfoData: CompanyInnInfoData? = null,
    val companyData: CompanySendData? = null,
    val addActualMode: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_entityCheckoutDataFragment_to_entityLegalAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        // These type checks have no else branch. If CompanyInnInfoData or CompanySendData
        // implements neither interface, its key is simply not written and no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putParcelable("companyInnInfoData", this.companyInnInfoData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putSerializable("companyInnInfoData", this.companyInnInfoData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companyData", this.companyData as Serializable?)
        }
        // addActualMode is the only field this action has beyond the actual-address action, and it
        // is always written.
        result.putBoolean("addActualMode", this.addActualMode)
        return result
      }
  }

  /**
   * Carries the same three nullable values as the legal-address action, under the same keys,
   * without any mode flag.
   */
  private data class ActionEntityCheckoutDataFragmentToEntityActualAddressFragment(
    val clientPhoneNumber: String? = null,
    val companyInnInfoData: CompanyInnInfoData? = null,
    val companyData: CompanySendData? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_entityCheckoutDataFragment_to_entityActualAddressFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putParcelable("companyInnInfoData", this.companyInnInfoData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putSerializable("companyInnInfoData", this.companyInnInfoData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companyData", this.companyData as Serializable?)
        }
        return result
      }
  }

  /**
   * The defaults in these functions match those of the data classes, so leaving a parameter out
   * gives the same Bundle as passing the default explicitly.
   */
  companion object {
    fun actionEntityCheckoutDataFragmentToEntityCompanyEmployersFragment(companyData: CompanySendData): NavDirections = ActionEntityCheckoutDataFragmentToEntityCompanyEmployersFragment(companyData)

    /**
     * For example, calling this with a company and no second argument stores that company and
     * editMode false.
     */
    fun actionEntityCheckoutDataFragmentToEntityPersonalInformationFragment(companyData: CompanySendData?,
        editMode: Boolean = false): NavDirections =
        ActionEntityCheckoutDataFragmentToEntityPersonalInformationFragment(companyData, editMode)

    fun actionEntityCheckoutDataFragmentToEntityContactsFragment(companySendData: CompanySendData):
        NavDirections = ActionEntityCheckoutDataFragmentToEntityContactsFragment(companySendData)

    fun actionEntityCheckoutDataFragmentToEntityLegalAddressFragment(
      clientPhoneNumber: String? = null,
      companyInnInfoData: CompanyInnInfoData? = null,
      companyData: CompanySendData? = null,
      addActualMode: Boolean = false,
    ): NavDirections =
        ActionEntityCheckoutDataFragmentToEntityLegalAddressFragment(clientPhoneNumber,
        companyInnInfoData, companyData, addActualMode)

    fun actionEntityCheckoutDataFragmentToEntityActualAddressFragment(
      clientPhoneNumber: String? = null,
      companyInnInfoData: CompanyInnInfoData? = null,
      companyData: CompanySendData? = null,
    ): NavDirections =
        ActionEntityCheckoutDataFragmentToEntityActualAddressFragment(clientPhoneNumber,
        companyInnInfoData, companyData)
  }
}
