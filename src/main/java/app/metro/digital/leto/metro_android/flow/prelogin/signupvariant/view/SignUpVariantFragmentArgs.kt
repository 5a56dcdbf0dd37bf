/*
 * Holds the one required phone string passed to the sign-up variant screen and moves it to and
 * from a Bundle or a SavedStateHandle under the same "phone" key. Both readers throw
 * IllegalArgumentException for an absent key or a null value, so a built instance never carries a
 * null phone. Writers and readers must use the identical key for a round trip to succeed.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignUpVariantFragmentArgs(
    val phone: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpVariantFragmentArgs {
            // Sets the class loader before any read so that values unparcelled from this bundle
            // resolve against this class's loader.
            bundle.setClassLoader(SignUpVariantFragmentArgs::class.java.classLoader)
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // A key that is present but mapped to null is reported apart from an absent key;
                // for example, putString("phone", null) lands here.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return SignUpVariantFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpVariantFragmentArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return SignUpVariantFragmentArgs(__phone)
        }
    }
}
