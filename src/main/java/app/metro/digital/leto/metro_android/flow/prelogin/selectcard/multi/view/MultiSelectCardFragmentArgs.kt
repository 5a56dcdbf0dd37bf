/*
 * Carries the required array of Card objects for the multi-card selection screen and converts it
 * to and from a Bundle or a SavedStateHandle, always under the key "cards". The to* methods store
 * the array as given, and the from* factories read it back, re-typing each element as Card. Both
 * factories throw IllegalArgumentException when the key is absent or its value is null, so a
 * missing argument fails on creation rather than later in the screen.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card

data class MultiSelectCardFragmentArgs(
    val cards: Array<Card>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is written as Parcelable elements, so each Card has to be Parcelable at
        // runtime for this put and the later read to work.
        result.putParcelableArray("cards", this.cards as Array<out Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array is stored as is; fromSavedStateHandle reads it back as Array<Parcelable> and
        // casts each element to Card.
        result["cards"] = cards
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiSelectCardFragmentArgs {
            // The class loader is set before reading so the Card elements can be rebuilt from the
            // parcel.
            bundle.classLoader = MultiSelectCardFragmentArgs::class.java.classLoader
            val __cards : Array<Card>?
            if (bundle.containsKey("cards")) {
                val cards = bundle.getParcelableArray("cards")
                // A present key with a null array yields null here and is rejected below. An
                // element that is not a Card makes the cast throw ClassCastException.
                __cards = cards?.map { it as Card }?.toTypedArray()
                if (__cards == null) {
                    throw IllegalArgumentException("Argument \"cards\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cards\" is missing and does not have an android:defaultValue")
            }
            return MultiSelectCardFragmentArgs(__cards)
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiSelectCardFragmentArgs {
            val __cards : Array<Card>?
            if (savedStateHandle.contains("cards")) {
                val cards = savedStateHandle.get<Array<Parcelable>>("cards")
                __cards = cards?.map { it as Card }?.toTypedArray()
                if (__cards == null) {
                    throw IllegalArgumentException("Argument \"cards\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cards\" is missing and does not have an android:defaultValue")
            }
            return MultiSelectCardFragmentArgs(__cards)
        }
    }
}
