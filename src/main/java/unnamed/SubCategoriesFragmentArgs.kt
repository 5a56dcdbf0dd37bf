/*
 * Holds three optional navigation arguments and rebuilds them from a Bundle. fromBundle reads each
 * key independently, and a missing key falls back to the same default as the constructor, so an
 * empty bundle yields (null, null, 1).
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import java.io.Serializable

public data class SubCategoriesFragmentArgs(
    public val firstLevelCategory: FirstLevelCategory? = null,
    public val subCategory: SubCategory? = null,
    public val subCategoryType: Int = 1
) : NavigationArgs {

    public companion object {


        @JvmStatic
        public fun fromBundle(bundle: Bundle): SubCategoriesFragmentArgs {
            // The class loader must be set before any get call so the bundle can unmarshal the
            // app's Parcelable or Serializable classes.
            bundle.classLoader = SubCategoriesFragmentArgs::class.java.classLoader

            val __firstLevelCategory : FirstLevelCategory?
            if (bundle.containsKey("firstLevelCategory")) {

                // This checks the declared class, not the stored value, so it throws for a type
                // implementing neither interface even when the key holds null.
                if (Parcelable::class.java.isAssignableFrom(FirstLevelCategory::class.java) ||
                    Serializable::class.java.isAssignableFrom(FirstLevelCategory::class.java))
                {
                    // A key present with a null value gives null, and a value of another type
                    // fails the cast.
                    __firstLevelCategory = bundle.get("firstLevelCategory") as FirstLevelCategory?
                } else {
                    throw UnsupportedOperationException("${FirstLevelCategory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __firstLevelCategory = null
            }

            val __subCategory : SubCategory?
            if (bundle.containsKey("subCategory")) {

                if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubCategory::class.java))
                {
                    __subCategory = bundle.get("subCategory") as SubCategory?
                } else {
                    throw UnsupportedOperationException("${SubCategory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subCategory = null
            }


            val __subCategoryType: Int
            if (bundle.containsKey("subCategoryType")) {
                // getInt returns 0 when the key maps to a non-Int value, so only a missing key
                // yields the default of 1.
                __subCategoryType = bundle.getInt("subCategoryType")
            } else {
                __subCategoryType = 1
            }

            return SubCategoriesFragmentArgs(
                firstLevelCategory = __firstLevelCategory,
                subCategory = __subCategory,
                subCategoryType = __subCategoryType
            )
        }
    }
}
