/*
 * Holds the navigation arguments of EntityCheckoutDataFragment and converts them to and from a
 * Bundle or a SavedStateHandle, using the keys "type", "companySendData" and "customer". When
 * writing, each field goes through the Parcelable or the Serializable method, chosen at runtime by
 * which of the two interfaces the field's class implements. When reading, a present key is
 * accepted only if its class passes the same test. Only type is required: both readers throw
 * IllegalArgumentException if it is missing or null. An absent optional key reads back as null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view.EntityCheckoutDataFragment.Type
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse

import java.io.Serializable

/**
 * type has no default and must be supplied; the two payload fields default to null, so callers may
 * leave out either one.
 */
data class EntityCheckoutDataFragmentArgs(
  val type: EntityCheckoutDataFragment.Type,
  val companySendData: CompanySendData? = null,
  val customer: CustomerResponse? = null
) : NavArgs {
  /**
   * The branch depends on the field's class, not its value, so a given class always takes the same
   * path. A null payload is still written, as a null entry under its key. Each cast is reached
   * only after the check above it proves that the class implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If CompanySendData implements neither interface, nothing is written for it, so fromBundle
    // later finds no key and yields null.
    if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.putParcelable("companySendData", this.companySendData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.putSerializable("companySendData", this.companySendData as Serializable?)
    }
    // Unlike the optional fields, type has no quiet fallback: if its class implements neither
    // interface, the whole conversion stops with UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(Type::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
      result.putParcelable("customer", this.customer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
      result.putSerializable("customer", this.customer as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle, with the same keys, branch choices and exception, but fills a new
   * SavedStateHandle instead of a Bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.set("companySendData", this.companySendData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
      result.set("companySendData", this.companySendData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(Type::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
      result.set("customer", this.customer as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
      result.set("customer", this.customer as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EntityCheckoutDataFragmentArgs {
      // Set before any read so that Parcelable values whose classes belong to the app can be
      // rebuilt from the bundle; Bundle uses this loader when it unparcels.
      bundle.classLoader = EntityCheckoutDataFragmentArgs::class.java.classLoader
      val __companySendData : CompanySendData?
      if (bundle.containsKey("companySendData")) {
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it, so one read covers
          // both branches.
          __companySendData = bundle.get("companySendData") as CompanySendData?
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __companySendData = null
      }
      // Checked before the class test, so a missing type is reported as IllegalArgumentException
      // whatever its class.
      if (!bundle.containsKey("type")) {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // The class is checked before reading, so an unsupported type fails with
      // UnsupportedOperationException rather than at the cast.
      if (!Parcelable::class.java.isAssignableFrom(Type::class.java) &&
          !Serializable::class.java.isAssignableFrom(Type::class.java)) {
        throw UnsupportedOperationException(Type::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val __type : Type?
      __type = bundle.get("type") as Type?
      if (__type == null) {
        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
      }
      val __customer : CustomerResponse?
      if (bundle.containsKey("customer")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
          __customer = bundle.get("customer") as CustomerResponse?
        } else {
          throw UnsupportedOperationException(CustomerResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __customer = null
      }
      // Arguments follow the primary constructor order, with type first, not the order in which
      // the fields were read.
      return EntityCheckoutDataFragmentArgs(__type, __companySendData, __customer)
    }

    /**
     * Follows the same rules as fromBundle: absent optional keys give null, a missing or null type
     * throws IllegalArgumentException, and a class implementing neither interface throws
     * UnsupportedOperationException. Values come back through the handle's typed get, so there is
     * no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EntityCheckoutDataFragmentArgs {
      val __companySendData : CompanySendData?
      if (savedStateHandle.contains("companySendData")) {
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
          __companySendData = savedStateHandle.get<CompanySendData?>("companySendData")
        } else {
          throw UnsupportedOperationException(CompanySendData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __companySendData = null
      }
      // As in fromBundle, presence is checked before the class test and before the value is read.
      if (!savedStateHandle.contains("type")) {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(Type::class.java) &&
          !Serializable::class.java.isAssignableFrom(Type::class.java)) {
        throw UnsupportedOperationException(Type::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val __type : Type?
      __type = savedStateHandle.get<Type?>("type")
      if (__type == null) {
        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
      }
      val __customer : CustomerResponse?
      if (savedStateHandle.contains("customer")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerResponse::class.java)) {
          __customer = savedStateHandle.get<CustomerResponse?>("customer")
        } else {
          throw UnsupportedOperationException(CustomerResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __customer = null
      }
      // Builds the result in the same way as fromBundle, so both readers give matching instances
      // from matching stored values.
      return EntityCheckoutDataFragmentArgs(__type, __companySendData, __customer)
    }
  }
}
