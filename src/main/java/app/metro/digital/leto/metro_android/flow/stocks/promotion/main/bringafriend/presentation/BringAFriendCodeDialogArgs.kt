/*
 * Carries the code dialog's single required phone argument and converts it to and from a Bundle or
 * a SavedStateHandle, always under the key "phone". Both readers reject a missing key or a null
 * value with IllegalArgumentException. As a result, any instance they build holds a non-null
 * phone.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BringAFriendCodeDialogArgs(
    val phone: String
) : NavArgs {

    companion object {
        @Suppress("CanBeVal")
        @JvmStatic
        fun fromBundle(bundle: Bundle): BringAFriendCodeDialogArgs {
            // The bundle is given this class's loader so its values unparcel with it.
            bundle.classLoader = BringAFriendCodeDialogArgs::class.java.classLoader
            val phone: String?
            if (bundle.containsKey("phone")) {
                phone = bundle.getString("phone")
                if (phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return BringAFriendCodeDialogArgs(
                phone
            )
        }

        @Suppress("CanBeVal")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BringAFriendCodeDialogArgs {
            val phone: String?
            if (savedStateHandle.contains("phone")) {
                phone = savedStateHandle["phone"]
                if (phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return BringAFriendCodeDialogArgs(
                phone
            )
        }
    }
    /**
     * Writes under the same key that fromBundle reads, so toBundle followed by fromBundle yields
     * an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle, so fromSavedStateHandle reads back an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["phone"] = this.phone
        return result
    }
}
