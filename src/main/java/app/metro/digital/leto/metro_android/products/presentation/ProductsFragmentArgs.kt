/*
 * Holds the four navigation arguments of the products screen and converts them to and from a
 * Bundle or a SavedStateHandle, storing each property under a key equal to its name. For each
 * property, the storage kind, Parcelable or Serializable, is chosen at runtime from its declared
 * class, and the same check gates reading it back. On reading, the keys category, type and
 * owoxScreenName must be present, or IllegalArgumentException is thrown. A null value is rejected
 * for type and owoxScreenName but allowed for category, while attribute is optional and becomes
 * null when its key is absent. Because writers and readers share the same keys, a Bundle from
 * toBundle can be read by fromBundle, and likewise for the SavedStateHandle pair.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only attribute has a default, so a direct constructor call may leave out only attribute;
 * category is nullable, yet its key is still required when reading.
 */
public data class ProductsFragmentArgs(
    public val category: Category?,
    public val type: CategoryType,
    public val owoxScreenName: OwoxScreenName,
    public val attribute: Attribute? = null,
) : NavArgs {
    /**
     * Builds a new Bundle with one entry per property; a null category is still written as a key
     * holding null, which fromBundle accepts.
     */
    public fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // The branch depends on the declared class, not the runtime value, so every call takes the
        // same branch; Parcelable is tested first, so a class implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            // The nullable cast lets a null category through without a cast exception.
            __outBundle.putParcelable("category",
                    this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            __outBundle.putSerializable("category", this.category as Serializable?)
        } else {
            // Throwing here discards the partly filled bundle, so the caller never receives a
            // bundle without a category key.
            throw UnsupportedOperationException(Category::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
            // type is declared non-null, so a non-null cast is enough here.
            __outBundle.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
            __outBundle.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
            __outBundle.putParcelable("owoxScreenName", this.owoxScreenName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
            __outBundle.putSerializable("owoxScreenName", this.owoxScreenName as Serializable)
        } else {
            throw UnsupportedOperationException(OwoxScreenName::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null attribute is still written as a key, so fromBundle finds the key and reads null;
        // the result equals the absent-key default of null.
        if (Parcelable::class.java.isAssignableFrom(Attribute::class.java)) {
            __outBundle.putParcelable("attribute", this.attribute as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Attribute::class.java)) {
            __outBundle.putSerializable("attribute", this.attribute as Serializable?)
        }
        return __outBundle
    }

    /**
     * Mirrors toBundle key for key and branch for branch, so fromSavedStateHandle reads back
     * exactly what this writes.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            __outSavedStateHandle.set("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            __outSavedStateHandle.set("category", this.category as Serializable?)
        } else {
            throw UnsupportedOperationException(Category::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
            __outSavedStateHandle.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
            __outSavedStateHandle.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(CategoryType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
            __outSavedStateHandle.set("owoxScreenName", this.owoxScreenName as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
            __outSavedStateHandle.set("owoxScreenName", this.owoxScreenName as Serializable)
        } else {
            throw UnsupportedOperationException(OwoxScreenName::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, a null attribute is stored as a present key with a null value.
        if (Parcelable::class.java.isAssignableFrom(Attribute::class.java)) {
            __outSavedStateHandle.set("attribute", this.attribute as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Attribute::class.java)) {
            __outSavedStateHandle.set("attribute", this.attribute as Serializable?)
        }
        return __outSavedStateHandle
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
            // Points the Bundle at this class's loader so it can restore the app's own Parcelable
            // or Serializable classes when the values are read.
            bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
            val __category : Category?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
                        Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    // bundle.get returns the raw stored object; the cast to Category? accepts null
                    // but throws ClassCastException if the key holds another type.
                    __category = bundle.get("category") as Category?
                } else {
                    throw UnsupportedOperationException(Category::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must exist even though its value may be null; for example, a bundle with
                // type and owoxScreenName but no category key fails here.
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __type : CategoryType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
                    // The property is non-null, so a stored null is rejected just below, after the
                    // cast has passed.
                    __type = bundle.get("type") as CategoryType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CategoryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __owoxScreenName : OwoxScreenName?
            if (bundle.containsKey("owoxScreenName")) {
                if (Parcelable::class.java.isAssignableFrom(OwoxScreenName::class.java) ||
                        Serializable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
                    __owoxScreenName = bundle.get("owoxScreenName") as OwoxScreenName?
                    if (__owoxScreenName == null) {
                        throw IllegalArgumentException("Argument \"owoxScreenName\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OwoxScreenName::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"owoxScreenName\" is missing and does not have an android:defaultValue")
            }
            // attribute is the only optional argument: an absent key yields null instead of an
            // exception.
            val __attribute : Attribute?
            if (bundle.containsKey("attribute")) {
                if (Parcelable::class.java.isAssignableFrom(Attribute::class.java) ||
                        Serializable::class.java.isAssignableFrom(Attribute::class.java)) {
                    __attribute = bundle.get("attribute") as Attribute?
                } else {
                    throw UnsupportedOperationException(Attribute::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __attribute = null
            }
            // Arguments are passed in constructor order; __type and __owoxScreenName are
            // smart-cast to non-null because the checks above throw on null.
            return ProductsFragmentArgs(__category, __type, __owoxScreenName, __attribute)
        }

        /**
         * Applies the same rules and key order as fromBundle, but reads through SavedStateHandle,
         * so no class loader is set.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsFragmentArgs {
            val __category : Category?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
                        Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    // get returns null both for a stored null and for a missing key, which is why
                    // contains is checked first to tell the two apart.
                    __category = savedStateHandle.get<Category?>("category")
                } else {
                    throw UnsupportedOperationException(Category::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __type : CategoryType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
                    __type = savedStateHandle.get<CategoryType?>("type")
                    // Rejects an explicitly stored null, since the property type is non-null.
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CategoryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __owoxScreenName : OwoxScreenName?
            if (savedStateHandle.contains("owoxScreenName")) {
                if (Parcelable::class.java.isAssignableFrom(OwoxScreenName::class.java) ||
                        Serializable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
                    __owoxScreenName = savedStateHandle.get<OwoxScreenName?>("owoxScreenName")
                    // The same null rejection as for type, for the same reason.
                    if (__owoxScreenName == null) {
                        throw IllegalArgumentException("Argument \"owoxScreenName\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OwoxScreenName::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"owoxScreenName\" is missing and does not have an android:defaultValue")
            }
            val __attribute : Attribute?
            if (savedStateHandle.contains("attribute")) {
                if (Parcelable::class.java.isAssignableFrom(Attribute::class.java) ||
                        Serializable::class.java.isAssignableFrom(Attribute::class.java)) {
                    __attribute = savedStateHandle.get<Attribute?>("attribute")
                } else {
                    throw UnsupportedOperationException(Attribute::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent attribute key is not an error and gives null, matching the constructor
                // default.
                __attribute = null
            }
            // Both null checks above have passed at this point, so the non-null parameters are
            // satisfied.
            return ProductsFragmentArgs(__category, __type, __owoxScreenName, __attribute)
        }
    }
}
