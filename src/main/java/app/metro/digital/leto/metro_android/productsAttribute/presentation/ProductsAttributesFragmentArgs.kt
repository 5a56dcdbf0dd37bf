/*
 * Holds this screen's single navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "attributes". Both writers store the value as Parcelable if the
 * type implements it, otherwise as Serializable. Both readers throw IllegalArgumentException when
 * the key is missing or its value is null. Every path throws UnsupportedOperationException if the
 * type implements neither interface. The type check is done on the class, so the result is the
 * same for every instance.
 */
package app.metro.digital.leto.metro_android.productsAttribute.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.products.domain.model.SelectableItemAttributes
import java.io.Serializable

data class ProductsAttributesFragmentArgs(
    val attributes: SelectableItemAttributes
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectableItemAttributes::class.java)) {
            result.putParcelable("attributes", this.attributes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectableItemAttributes::class.java)) {
            result.putSerializable("attributes", this.attributes as Serializable)
        } else {
            throw UnsupportedOperationException(SelectableItemAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same Parcelable-first order as toBundle, so fromSavedStateHandle
     * can read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectableItemAttributes::class.java)) {
            result.set("attributes", this.attributes as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectableItemAttributes::class.java)) {
            result.set("attributes", this.attributes as Serializable)
        } else {
            throw UnsupportedOperationException(SelectableItemAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsAttributesFragmentArgs {
            // The fragment's class loader is set so the stored Parcelable or Serializable class
            // can be resolved while unpacking.
            bundle.setClassLoader(ProductsAttributesFragmentArgs::class.java.getClassLoader())
            val __attributes: SelectableItemAttributes?
            if (bundle.containsKey("attributes")) {
                if (Parcelable::class.java.isAssignableFrom(SelectableItemAttributes::class.java) || Serializable::class.java.isAssignableFrom(
                        SelectableItemAttributes::class.java
                    )
                ) {
                    // The stored value is cast without a type check, so a different type under
                    // this key fails with ClassCastException.
                    __attributes = bundle.get("attributes") as SelectableItemAttributes?
                    if (__attributes == null) {
                        // Covers the case where the key exists but holds null, which is separate
                        // from the key being absent.
                        throw IllegalArgumentException("Argument \"attributes\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SelectableItemAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a Bundle without the key cannot be turned into
                // args.
                throw IllegalArgumentException("Required argument \"attributes\" is missing and does not have an android:defaultValue")
            }
            return ProductsAttributesFragmentArgs(__attributes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsAttributesFragmentArgs {
            val __attributes: SelectableItemAttributes?
            if (savedStateHandle.contains("attributes")) {
                if (Parcelable::class.java.isAssignableFrom(SelectableItemAttributes::class.java) || Serializable::class.java.isAssignableFrom(
                        SelectableItemAttributes::class.java
                    )
                ) {
                    // The value is cast without a check, as in fromBundle, so a wrong type under
                    // the key throws ClassCastException.
                    __attributes = savedStateHandle.get("attributes") as SelectableItemAttributes?
                    if (__attributes == null) {
                        throw IllegalArgumentException("Argument \"attributes\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SelectableItemAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attributes\" is missing and does not have an android:defaultValue")
            }
            return ProductsAttributesFragmentArgs(__attributes)
        }
    }
}
