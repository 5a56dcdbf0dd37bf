/*
 * Carries the payment screen's one required argument, an OrderDraft, between a typed object and
 * either a Bundle or a SavedStateHandle. The two write methods store the draft under the key
 * "orderDraft": as Parcelable when OrderDraft implements it, otherwise as Serializable. The two
 * read factories look up that same key, so writers and readers must agree on the string. Reading
 * throws IllegalArgumentException when the key is absent or holds null, and
 * UnsupportedOperationException when OrderDraft is neither Parcelable nor Serializable.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft

import java.io.Serializable

/**
 * NavArgs marks this as a navigation argument holder; orderDraft is non-null here, so every read
 * path rejects null before constructing it.
 */
data class PaymentFragmentArgs(
    val orderDraft: OrderDraft
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch;
        // Parcelable wins when OrderDraft implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
            __result.putParcelable("orderDraft", this.orderDraft as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
            __result.putSerializable("orderDraft", this.orderDraft as Serializable)
        } else {
            throw UnsupportedOperationException(OrderDraft::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle with the same key and branch order, but writes into a new SavedStateHandle
     * instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java)) {
            __result.set("orderDraft", this.orderDraft as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
            __result.set("orderDraft", this.orderDraft as Serializable)
        } else {
            throw UnsupportedOperationException(OrderDraft::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // Sets the class loader before any read so the stored OrderDraft can be unmarshalled
            // with the app's classes.
            bundle.setClassLoader(PaymentFragmentArgs::class.java.getClassLoader())
            // A missing key and a key mapped to null are rejected separately, each with its own
            // message.
            if (!bundle.containsKey("orderDraft")) {
                throw IllegalArgumentException(
                        "Required argument \"orderDraft\" is missing and does not have an android:defaultValue")
            }
            val orderDraft : OrderDraft?
            if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
                // The untyped get returns whatever was stored under the key; a value of another
                // type makes this cast throw ClassCastException.
                orderDraft = bundle.get("orderDraft") as OrderDraft?
            } else {
                throw UnsupportedOperationException(OrderDraft::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (orderDraft == null) {
                throw IllegalArgumentException("Argument \"orderDraft\" is marked as non-null but was passed a null value.")
            }
            return PaymentFragmentArgs(orderDraft)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
            // Same order of checks as fromBundle: the key must exist, then its value must be
            // non-null.
            if (!savedStateHandle.contains("orderDraft")) {
                throw IllegalArgumentException(
                        "Required argument \"orderDraft\" is missing and does not have an android:defaultValue")
            }
            val orderDraft : OrderDraft?
            if (Parcelable::class.java.isAssignableFrom(OrderDraft::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderDraft::class.java)) {
                // The typed get casts the stored value to OrderDraft, so a value of another type
                // also fails here.
                orderDraft = savedStateHandle.get<OrderDraft?>("orderDraft")
            } else {
                throw UnsupportedOperationException(OrderDraft::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (orderDraft == null) {
                throw IllegalArgumentException("Argument \"orderDraft\" is marked as non-null but was passed a null value")
            }
            return PaymentFragmentArgs(orderDraft)
        }
    }
}
