/*
 * Builds the navigation actions that lead away from the entity full-name/head screen to three
 * destinations: contacts, legal address and actual address. Each private data class pairs a fixed
 * action id with an argument Bundle that its getter builds on each access. The companion factories
 * are the only way to get an instance, because the outer constructor and all three classes are
 * private. At runtime each getter checks whether the argument's type is Parcelable or Serializable
 * and stores it under a string key.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.models.corezoidmodels.`data`.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.`data`.companyinn.CompanySendData
import java.io.Serializable

/**
 * Never instantiated; callers use the companion factories, which return the plain NavDirections
 * interface.
 */
public class EntityFullNameHeadFragmentDirections private constructor() {
  /**
   * Unlike the two address actions, this action takes one non-null argument with no default.
   */
  private data class ActionEntityFullNameHeadFragmentToEntityContactsFragment(
    public val companySendData: CompanySendData,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_entityFullNameHeadFragment_to_entityContactsFragment

    /**
     * A fresh Bundle is built on every read, so later changes to the wrapped objects show up in
     * the next Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companySendData", this.companySendData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companySendData", this.companySendData as Serializable)
        } else {
          // The failure surfaces when arguments are read, not when the action is created by its
          // factory.
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument is optional; creating the action with no arguments gives three null values and
   * addActualMode = false.
   */
  private data class ActionEntityFullNameHeadFragmentToEntityLegalAddressFragment(
    public val clientPhoneNumber: String? = null,
    public val companyInnInfoData: CompanyInnInfoData? = null,
    public val companyData: CompanySendData? = null,
    public val addActualMode: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_entityFullNameHeadFragment_to_entityLegalAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null phone number is still written, so the key exists with a null value.
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        // There is no else branch here: if the type were neither Parcelable nor Serializable, the
        // key would be left out without an error.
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
        // Always written, so the destination reads false when the caller gave no value.
        result.putBoolean("addActualMode", this.addActualMode)
        return result
      }
  }

  /**
   * Carries the same three nullable values as the legal-address action, but has no addActualMode
   * flag.
   */
  private data class ActionEntityFullNameHeadFragmentToEntityActualAddressFragment(
    public val clientPhoneNumber: String? = null,
    public val companyInnInfoData: CompanyInnInfoData? = null,
    public val companyData: CompanySendData? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_entityFullNameHeadFragment_to_entityActualAddressFragment

    public override val arguments: Bundle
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

  public companion object {
    /**
     * Wraps the argument in the private action class and exposes it only as NavDirections.
     */
    public fun actionEntityFullNameHeadFragmentToEntityContactsFragment(companySendData: CompanySendData): NavDirections = ActionEntityFullNameHeadFragmentToEntityContactsFragment(companySendData)

    public fun
        /**
         * The defaults match the data class defaults, so callers may pass any subset by name.
         */
        actionEntityFullNameHeadFragmentToEntityLegalAddressFragment(clientPhoneNumber: String? =
        null, companyInnInfoData: CompanyInnInfoData? = null, companyData: CompanySendData? =
        null, addActualMode: Boolean = false): NavDirections =
        ActionEntityFullNameHeadFragmentToEntityLegalAddressFragment(clientPhoneNumber,
        companyInnInfoData, companyData, addActualMode)

    /**
     * This is the only route to the actual-address destination.
     */
    public fun actionEntityFullNameHeadFragmentToEntityActualAddressFragment(clientPhoneNumber:
        String? = null, companyInnInfoData: CompanyInnInfoData? = null, companyData:
        CompanySendData? = null): NavDirections =
        ActionEntityFullNameHeadFragmentToEntityActualAddressFragment(clientPhoneNumber,
        companyInnInfoData, companyData)
  }
}
