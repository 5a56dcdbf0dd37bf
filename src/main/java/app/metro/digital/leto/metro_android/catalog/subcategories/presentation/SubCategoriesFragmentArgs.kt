/*
 * Carries the sub-categories screen's navigation arguments: an optional first-level category, an
 * optional sub category and an integer type that defaults to 1. The arguments can be written to a
 * Bundle or a SavedStateHandle and read back from either one. The keys "firstLevelCategory",
 * "subCategory" and "subCategoryType" must be the same in the writing and reading methods. When
 * reading, a missing key falls back to null for the categories and to 1 for the type, matching the
 * constructor defaults.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory

import java.io.Serializable

data class SubCategoriesFragmentArgs(
    public val firstLevelCategory: FirstLevelCategory? = null,
    public val subCategory: SubCategory? = null,
    public val subCategoryType: Int = 1
) : NavArgs {
    /**
     * The casts happen only after a runtime check that the class implements the interface, so the
     * cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable. If the class implements neither, nothing is
        // written under the key, and reading then falls back to null. A null value is still
        // written, so the key is present when read back.
        if (Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
            result.putParcelable("firstLevelCategory", this.firstLevelCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
            result.putSerializable("firstLevelCategory", this.firstLevelCategory as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putParcelable("subCategory", this.subCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.putSerializable("subCategory", this.subCategory as Serializable?)
        }
        // The type is always written, so reading it back never uses the default of 1.
        result.putInt("subCategoryType", this.subCategoryType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same order of checks and the same keys as toBundle, so fromSavedStateHandle can
        // read the result back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
            result.set("firstLevelCategory", this.firstLevelCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
            result.set("firstLevelCategory", this.firstLevelCategory as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.set("subCategory", this.subCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
            result.set("subCategory", this.subCategory as Serializable?)
        }
        result.set("subCategoryType", this.subCategoryType)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SubCategoriesFragmentArgs {
            // The class loader is set so that the app's own Parcelable classes can be unmarshalled
            // from the Bundle.
            bundle.classLoader = SubCategoriesFragmentArgs::class.java.classLoader
            val __firstLevelCategory : FirstLevelCategory?
            if (bundle.containsKey("firstLevelCategory")) {
                if (Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
                    // The stored value is cast directly: a null value gives null, and a value of
                    // another class throws ClassCastException.
                    __firstLevelCategory = bundle.get("firstLevelCategory") as FirstLevelCategory?
                } else {
                    // This is thrown only when the key is present and the class is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(FirstLevelCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __firstLevelCategory = null
            }
            val __subCategory : SubCategory?
            if (bundle.containsKey("subCategory")) {
                if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
                    __subCategory = bundle.get("subCategory") as SubCategory?
                } else {
                    throw UnsupportedOperationException(SubCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subCategory = null
            }
            val __subCategoryType : Int
            // getInt returns a primitive, so the Bundle path cannot produce a null type.
            if (bundle.containsKey("subCategoryType")) {
                __subCategoryType = bundle.getInt("subCategoryType")
            } else {
                // The fallback of 1 matches the constructor default, which is the type that reads
                // a first-level category's children in createSubCategories.
                __subCategoryType = 1
            }
            return SubCategoriesFragmentArgs(__firstLevelCategory, __subCategory, __subCategoryType)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubCategoriesFragmentArgs {
            // Mirrors fromBundle, but no class loader is set because SavedStateHandle holds
            // objects instead of a parcel.
            val __firstLevelCategory : FirstLevelCategory?
            if (savedStateHandle.contains("firstLevelCategory")) {
                if (Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java)) {
                    __firstLevelCategory = savedStateHandle.get<FirstLevelCategory?>("firstLevelCategory")
                } else {
                    throw UnsupportedOperationException(FirstLevelCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __firstLevelCategory = null
            }
            val __subCategory : SubCategory?
            if (savedStateHandle.contains("subCategory")) {
                if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
                    __subCategory = savedStateHandle.get<SubCategory?>("subCategory")
                } else {
                    throw UnsupportedOperationException(SubCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subCategory = null
            }
            val __subCategoryType : Int?
            if (savedStateHandle.contains("subCategoryType")) {
                __subCategoryType = savedStateHandle["subCategoryType"]
                // The type is a non-null Int, so an explicit null is rejected with
                // IllegalArgumentException instead of falling back to 1.
                if (__subCategoryType == null) {
                    throw IllegalArgumentException("Argument \"subCategoryType\" of type integer does not support null values")
                }
            } else {
                __subCategoryType = 1
            }
            return SubCategoriesFragmentArgs(__firstLevelCategory, __subCategory, __subCategoryType)
        }
    }
}
