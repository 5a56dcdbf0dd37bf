/*
 * Carries the four navigation arguments of the legal-address screen between a Bundle or a
 * SavedStateHandle and a typed value object. toBundle and toSavedStateHandle write each field
 * under a key equal to its property name, and fromBundle and fromSavedStateHandle read those same
 * keys back, so the key strings must stay identical in all four methods. The two company objects
 * are stored as Parcelable when their class implements it and otherwise as Serializable. The
 * readers fall back to the constructor defaults when a key is absent.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable

/**
 * Every field has a default, so building it with no arguments gives null for the string and both
 * objects and false for addActualMode, the same values the readers use when a key is missing.
 */
data class EntityLegalAddressFragmentArgs(
    val clientPhoneNumber: String? = null,
    val companyInnInfoData: CompanyInnInfoData? = null,
    val companyData: CompanySendData? = null,
    val addActualMode: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        // The Parcelable check runs first, so a class implementing both interfaces is stored as
        // Parcelable; if it implements neither, the key is not written at all and fromBundle later
        // yields null for it.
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

        // addActualMode is a primitive, so it is written on every call, unlike the object fields
        // that can be skipped above.
        result.putBoolean("addActualMode", this.addActualMode)
        return result
    }

    /**
     * Mirrors toBundle key for key and applies the same Parcelable-before-Serializable choice, so
     * a handle built here can be read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["clientPhoneNumber"] = this.clientPhoneNumber
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result["companyInnInfoData"] = this.companyInnInfoData as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result["companyInnInfoData"] = this.companyInnInfoData as Serializable?
        }

        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result["companyData"] = this.companyData as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result["companyData"] = this.companyData as Serializable?
        }

        result["addActualMode"] = this.addActualMode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EntityLegalAddressFragmentArgs {
            // The class loader is set before any get so the company classes can be unpacked from
            // the bundle.
            bundle.classLoader = EntityLegalAddressFragmentArgs::class.java.classLoader
            var clientPhoneNumber: String? = null
            // An absent key leaves null, and a present key holding null also gives null, so the
            // two cases cannot be told apart afterwards.
            if (bundle.containsKey("clientPhoneNumber")) {
                clientPhoneNumber = bundle.getString("clientPhoneNumber")
            }

            var companyInnInfoData: CompanyInnInfoData? = null
            if (bundle.containsKey("companyInnInfoData")) {
                // Throws only when the key exists but the class is neither Parcelable nor
                // Serializable, so a bundle without the key never reaches this check.
                if (!Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java) && !Serializable::class.java.isAssignableFrom(
                        CompanyInnInfoData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CompanyInnInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The untyped get is cast back to the expected class; a value of another type
                // under this key throws ClassCastException here.
                companyInnInfoData = bundle.get("companyInnInfoData") as CompanyInnInfoData?
            }

            var companyData: CompanySendData? = null
            if (bundle.containsKey("companyData")) {
                if (!Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) && !Serializable::class.java.isAssignableFrom(
                        CompanySendData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CompanySendData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                companyData = bundle.get("companyData") as CompanySendData?
            }

            val addActualMode: Boolean
            // getBoolean is reached only when the key exists; a missing key yields false, matching
            // the constructor default.
            if (bundle.containsKey("addActualMode")) {
                addActualMode = bundle.getBoolean("addActualMode")
            } else {
                addActualMode = false
            }

            return EntityLegalAddressFragmentArgs(clientPhoneNumber, companyInnInfoData, companyData, addActualMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EntityLegalAddressFragmentArgs {
            var clientPhoneNumber: String? = null
            if (savedStateHandle.contains("clientPhoneNumber")) {
                // A value of another type stored under this key makes the cast throw
                // ClassCastException.
                clientPhoneNumber = savedStateHandle.get("clientPhoneNumber") as String?
            }

            var companyInnInfoData: CompanyInnInfoData? = null
            if (savedStateHandle.contains("companyInnInfoData")) {
                if (!Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java) && !Serializable::class.java.isAssignableFrom(
                        CompanyInnInfoData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CompanyInnInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                companyInnInfoData = savedStateHandle.get("companyInnInfoData") as CompanyInnInfoData?
            }

            var companyData: CompanySendData? = null
            if (savedStateHandle.contains("companyData")) {
                if (!Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) && !Serializable::class.java.isAssignableFrom(
                        CompanySendData::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CompanySendData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                companyData = savedStateHandle.get("companyData") as CompanySendData?
            }

            val addActualMode: Boolean
            if (savedStateHandle.contains("addActualMode")) {
                // Unlike fromBundle, a key that is present but holds null throws instead of
                // defaulting: a handle with addActualMode set to null fails here, while a handle
                // without the key yields false.
                val value = savedStateHandle.get<Boolean>("addActualMode")
                    ?: throw IllegalArgumentException("Argument \"addActualMode\" of type boolean does not support null values")
                addActualMode = value
            } else {
                addActualMode = false
            }

            return EntityLegalAddressFragmentArgs(clientPhoneNumber, companyInnInfoData, companyData, addActualMode)
        }
    }
}
