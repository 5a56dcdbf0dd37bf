/*
 * Carries the product details screen's navigation arguments, a required slug and an optional key,
 * and converts them to and from a Bundle or SavedStateHandle. Both readers apply the same rules: a
 * missing or null slug throws IllegalArgumentException, while a missing key becomes null. Both
 * writers store both entries, even when the key is null.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProductDetailsFragmentArgs(
    public val slug: String,
    public val key: String? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("slug", this.slug)
        // A null key is still stored; fromBundle then finds the entry and reads null, the same
        // result as when it is absent.
        result.putString("key", this.key)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("slug", this.slug)
        result.set("key", this.key)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            val __slug : String?
            if (bundle.containsKey("slug")) {
                __slug = bundle.getString("slug")
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            val __key : String?
            if (bundle.containsKey("key")) {
                // A key that is present but null stays null; unlike slug, it raises no exception.
                __key = bundle.getString("key")
            } else {
                __key = null
            }
            return ProductDetailsFragmentArgs(__slug, __key)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailsFragmentArgs {
            // Follows the same checks as fromBundle, reading from the handle instead.
            val __slug : String?
            if (savedStateHandle.contains("slug")) {
                __slug = savedStateHandle["slug"]
                if (__slug == null) {
                    throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            val __key : String?
            if (savedStateHandle.contains("key")) {
                __key = savedStateHandle["key"]
            } else {
                __key = null
            }
            return ProductDetailsFragmentArgs(__slug, __key)
        }
    }
}
