/*
 * Carries the optional slug for the landing screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "slug". The key itself is required when reading back, but its
 * value may be null, so a missing key throws while a stored null is accepted.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CategoryLandingFragmentArgs(
    val slug: String?
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("slug", this.slug)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("slug", this.slug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryLandingFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CategoryLandingFragmentArgs::class.java.classLoader
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
            } else {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            return CategoryLandingFragmentArgs(__slug)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CategoryLandingFragmentArgs {
            val __slug : String?
            if (savedStateHandle.contains("slug")) {
                // The stored value is cast to String? on read, so a value of another type under
                // "slug" fails here.
                __slug = savedStateHandle["slug"]
            } else {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            return CategoryLandingFragmentArgs(__slug)
        }
    }
}
