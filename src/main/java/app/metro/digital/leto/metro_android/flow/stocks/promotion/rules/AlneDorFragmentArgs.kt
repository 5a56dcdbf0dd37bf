/*
 * Carries one required navigation argument, a non-null AlneDorTypess stored under the key "type",
 * and converts it between a typed object and a Bundle or SavedStateHandle. toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back, so all
 * four must use the same key. Each method tests the class at runtime and throws
 * UnsupportedOperationException when AlneDorTypess is neither Parcelable nor Serializable. An enum
 * type passes the Serializable test because java.lang.Enum implements Serializable.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import java.io.Serializable

data class AlneDorFragmentArgs(
    val type: AlneDorTypess,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable. The cast cannot fail once the class check has passed.
        if (Parcelable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(AlneDorTypess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-then-Serializable order as toBundle, so either container
        // holds the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(AlneDorTypess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlneDorFragmentArgs {
            // Setting the class loader lets the Bundle find the app's own classes when it
            // unparcels the stored value.
            bundle.classLoader = AlneDorFragmentArgs::class.java.classLoader
            val __type : AlneDorTypess?
            if (bundle.containsKey("type")) {
                // Reading does not depend on which interface matched. If the stored value has
                // another type, the cast to AlneDorTypess? throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(AlneDorTypess::class.java) || Serializable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
                    __type = bundle.get("type") as AlneDorTypess?
                } else {
                    throw UnsupportedOperationException(AlneDorTypess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key, which keeps the property non-null.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so every caller must put "type" into the Bundle
                // before navigating here.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return AlneDorFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlneDorFragmentArgs {
            val __type : AlneDorTypess?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(AlneDorTypess::class.java) || Serializable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
                    __type = savedStateHandle.get<AlneDorTypess?>("type")
                } else {
                    throw UnsupportedOperationException(AlneDorTypess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return AlneDorFragmentArgs(__type)
        }
    }
}
