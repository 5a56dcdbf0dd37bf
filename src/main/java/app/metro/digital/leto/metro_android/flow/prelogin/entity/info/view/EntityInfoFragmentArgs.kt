/*
 * Carries the arguments of EntityInfoFragment between navigation destinations and converts them to
 * and from a Bundle or a SavedStateHandle. Both writers use the same three keys the readers look
 * for, so a value written by toBundle is read back by fromBundle, and likewise for the handle.
 * fragmentType is required: writing fails if its class is neither Parcelable nor Serializable, and
 * reading fails if its key is absent or holds null. clientPhoneNumber and companyInnInfoData are
 * optional and read back as null when their key is missing.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData

import java.io.Serializable

data class EntityInfoFragmentArgs(
    val fragmentType: EntityInfoFragment.Type,
    val clientPhoneNumber: String? = null,
    val companyInnInfoData: CompanyInnInfoData? = null
) : NavArgs {
    /**
     * Kotlin flags these casts because the types are not statically related; each cast runs only
     * in the branch whose isAssignableFrom check has shown the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even for a null phone, so fromBundle finds it with containsKey and
        // gets null from getString, the same result as a missing key.
        result.putString("clientPhoneNumber", this.clientPhoneNumber)
        // Parcelable is tried first; if CompanyInnInfoData is neither Parcelable nor Serializable
        // the key is left out, so it reads back as null instead of failing.
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.putParcelable("companyInnInfoData", this.companyInnInfoData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.putSerializable("companyInnInfoData", this.companyInnInfoData as Serializable?)
        }

        // Unlike the optional data above, the required type has no silent fallback; a Java enum
        // always passes the Serializable check.
        if (Parcelable::class.java.isAssignableFrom(EntityInfoFragment.Type::class.java)) {
            result.putParcelable("fragmentType", this.fragmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EntityInfoFragment.Type::class.java)) {
            result.putSerializable("fragmentType", this.fragmentType as Serializable)
        } else {
            throw UnsupportedOperationException(EntityInfoFragment.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("clientPhoneNumber", this.clientPhoneNumber)
        if (Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.set(
                "companyInnInfoData",
                this.companyInnInfoData as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(CompanyInnInfoData::class.java)) {
            result.set(
                "companyInnInfoData",
                this.companyInnInfoData as Serializable?
            )
        }

        if (Parcelable::class.java.isAssignableFrom(EntityInfoFragment.Type::class.java)) {
            result.set("fragmentType", this.fragmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EntityInfoFragment.Type::class.java)) {
            result.set("fragmentType", this.fragmentType as Serializable)
        } else {
            throw UnsupportedOperationException(EntityInfoFragment.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EntityInfoFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable classes from this app,
            // not just framework ones.
            bundle.classLoader = EntityInfoFragmentArgs::class.java.classLoader
            var clientPhoneNumber: String?
            return if (bundle.containsKey("clientPhoneNumber")) {
                clientPhoneNumber = bundle.getString("clientPhoneNumber")
                clientPhoneNumber
            } else {
                clientPhoneNumber = null
                clientPhoneNumber
            }.let {
                val companyInnInfoData: CompanyInnInfoData?
                if (bundle.containsKey("companyInnInfoData")) {
                    if (!Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java) && !Serializable::class.java.isAssignableFrom(
                            CompanyInnInfoData::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(CompanyInnInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // A value of some other type under this key makes this cast throw
                    // ClassCastException.
                    companyInnInfoData = bundle.get("companyInnInfoData") as CompanyInnInfoData?
                } else {
                    companyInnInfoData = null
                }

                val fragmentType: EntityInfoFragment.Type?
                if (bundle.containsKey("fragmentType")) {
                    if (!Parcelable::class.java.isAssignableFrom(EntityInfoFragment.Type::class.java) && !Serializable::class.java.isAssignableFrom(
                            EntityInfoFragment.Type::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(EntityInfoFragment.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    fragmentType = bundle.get("fragmentType") as EntityInfoFragment.Type?
                    if (fragmentType == null) {
                        throw IllegalArgumentException("Argument \"fragmentType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Example: a Bundle holding only clientPhoneNumber reads the phone, sets
                    // companyInnInfoData to null and then throws here, so no args object exists
                    // without a type.
                    throw IllegalArgumentException("Required argument \"fragmentType\" is missing and does not have an android:defaultValue")
                }

                EntityInfoFragmentArgs(fragmentType, it, companyInnInfoData)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EntityInfoFragmentArgs {
            // Mirrors fromBundle, reading from the handle instead, which needs no class loader;
            // key checks and failures are the same.
            var clientPhoneNumber: String?
            return if (savedStateHandle.contains("clientPhoneNumber")) {
                clientPhoneNumber = savedStateHandle.get<String?>("clientPhoneNumber")
                clientPhoneNumber
            } else {
                clientPhoneNumber = null
                clientPhoneNumber
            }.let {
                val companyInnInfoData: CompanyInnInfoData?
                if (savedStateHandle.contains("companyInnInfoData")) {
                    if (!Parcelable::class.java.isAssignableFrom(CompanyInnInfoData::class.java) && !Serializable::class.java.isAssignableFrom(
                            CompanyInnInfoData::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(CompanyInnInfoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    companyInnInfoData = savedStateHandle.get<CompanyInnInfoData>("companyInnInfoData")
                } else {
                    companyInnInfoData = null
                }

                val fragmentType: EntityInfoFragment.Type?
                if (savedStateHandle.contains("fragmentType")) {
                    if (!Parcelable::class.java.isAssignableFrom(EntityInfoFragment.Type::class.java) && !Serializable::class.java.isAssignableFrom(
                            EntityInfoFragment.Type::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(EntityInfoFragment.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    fragmentType = savedStateHandle.get<EntityInfoFragment.Type>("fragmentType")
                    if (fragmentType == null) {
                        throw IllegalArgumentException("Argument \"fragmentType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"fragmentType\" is missing and does not have an android:defaultValue")
                }

                // Argument order matches the constructor: type first, then phone, then company
                // data.
                EntityInfoFragmentArgs(fragmentType, it, companyInnInfoData)
            }
        }
    }
}
