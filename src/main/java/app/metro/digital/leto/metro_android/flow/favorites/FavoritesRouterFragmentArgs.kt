/*
 * Converts the optional favourites request to and from a Bundle or a SavedStateHandle under the
 * key "navigation". Both writers and both readers branch on whether FavoritesNavigation is
 * Parcelable or Serializable. Because it is Parcelable, the first branch is taken each time, and
 * the exception branch in the readers is not reached. A missing key reads back as null, and a null
 * value is written as a null entry, so either way FavoritesRouterFragment opens the plain
 * favourites screen.
 */
package app.metro.digital.leto.metro_android.flow.favorites

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class FavoritesRouterFragmentArgs(
    val navigation: FavoritesNavigation? = null
) : NavArgs {
    fun toBundle(): Bundle {
        @Suppress("UNCHECKED_CAST")
        return Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(FavoritesNavigation::class.java) ->
                    putParcelable("navigation", this@FavoritesRouterFragmentArgs.navigation as? Parcelable)
                Serializable::class.java.isAssignableFrom(FavoritesNavigation::class.java) ->
                    putSerializable("navigation", this@FavoritesRouterFragmentArgs.navigation as? Serializable)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(FavoritesNavigation::class.java) ->
                    set("navigation", this@FavoritesRouterFragmentArgs.navigation as? Parcelable)
                Serializable::class.java.isAssignableFrom(FavoritesNavigation::class.java) ->
                    set("navigation", this@FavoritesRouterFragmentArgs.navigation as? Serializable)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoritesRouterFragmentArgs {
            // The class loader is set before reading so the parcelled FavoritesNavigation subtypes
            // can be rebuilt with this package's loader.
            bundle.classLoader = FavoritesRouterFragmentArgs::class.java.classLoader
            val navigation = when {
                bundle.containsKey("navigation") -> {
                    if (Parcelable::class.java.isAssignableFrom(FavoritesNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(FavoritesNavigation::class.java)
                    ) {
                        @Suppress("UNCHECKED_CAST")
                        bundle.get("navigation") as FavoritesNavigation?
                    } else {
                        throw UnsupportedOperationException(FavoritesNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                else -> null
            }
            return FavoritesRouterFragmentArgs(navigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavoritesRouterFragmentArgs {
            val navigation = when {
                savedStateHandle.contains("navigation") -> {
                    if (Parcelable::class.java.isAssignableFrom(FavoritesNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(FavoritesNavigation::class.java)
                    ) {
                        // No class loader is set on this path, and no cast is checked here; get
                        // returns the stored value typed only by the caller.
                        savedStateHandle.get<FavoritesNavigation?>("navigation")
                    } else {
                        throw UnsupportedOperationException(FavoritesNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                else -> null
            }
            return FavoritesRouterFragmentArgs(navigation)
        }
    }
}
