/*
 * Holds the single required endDate string for the terms screen and converts it to and from a
 * Bundle and a SavedStateHandle, both under the key "endDate". Both readers reject a missing or
 * null value with IllegalArgumentException, so any instance built by them holds a non-null string,
 * which may still be empty.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.terms

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TermsHealthyMarathonFragmentArgs(
    val endDate: String
) : NavArgs {
    fun toBundle(): Bundle {
        // Writes under the same key that fromBundle reads, so a round trip yields an equal
        // data-class instance.
        val result = Bundle()
        result.putString("endDate", this.endDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["endDate"] = this.endDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsHealthyMarathonFragmentArgs {
            // The class loader is set before any read so that values unparcel with this class's
            // loader.
            bundle.classLoader = TermsHealthyMarathonFragmentArgs::class.java.classLoader
            val __endDate : String?
            if (bundle.containsKey("endDate")) {
                __endDate = bundle.getString("endDate")
                if (__endDate == null) {
                    throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
            }
            return TermsHealthyMarathonFragmentArgs(__endDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TermsHealthyMarathonFragmentArgs {
            val __endDate : String?
            if (savedStateHandle.contains("endDate")) {
                __endDate = savedStateHandle["endDate"]
                if (__endDate == null) {
                    throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
            }
            return TermsHealthyMarathonFragmentArgs(__endDate)
        }
    }
}
