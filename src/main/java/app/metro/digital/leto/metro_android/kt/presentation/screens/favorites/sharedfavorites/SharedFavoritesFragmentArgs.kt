/*
 * Carries the shared-favorites screen's single navigation argument, an IntArray under the key
 * "articles", and converts it to and from a Bundle or a SavedStateHandle. toBundle pairs with
 * fromBundle and toSavedStateHandle with fromSavedStateHandle, and each pair uses the same key, so
 * [101, 202] written by one comes back as [101, 202] from the other.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.sharedfavorites

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SharedFavoritesFragmentArgs(
    val articles: IntArray
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putIntArray("articles", this.articles)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("articles", this.articles)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedFavoritesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // the bundle.
            bundle.classLoader = SharedFavoritesFragmentArgs::class.java.classLoader
            // A missing key and a key that holds null fail with two different
            // IllegalArgumentException messages, and no default value is used in either case.
            if (bundle.containsKey("articles")) {
                val articles = bundle.getIntArray("articles")
                    ?: throw IllegalArgumentException("Argument \"articles\" is marked as non-null but was passed a null value.")
                return SharedFavoritesFragmentArgs(articles)
            } else {
                throw IllegalArgumentException("Required argument \"articles\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SharedFavoritesFragmentArgs {
            // Uses the same checks as fromBundle, so a handle without "articles" and a handle
            // holding null both throw.
            if (savedStateHandle.contains("articles")) {
                val articles: IntArray? = savedStateHandle["articles"]
                if (articles == null) {
                    throw IllegalArgumentException("Argument \"articles\" is marked as non-null but was passed a null value")
                } else {
                    return SharedFavoritesFragmentArgs(articles)
                }
            } else {
                throw IllegalArgumentException("Required argument \"articles\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
