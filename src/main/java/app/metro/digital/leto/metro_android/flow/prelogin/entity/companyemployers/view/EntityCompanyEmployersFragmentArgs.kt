/*
 * Carries the one required company-data argument for the employers screen, converting it between
 * the typed object, a Bundle and a SavedStateHandle under the same "companyData" key. Writing
 * stores the value as Parcelable if the class allows, else as Serializable, and throws if it
 * allows neither. Reading first checks that the key is present and then that its value is
 * non-null, with a separate IllegalArgumentException for each case. Because the key and type order
 * match in both directions, anything written by toBundle or toSavedStateHandle is readable by the
 * matching factory.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable

/**
 * The single property is non-null, so both factories reject a missing or null entry instead of
 * filling in a default.
 */
data class EntityCompanyEmployersFragmentArgs(
    val companyData: CompanySendData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a class implementing both interfaces is always
        // stored with putParcelable and never with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.putParcelable("companyData", this.companyData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.putSerializable("companyData", this.companyData as Serializable)
        } else {
            // The test is on the class, not the instance, so if CompanySendData implements neither
            // interface every call fails here the same way.
            throw UnsupportedOperationException(CompanySendData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same Parcelable-then-Serializable order, for
     * callers holding a SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.set("companyData", this.companyData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.set("companyData", this.companyData as Serializable)
        } else {
            throw UnsupportedOperationException(CompanySendData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EntityCompanyEmployersFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild CompanySendData
            // from its parcel using the app's classes.
            bundle.classLoader = EntityCompanyEmployersFragmentArgs::class.java.classLoader
            val __companyData : CompanySendData?
            if (bundle.containsKey("companyData")) {
                if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                    // The cast is nullable, so a stored null passes through to the check below,
                    // while a value of some other type throws ClassCastException here.
                    __companyData = bundle.get("companyData") as CompanySendData?
                } else {
                    throw UnsupportedOperationException(CompanySendData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key explicitly stored as null still passes containsKey, so that case is caught
                // here, apart from the missing-key case below.
                if (__companyData == null) {
                    throw IllegalArgumentException("Argument \"companyData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyData\" is missing and does not have an android:defaultValue")
            }
            return EntityCompanyEmployersFragmentArgs(__companyData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EntityCompanyEmployersFragmentArgs {
            // Unlike fromBundle no class loader is set; the value is read from the handle by key.
            val __companyData : CompanySendData?
            if (savedStateHandle.contains("companyData")) {
                if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                    __companyData = savedStateHandle.get<CompanySendData?>("companyData")
                } else {
                    throw UnsupportedOperationException(CompanySendData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Keeps the same null-versus-missing split as fromBundle, so the exception message
                // tells which case happened.
                if (__companyData == null) {
                    throw IllegalArgumentException("Argument \"companyData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyData\" is missing and does not have an android:defaultValue")
            }
            return EntityCompanyEmployersFragmentArgs(__companyData)
        }
    }
}
