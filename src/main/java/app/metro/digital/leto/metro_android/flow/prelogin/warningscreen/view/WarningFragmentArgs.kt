/*
 * Holds the warning screen's two optional navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "cardList" and "cardholder". The card array is
 * stored as a Parcelable array. The cardholder is stored as Parcelable or Serializable, chosen by
 * checking Cardholder's class at run time. When reading back, a missing key leaves its field null,
 * and array elements are cast back to Card.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import java.io.Serializable

data class WarningFragmentArgs(
    val cardList: Array<Card>? = null,
    val cardholder: Cardholder? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("cardList", this.cardList as Array<out Parcelable?>?)
        // Parcelable is checked first, so a type that is both is written as Parcelable; a type
        // that is neither is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
            result.putParcelable("cardholder", this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
            result.putSerializable("cardholder", this.cardholder as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array goes into the handle as it is, without the Parcelable cast used for the
        // bundle.
        result.set("cardList", this.cardList)
        if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java)) {
            result.set("cardholder", this.cardholder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
            result.set("cardholder", this.cardholder as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WarningFragmentArgs {
            // Setting the class loader lets the bundle rebuild Card and Cardholder objects from
            // this app's classes when it unparcels them.
            bundle.classLoader = WarningFragmentArgs::class.java.classLoader
            var cardList : Array<Card>? = null
            if (bundle.containsKey("cardList")) {
                // Each element is cast to Card, so a stored item of another type throws
                // ClassCastException; a null array stays null.
                cardList = bundle.getParcelableArray("cardList")?.map {
                    it as Card
                }?.toTypedArray()
            }
            var cardholder : Cardholder? = null
            if (bundle.containsKey("cardholder")) {
                if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java) ||
                        Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
                    // A present key holding null gives a null cardholder.
                    cardholder = bundle.get("cardholder") as Cardholder?
                } else {
                    // Reached only when the key is present and Cardholder is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(Cardholder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return WarningFragmentArgs(cardList, cardholder)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WarningFragmentArgs {
            var cardList: Array<Card>? = null
            if (savedStateHandle.contains("cardList")) {
                cardList = savedStateHandle.get<Array<Parcelable>>("cardList")?.map { it as Card }?.toTypedArray()
            }
            var cardholder: Cardholder? = null
            if (savedStateHandle.contains("cardholder")) {
                if (Parcelable::class.java.isAssignableFrom(Cardholder::class.java) ||
                        Serializable::class.java.isAssignableFrom(Cardholder::class.java)) {
                    cardholder = savedStateHandle["cardholder"]
                } else {
                    throw UnsupportedOperationException(Cardholder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return WarningFragmentArgs(cardList, cardholder)
        }
    }
}
