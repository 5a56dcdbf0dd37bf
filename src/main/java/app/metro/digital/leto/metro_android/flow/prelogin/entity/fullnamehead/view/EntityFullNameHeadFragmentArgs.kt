/*
 * Holds three navigation arguments for a screen: a required phone number string, a required
 * AddressEditType and an optional CompanyInnInfoData. It converts them to and from a Bundle or a
 * SavedStateHandle. Writers store each object value as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and throw UnsupportedOperationException if it is neither.
 * Readers need every key to be present and reject null for the two required values. Key strings
 * must match exactly between the writers and the readers.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import java.io.Serializable

data class EntityFullNameHeadFragmentArgs(
    val clientPhoneNumber: String,
    val addressEditType: AddressEditType,
    val companyData: CompanyInnInfoData?
) : NavArgs {
    /**
     * Null companyData is written under its key, so fromBundle still finds the key and accepts the
     * null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        // The check is made on the declared class, not the instance, and Parcelable wins when both
        // interfaces apply. An enum AddressEditType that is not Parcelable takes the Serializable
        // branch, because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(AddressEditType::class.java)) {
            result.putParcelable("addressEditType", this.addressEditType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressEditType::class.java)) {
            result.putSerializable("addressEditType", this.addressEditType as Serializable)
        } else {
            throw UnsupportedOperationException(AddressEditType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            // The nullable cast lets a null companyData pass without a cast failure and be stored
            // as a null value.
            result.putParcelable("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.putSerializable("companyData", this.companyData as Serializable?)
        } else {
            throw UnsupportedOperationException(CompanyInnInfoData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same type checks, so fromSavedStateHandle can
     * read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("clientPhoneNumber", this.clientPhoneNumber)
        if (Parcelable::class.java.isAssignableFrom(AddressEditType::class.java)) {
            result.set("addressEditType", this.addressEditType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressEditType::class.java)) {
            result.set("addressEditType", this.addressEditType as Serializable)
        } else {
            throw UnsupportedOperationException(AddressEditType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.set("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.set("companyData", this.companyData as Serializable?)
        } else {
            throw UnsupportedOperationException(CompanyInnInfoData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EntityFullNameHeadFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values
            // of app classes, which the default loader may not resolve.
            bundle.classLoader = EntityFullNameHeadFragmentArgs::class.java.classLoader
            // A missing key and a key holding null give two different IllegalArgumentException
            // messages.
            val __clientPhoneNumber : String?
            if (bundle.containsKey("clientPhoneNumber")) {
                __clientPhoneNumber = bundle.getString("clientPhoneNumber")
                if (__clientPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"clientPhoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clientPhoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __addressEditType : AddressEditType?
            if (!bundle.containsKey("addressEditType")) {
                throw IllegalArgumentException("Required argument \"addressEditType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AddressEditType::class.java) && !Serializable::class.java.isAssignableFrom(AddressEditType::class.java)) {
                throw UnsupportedOperationException(AddressEditType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast is to a nullable type, so a stored null reaches the explicit null check
                // below instead of failing inside the cast.
                __addressEditType = bundle.get("addressEditType") as AddressEditType?
                if (__addressEditType == null) {
                    throw IllegalArgumentException("Argument \"addressEditType\" is marked as non-null but was passed a null value.")
                }
            }
            val __companyData : CompanyInnInfoData?
            if (!bundle.containsKey("companyData")) {
                throw IllegalArgumentException("Required argument \"companyData\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java) && !Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
                throw UnsupportedOperationException(CompanyInnInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // There is no null check here, so null is a valid companyData, but the key itself
                // must still exist. A bundle built without the key throws even though the property
                // is nullable.
                __companyData = bundle.get("companyData") as CompanyInnInfoData?
            }
            // The two required locals are non-null by this point, because every null path above
            // throws.
            return EntityFullNameHeadFragmentArgs(__clientPhoneNumber, __addressEditType, __companyData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle): EntityFullNameHeadFragmentArgs {
            val __clientPhoneNumber : String?
            if (savedStateHandle.contains("clientPhoneNumber")) {
                // The indexed get is generic and unchecked, so a value of the wrong type is not
                // caught by this assignment.
                __clientPhoneNumber = savedStateHandle["clientPhoneNumber"]
                if (__clientPhoneNumber == null) {
                    throw IllegalArgumentException("Argument \"clientPhoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clientPhoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __addressEditType : AddressEditType?
            if (!savedStateHandle.contains("addressEditType")) {
                throw IllegalArgumentException("Required argument \"addressEditType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AddressEditType::class.java) && !Serializable::class.java.isAssignableFrom(AddressEditType::class.java)) {
                throw UnsupportedOperationException(AddressEditType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Only the class of AddressEditType is checked. The stored object's actual type is
                // not verified before it is assigned.
                __addressEditType = savedStateHandle["addressEditType"]
                if (__addressEditType == null) {
                    throw IllegalArgumentException("Argument \"addressEditType\" is marked as non-null but was passed a null value")
                }
            }
            val __companyData : CompanyInnInfoData?
            if (!savedStateHandle.contains("companyData")) {
                throw IllegalArgumentException("Required argument \"companyData\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java) && !Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
                throw UnsupportedOperationException(CompanyInnInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // As in fromBundle, a stored null is kept as a null companyData, and only a
                // missing key is rejected.
                __companyData = savedStateHandle["companyData"]
            }
            // Returns arguments equal to the originals when the handle was produced by
            // toSavedStateHandle, since both the keys and the type branches match.
            return EntityFullNameHeadFragmentArgs(__clientPhoneNumber, __addressEditType, __companyData)
        }
    }
}
