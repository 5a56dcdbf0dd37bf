/*
 * Carries the interval dialog's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys intervals and selectedIntervalId. The intervals value is written
 * as Parcelable or Serializable according to which interface SelectableAvailableIntervals
 * implements, checked at runtime on the class, and UnsupportedOperationException is thrown when it
 * implements neither. Reading requires both keys to be present and intervals to be non-null;
 * selectedIntervalId may be null but its key must exist. Because each writer stores both keys or
 * throws, output of toBundle or toSavedStateHandle passes the matching reader's checks.
 */
package app.metro.digital.leto.metro_android.basket.presentation.availableinterval

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.SelectableAvailableIntervals
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TimeIntervalsDialogFragmentArgs(
    val intervals: SelectableAvailableIntervals,
    val selectedIntervalId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; the check depends only on the class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java)) {
            result.putParcelable("intervals", this.intervals as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java)) {
            result.putSerializable("intervals", this.intervals as Serializable)
        } else {
            throw UnsupportedOperationException(SelectableAvailableIntervals::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null id still creates the key, which fromBundle needs because it
        // rejects a missing selectedIntervalId.
        result.putString("selectedIntervalId", this.selectedIntervalId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java)) {
            result.set("intervals", this.intervals as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java)) {
            result.set("intervals", this.intervals as Serializable)
        } else {
            throw UnsupportedOperationException(SelectableAvailableIntervals::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Setting null still records the key, which fromSavedStateHandle checks with contains.
        result.set("selectedIntervalId", this.selectedIntervalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeIntervalsDialogFragmentArgs {
            // Set before any read so the Bundle can rebuild the app's own Parcelable classes.
            bundle.classLoader = TimeIntervalsDialogFragmentArgs::class.java.classLoader
            val __intervals : SelectableAvailableIntervals?
            if (bundle.containsKey("intervals")) {
                if (Parcelable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java)) {
                    // bundle.get returns whichever Parcelable or Serializable was stored, and the
                    // cast accepts either.
                    __intervals = bundle.get("intervals") as SelectableAvailableIntervals?
                } else {
                    throw UnsupportedOperationException(SelectableAvailableIntervals::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected here, separately from the
                // missing-key error below.
                if (__intervals == null) {
                    throw IllegalArgumentException("Argument \"intervals\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"intervals\" is missing and does not have an android:defaultValue")
            }
            val __selectedIntervalId : String?
            if (bundle.containsKey("selectedIntervalId")) {
                __selectedIntervalId = bundle.getString("selectedIntervalId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedIntervalId\" is missing and does not have an android:defaultValue")
            }
            return TimeIntervalsDialogFragmentArgs(__intervals, __selectedIntervalId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TimeIntervalsDialogFragmentArgs {
            val __intervals : SelectableAvailableIntervals?
            if (savedStateHandle.contains("intervals")) {
                if (Parcelable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectableAvailableIntervals::class.java)) {
                    __intervals = savedStateHandle.get<SelectableAvailableIntervals?>(
                            "intervals")
                } else {
                    throw UnsupportedOperationException(SelectableAvailableIntervals::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__intervals == null) {
                    throw IllegalArgumentException("Argument \"intervals\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"intervals\" is missing and does not have an android:defaultValue")
            }
            val __selectedIntervalId : String?
            if (savedStateHandle.contains("selectedIntervalId")) {
                __selectedIntervalId = savedStateHandle.get<String?>("selectedIntervalId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedIntervalId\" is missing and does not have an android:defaultValue")
            }
            return TimeIntervalsDialogFragmentArgs(__intervals, __selectedIntervalId)
        }
    }
}
