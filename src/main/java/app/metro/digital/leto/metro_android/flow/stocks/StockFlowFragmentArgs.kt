/*
 * Carries one optional StocksNavigation argument under the key "navigation" and converts it to and
 * from a Bundle or a SavedStateHandle. Each writer checks by reflection whether StocksNavigation
 * is Parcelable or Serializable. Because StocksNavigation implements Parcelable, the Parcelable
 * branch is the one taken. Each reader returns null navigation when the key is absent, so an empty
 * Bundle round-trips to the default args.
 */
package app.metro.digital.leto.metro_android.flow.stocks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class StockFlowFragmentArgs(
    val navigation: StocksNavigation? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null navigation is still written, as a null value under the key, and fromBundle reads
        // it back as null. If neither check held, the returned Bundle would be empty.
        if (Parcelable::class.java.isAssignableFrom(StocksNavigation::class.java)) {
            result.putParcelable("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StocksNavigation::class.java)) {
            result.putSerializable("navigation", this.navigation as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StocksNavigation::class.java)) {
            // Stores the same key as toBundle, so fromSavedStateHandle can read what this writes.
            result.set("navigation", this.navigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StocksNavigation::class.java)) {
            result.set("navigation", this.navigation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StockFlowFragmentArgs {
            // Lets Parcelable subclasses such as CatalogSlider be unmarshalled with the app's
            // class loader rather than the framework's.
            bundle.setClassLoader(StockFlowFragmentArgs::class.java.classLoader)
            val __navigation : StocksNavigation?
            if (bundle.containsKey("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(StocksNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(StocksNavigation::class.java)) {
                    // Unmarshalling happens here; a stored value of another type fails this cast
                    // with ClassCastException.
                    __navigation = bundle.get("navigation") as StocksNavigation?
                } else {
                    // Reached only when the key is present and the type is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(StocksNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return StockFlowFragmentArgs(__navigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StockFlowFragmentArgs {
            val __navigation : StocksNavigation?
            if (savedStateHandle.contains("navigation")) {
                if (Parcelable::class.java.isAssignableFrom(StocksNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(StocksNavigation::class.java)) {
                    // No class loader step is needed here, since a SavedStateHandle holds objects
                    // rather than a marshalled Bundle.
                    __navigation = savedStateHandle.get("navigation")
                } else {
                    throw UnsupportedOperationException(StocksNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigation = null
            }
            return StockFlowFragmentArgs(__navigation)
        }
    }
}
