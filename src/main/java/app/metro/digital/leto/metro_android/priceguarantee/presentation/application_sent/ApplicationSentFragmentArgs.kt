/*
 * Carries the ticketNumber navigation argument to the application-sent screen and converts it to
 * and from a Bundle or a SavedStateHandle. Every path uses the same "ticketNumber" key, which the
 * navigation action's Bundle also writes, so the key must stay identical in all of them.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.application_sent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ApplicationSentFragmentArgs(
    val ticketNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ticketNumber", this.ticketNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ticketNumber", this.ticketNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationSentFragmentArgs {
            // Sets this class's loader on the bundle before reading, so its parcelled values
            // unmarshal with the app's classes.
            bundle.setClassLoader(ApplicationSentFragmentArgs::class.java.classLoader)
            val __ticketNumber : String?
            if (bundle.containsKey("ticketNumber")) {
                __ticketNumber = bundle.getString("ticketNumber")
                if (__ticketNumber == null) {
                    throw IllegalArgumentException("Argument \"ticketNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketNumber\" is missing and does not have an android:defaultValue")
            }
            return ApplicationSentFragmentArgs(__ticketNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ApplicationSentFragmentArgs {
            val __ticketNumber : String?
            if (savedStateHandle.contains("ticketNumber")) {
                __ticketNumber = savedStateHandle["ticketNumber"]
                if (__ticketNumber == null) {
                    throw IllegalArgumentException("Argument \"ticketNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketNumber\" is missing and does not have an android:defaultValue")
            }
            return ApplicationSentFragmentArgs(__ticketNumber)
        }
    }
}
