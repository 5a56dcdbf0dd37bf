/*
 * Builds the navigation actions that lead away from the entity info screen, each as a
 * NavDirections object that pairs a navigation action id with a Bundle of arguments. Callers use
 * only the companion factory functions, which wrap their parameters in private data classes; the
 * navigation controller then reads actionId and arguments from the returned object. Each arguments
 * getter builds a new Bundle on every read and, for each argument type, stores the value as
 * Parcelable if the type implements it, else as Serializable. When a type implements neither, some
 * arguments raise UnsupportedOperationException at the moment arguments is read, while others are
 * simply left out of the Bundle.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view.EntityCheckoutDataFragment.Type
import app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view.AddressEditType
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; the companion object holds the
 * only public entry points.
 */
class EntityInfoFragmentDirections private constructor() {
  /**
   * Action to the checkout data screen: type is required, while companySendData and customer
   * default to null. As a data class, two actions built from equal values compare equal.
   */
  private data class ActionEntityInfoFragmentToEntityCheckoutDataFragment(
    public val type: Type,
    public val companySendData: CompanySendData? = null,
    public val customer: CustomerResponse? = null,
  ) : NavDirections {
    public override val actionId: Int =
        app.metro.digital.leto.metro_android.R.id.action_entityInfoFragment_to_entityCheckoutDataFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // For this optional argument, a type with neither interface leaves the key out of the
        // Bundle without an error; when a branch matches, a null value is still stored under the
        // key.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companySendData", this.companySendData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companySendData", this.companySendData as Serializable?)
        }
        // Type is a required argument, so an unsupported type throws instead of being skipped.
        // Enums reach the Serializable branch because every Kotlin enum extends java.lang.Enum,
        // which implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Handled the same way as companySendData: optional, skipped silently if CustomerResponse
        // implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
          result.putParcelable("customer", this.customer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
          result.putSerializable("customer", this.customer as Serializable?)
        }
        return result
      }
  }

  /**
   * Action to the contacts screen, with one required, non-null companySendData argument.
   */
  private data class ActionEntityInfoFragmentToEntityContactsFragment(
    public val companySendData: CompanySendData,
  ) : NavDirections {
    public override val actionId: Int =
        app.metro.digital.leto.metro_android.R.id.action_entityInfoFragment_to_entityContactsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          // The cast has no nullable marker because the property is non-null; a type with neither
          // interface throws here rather than being skipped.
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
   * Action to the actual address screen, where every argument is optional and defaults to null.
   */
  private data class ActionEntityInfoFragmentToEntityActualAddressFragment(
    public val clientPhoneNumber: String? = null,
    public val companyInnInfoData: CompanyInnInfoData? = null,
    public val companyData: CompanySendData? = null,
  ) : NavDirections {
    public override val actionId: Int =
        app.metro.digital.leto.metro_android.R.id.action_entityInfoFragment_to_entityActualAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so the clientPhoneNumber key is always present, possibly mapped
        // to null.
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putParcelable("companyInnInfoData", this.companyInnInfoData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putSerializable("companyInnInfoData", this.companyInnInfoData as Serializable?)
        }
        // The CompanySendData value is stored under the key "companyData", not "companySendData"
        // as in the checkout and contacts actions, so the receiving screen must read this exact
        // key.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putParcelable("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          result.putSerializable("companyData", this.companyData as Serializable?)
        }
        return result
      }
  }

  /**
   * Action to the legal address screen: the same three optional arguments as the actual address
   * action, plus the addActualMode flag.
   */
  private data class ActionEntityInfoFragmentToEntityLegalAddressFragment(
    public val clientPhoneNumber: String? = null,
    public val companyInnInfoData: CompanyInnInfoData? = null,
    public val companyData: CompanySendData? = null,
    public val addActualMode: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        app.metro.digital.leto.metro_android.R.id.action_entityInfoFragment_to_entityLegalAddressFragment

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
        // The flag is always written, so the receiver sees false when the caller left the default.
        result.putBoolean("addActualMode", this.addActualMode)
        return result
      }
  }

  /**
   * Action to the full name head screen. companyData is nullable but has no default, so callers
   * must pass it explicitly, even as null. Here the key "companyData" holds a CompanyInnInfoData,
   * while the address actions use the same key for a CompanySendData.
   */
  private data class ActionEntityInfoFragmentToEntityFullNameHeadFragment(
    public val clientPhoneNumber: String,
    public val addressEditType: AddressEditType,
    public val companyData: CompanyInnInfoData?,
  ) : NavDirections {
    public override val actionId: Int =
        app.metro.digital.leto.metro_android.R.id.action_entityInfoFragment_to_entityFullNameHeadFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        // addressEditType is required, so an AddressEditType that implements neither interface
        // throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(AddressEditType::class.java)) {
          result.putParcelable("addressEditType", this.addressEditType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressEditType::class.java)) {
          result.putSerializable("addressEditType", this.addressEditType as Serializable)
        } else {
          throw UnsupportedOperationException(AddressEditType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the optional arguments of the other actions, this nullable argument still throws
        // when its type implements neither interface, even if the value is null.
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putParcelable("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
          result.putSerializable("companyData", this.companyData as Serializable?)
        } else {
          throw UnsupportedOperationException(CompanyInnInfoData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which keeps the private data classes hidden.
   * The default values repeat those of the matching data class, so omitted arguments get the same
   * values either way.
   */
  public companion object {
    /**
     * Only type is mandatory, for example actionEntityInfoFragmentToEntityCheckoutDataFragment(t)
     * yields a Bundle holding "type" and, when their types are supported, null entries for
     * "companySendData" and "customer".
     */
    public fun actionEntityInfoFragmentToEntityCheckoutDataFragment(
      type: Type,
      companySendData: CompanySendData? = null,
      customer: CustomerResponse? = null,
    ): NavDirections = ActionEntityInfoFragmentToEntityCheckoutDataFragment(type, companySendData,
        customer)

    public fun actionEntityInfoFragmentToEntityContactsFragment(companySendData: CompanySendData):
        NavDirections = ActionEntityInfoFragmentToEntityContactsFragment(companySendData)

    public fun actionEntityInfoFragmentToEntityActualAddressFragment(
      clientPhoneNumber: String? = null,
      companyInnInfoData: CompanyInnInfoData? = null,
      companyData: CompanySendData? = null,
    ): NavDirections = ActionEntityInfoFragmentToEntityActualAddressFragment(clientPhoneNumber,
        companyInnInfoData, companyData)

    /**
     * Calling this with no arguments gives a Bundle with a null "clientPhoneNumber", null entries
     * for the two data keys when their types are supported, and "addActualMode" set to false.
     */
    public fun actionEntityInfoFragmentToEntityLegalAddressFragment(
      clientPhoneNumber: String? = null,
      companyInnInfoData: CompanyInnInfoData? = null,
      companyData: CompanySendData? = null,
      addActualMode: Boolean = false,
    ): NavDirections = ActionEntityInfoFragmentToEntityLegalAddressFragment(clientPhoneNumber,
        companyInnInfoData, companyData, addActualMode)

    /**
     * No parameter has a default here, so all three must be supplied by the caller.
     */
    public fun actionEntityInfoFragmentToEntityFullNameHeadFragment(
      clientPhoneNumber: String,
      addressEditType: AddressEditType,
      companyData: CompanyInnInfoData?,
    ): NavDirections = ActionEntityInfoFragmentToEntityFullNameHeadFragment(clientPhoneNumber,
        addressEditType, companyData)
  }
}
