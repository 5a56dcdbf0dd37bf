/*
 * Carries the single required catalog argument for CatalogSliderFragment and converts it to and
 * from a Bundle or a SavedStateHandle under the key "catalog". Writing checks CatalogModel's type
 * at runtime, prefers Parcelable over Serializable, and throws UnsupportedOperationException when
 * the type is neither. Reading accepts either type and rejects a missing key or a null value with
 * IllegalArgumentException, so a built instance always holds a non-null catalog.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import java.io.Serializable

data class CatalogSliderFragmentArgs(
    val catalog: CatalogModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(CatalogModel::class.java)) {
            result.putParcelable("catalog", this.catalog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogModel::class.java)) {
            result.putSerializable("catalog", this.catalog as Serializable)
        } else {
            throw UnsupportedOperationException(CatalogModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but stores into a fresh SavedStateHandle, with the same type order and the
     * same error.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CatalogModel::class.java)) {
            result.set("catalog", this.catalog as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogModel::class.java)) {
            result.set("catalog", this.catalog as Serializable)
        } else {
            throw UnsupportedOperationException(CatalogModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogSliderFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that a Parcelable catalog
            // can be rebuilt when it is read.
            bundle.classLoader = CatalogSliderFragmentArgs::class.java.classLoader
            val __catalog : CatalogModel?
            if (bundle.containsKey("catalog")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CatalogModel::class.java)) {
                    // A value of another type under this key fails this cast with
                    // ClassCastException instead of reaching the argument errors below.
                    __catalog = bundle.get("catalog") as CatalogModel?
                } else {
                    throw UnsupportedOperationException(CatalogModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own message.
                if (__catalog == null) {
                    throw IllegalArgumentException("Argument \"catalog\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"catalog\" is missing and does not have an android:defaultValue")
            }
            return CatalogSliderFragmentArgs(__catalog)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CatalogSliderFragmentArgs {
            val __catalog : CatalogModel?
            if (savedStateHandle.contains("catalog")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CatalogModel::class.java)) {
                    // No class loader is set here, unlike in fromBundle, because the handle stores
                    // objects rather than parcel data.
                    __catalog = savedStateHandle.get<CatalogModel?>("catalog")
                } else {
                    throw UnsupportedOperationException(CatalogModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__catalog == null) {
                    throw IllegalArgumentException("Argument \"catalog\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"catalog\" is missing and does not have an android:defaultValue")
            }
            return CatalogSliderFragmentArgs(__catalog)
        }
    }
}
