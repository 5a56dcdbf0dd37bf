/*
 * Carries the three optional inputs of the entity actual-address screen: a client phone number and
 * two company data objects. It converts them to and from a Bundle or a SavedStateHandle under
 * fixed string keys. toBundle and toSavedStateHandle write the phone number, and each company
 * object only when its class is Parcelable or Serializable, checked at run time. fromBundle and
 * fromSavedStateHandle read the same keys back. Renaming a key on only one side silently turns
 * that value into null when it is read.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Every property defaults to null, so EntityActualAddressFragmentArgs() means all three inputs are
 * absent.
 */
data class EntityActualAddressFragmentArgs(
    public val clientPhoneNumber: String? = null,
    public val companyInnInfoData: CompanyInnInfoData? = null,
    public val companyData: CompanySendData? = null
) : NavArgs {
    /**
     * A null property is still written under its key, so after a round trip a stored null and a
     * missing key both read back as null.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        // The Parcelable test runs first, so a class that implements both interfaces is stored as
        // Parcelable. If it implements neither, the key is left out and fromBundle later yields
        // null for it instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.putParcelable("companyInnInfoData",
                    this.companyInnInfoData as Parcelable?)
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

    /**
     * The same branch order as toBundle, so a value written through either path is found under the
     * same key and type.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("clientPhoneNumber", this.clientPhoneNumber)
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.set("companyInnInfoData", this.companyInnInfoData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.set("companyInnInfoData", this.companyInnInfoData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.set("companyData", this.companyData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.set("companyData", this.companyData as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EntityActualAddressFragmentArgs {
            // The Bundle needs the app's class loader to rebuild the app's own Parcelable or
            // Serializable classes when it unparcels them. Without it, reading the company objects
            // can fail.
            bundle.classLoader = EntityActualAddressFragmentArgs::class.java.classLoader
            var __clientPhoneNumber : String?
            if (bundle.containsKey("clientPhoneNumber")) {
                __clientPhoneNumber = bundle.getString("clientPhoneNumber")
            } else {
                __clientPhoneNumber = null
            }
            var __companyInnInfoData : CompanyInnInfoData?
            if (bundle.containsKey("companyInnInfoData")) {
                // The test looks at the declared class, not the stored value, and runs only when
                // the key is present. If the key holds an object of another type, the cast throws
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
                    __companyInnInfoData = bundle.get("companyInnInfoData") as CompanyInnInfoData?
                } else {
                    throw UnsupportedOperationException(CompanyInnInfoData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __companyInnInfoData = null
            }
            var __companyData : CompanySendData?
            if (bundle.containsKey("companyData")) {
                if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                    __companyData = bundle.get("companyData") as CompanySendData?
                } else {
                    throw UnsupportedOperationException(CompanySendData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __companyData = null
            }
            return EntityActualAddressFragmentArgs(__clientPhoneNumber, __companyInnInfoData,
                    __companyData)
        }

        /**
         * Uses the same keys and null-when-missing rules as fromBundle, and skips the class loader
         * step. The indexed get infers its result type from the variable it is assigned to.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EntityActualAddressFragmentArgs {
            var __clientPhoneNumber : String?
            if (savedStateHandle.contains("clientPhoneNumber")) {
                __clientPhoneNumber = savedStateHandle["clientPhoneNumber"]
            } else {
                __clientPhoneNumber = null
            }
            var __companyInnInfoData : CompanyInnInfoData?
            if (savedStateHandle.contains("companyInnInfoData")) {
                if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
                    __companyInnInfoData = savedStateHandle["companyInnInfoData"]
                } else {
                    throw UnsupportedOperationException(CompanyInnInfoData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __companyInnInfoData = null
            }
            var __companyData : CompanySendData?
            if (savedStateHandle.contains("companyData")) {
                if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                    __companyData = savedStateHandle["companyData"]
                } else {
                    throw UnsupportedOperationException(CompanySendData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __companyData = null
            }
            return EntityActualAddressFragmentArgs(__clientPhoneNumber, __companyInnInfoData,
                    __companyData)
        }
    }
}
