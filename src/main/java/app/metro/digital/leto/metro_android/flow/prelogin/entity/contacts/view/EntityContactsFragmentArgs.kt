/*
 * Navigation arguments for the entity contacts screen: one required, non-null CompanySendData
 * value stored under the key "companySendData". The instance methods write that value into a
 * Bundle or a SavedStateHandle, and the companion functions read it back and rebuild the
 * arguments. In every direction, Parcelable or Serializable is chosen at run time by checking
 * whether CompanySendData implements either interface. The read paths throw
 * IllegalArgumentException when the key is missing or its value is null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import java.io.Serializable

data class EntityContactsFragmentArgs(
    val companySendData: CompanySendData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.putParcelable("companySendData", this.companySendData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.putSerializable("companySendData", this.companySendData as Serializable)
        } else {
            // This is reached only if CompanySendData implements neither interface, so no partly
            // filled Bundle is returned.
            throw UnsupportedOperationException(CompanySendData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "NULL_CHECK_ON_INSTANCE_PARAMETER")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same choice as in toBundle, so both targets store the value in one form under the
        // same key.
        if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.set("companySendData", this.companySendData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
            result.set("companySendData", this.companySendData as Serializable)
        } else {
            throw UnsupportedOperationException(CompanySendData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): EntityContactsFragmentArgs {
            // Setting the class loader lets the Bundle resolve the CompanySendData class when it
            // restores the stored value.
            bundle.classLoader = EntityContactsFragmentArgs::class.java.classLoader
            val __companySendData : CompanySendData?
            if (bundle.containsKey("companySendData")) {
                if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                    // bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable path.
                    __companySendData = bundle.get("companySendData") as CompanySendData?
                } else {
                    throw UnsupportedOperationException(CompanySendData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__companySendData == null) {
                    throw IllegalArgumentException("Argument \"companySendData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companySendData\" is missing and does not have an android:defaultValue")
            }
            // The null cases have already thrown by this point, so this cast only narrows the
            // nullable local to the non-null type.
            @Suppress("UNCHECKED_CAST")
            return EntityContactsFragmentArgs(
                __companySendData as CompanySendData
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            EntityContactsFragmentArgs {
            val __companySendData : CompanySendData?
            if (savedStateHandle.contains("companySendData")) {
                if (Parcelable::class.java.isAssignableFrom(CompanySendData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompanySendData::class.java)) {
                    __companySendData = savedStateHandle.get<CompanySendData?>("companySendData")
                    @Suppress("IfThenToElvis")
                    if (__companySendData == null) {
                        throw IllegalArgumentException("Argument \"companySendData\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CompanySendData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"companySendData\" is missing and does not have an android:defaultValue")
            }
            @Suppress("UNCHECKED_CAST")
            return EntityContactsFragmentArgs(
                __companySendData as CompanySendData
            )
        }
    }
}
