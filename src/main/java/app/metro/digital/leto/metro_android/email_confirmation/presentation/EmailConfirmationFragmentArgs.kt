/*
 * Wraps the one required EmailConfirmationData navigation argument and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "data". Each method checks at runtime whether
 * EmailConfirmationData is Parcelable or Serializable. It throws UnsupportedOperationException
 * when it is neither. toBundle pairs with fromBundle and toSavedStateHandle pairs with
 * fromSavedStateHandle, and each pair uses the same key. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so a built instance always
 * carries data.
 */
package app.metro.digital.leto.metro_android.email_confirmation.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationData
import java.io.Serializable

data class EmailConfirmationFragmentArgs(
    val data: EmailConfirmationData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(EmailConfirmationData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            // The check is made against the declared class rather than the instance, so this
            // branch either fails on every call or on none.
            throw UnsupportedOperationException(EmailConfirmationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EmailConfirmationData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(EmailConfirmationData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailConfirmationFragmentArgs {
            // Points the bundle at this class's loader so a Parcelable value of an app class can
            // be unmarshalled when it is read.
            bundle.classLoader = EmailConfirmationFragmentArgs::class.java.classLoader
            val __data : EmailConfirmationData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailConfirmationData::class.java)) {
                    // Both storage forms are read with the untyped get and cast back, so this
                    // mirrors either branch of toBundle.
                    __data = bundle.get("data") as EmailConfirmationData?
                } else {
                    throw UnsupportedOperationException(EmailConfirmationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but maps to null, which counts as a broken argument rather than a
                // missing one.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without "data" cannot produce args.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return EmailConfirmationFragmentArgs(__data)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailConfirmationFragmentArgs {
            val __data : EmailConfirmationData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationData::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailConfirmationData::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the value is read back as
                    // the stored object.
                    __data = savedStateHandle.get<EmailConfirmationData>("data")
                } else {
                    throw UnsupportedOperationException(EmailConfirmationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return EmailConfirmationFragmentArgs(__data)
        }
    }
}
