/*
 * Moves the edit-contact dialog's single required OrderDraft argument between a typed object and
 * either a navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under
 * the key "orderDraft", and fromBundle and fromSavedStateHandle read that same key back, so the
 * string must match in all four methods. Each path checks at runtime whether OrderDraft is
 * Parcelable or Serializable and throws UnsupportedOperationException if it is neither. Reading
 * also throws IllegalArgumentException when the key is absent or holds null.
 */
package app.metro.digital.leto.metro_android.dialog.contact

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import java.io.Serializable

data class EditContactDialogFragmentArgs(
    val orderDraft: OrderDraft
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable and never with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
            result.putParcelable("orderDraft", this.orderDraft as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
            result.putSerializable("orderDraft", this.orderDraft as Serializable)
        } else {
            throw UnsupportedOperationException(OrderDraft::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
            result.set("orderDraft", this.orderDraft as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
            result.set("orderDraft", this.orderDraft as Serializable)
        } else {
            throw UnsupportedOperationException(OrderDraft::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditContactDialogFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve the OrderDraft
            // class when it unparcels the stored value.
            bundle.classLoader = EditContactDialogFragmentArgs::class.java.classLoader
            val __orderDraft : OrderDraft?
            if (bundle.containsKey("orderDraft")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java) || Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
                    // bundle.get returns whatever object toBundle stored, Parcelable or
                    // Serializable, so one cast to OrderDraft covers both storage branches.
                    __orderDraft = bundle.get("orderDraft") as OrderDraft?
                } else {
                    throw UnsupportedOperationException(OrderDraft::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases raise different messages.
                if (__orderDraft == null) {
                    throw IllegalArgumentException("Argument \"orderDraft\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderDraft\" is missing and does not have an android:defaultValue")
            }
            return EditContactDialogFragmentArgs(__orderDraft)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditContactDialogFragmentArgs {
            // This method uses the same key and the same missing and null checks as fromBundle, so
            // arguments written by either writer read back the same way.
            val __orderDraft : OrderDraft?
            if (savedStateHandle.contains("orderDraft")) {
                if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java) || Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
                    __orderDraft = savedStateHandle.get<OrderDraft?>("orderDraft")
                } else {
                    throw UnsupportedOperationException(OrderDraft::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderDraft == null) {
                    throw IllegalArgumentException("Argument \"orderDraft\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderDraft\" is missing and does not have an android:defaultValue")
            }
            return EditContactDialogFragmentArgs(__orderDraft)
        }
    }
}
