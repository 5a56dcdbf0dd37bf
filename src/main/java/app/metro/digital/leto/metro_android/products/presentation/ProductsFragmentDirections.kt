/*
 * Builds the navigation actions that lead away from the products screen. A caller picks a factory
 * in the companion object, which wraps the arguments in a private NavDirections value, and the
 * navigation component later reads actionId and arguments from it. Each arguments getter packs the
 * fields into a fresh Bundle under fixed string keys, and the destination must read them back with
 * the same keys. Non-string values are stored as Parcelable if their class implements it,
 * otherwise as Serializable. For most of these types, anything else throws when the Bundle is
 * built, not when the action is created.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.productsFilter.FilterInfo
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class ProductsFragmentDirections private constructor() {
  /**
   * Equality of two actions follows equality of their filterInfo, since this is a data class.
   */
  private data class ActionProductsFragmentToProductsFilterFragment(
    val filterInfo: FilterInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_productsFilterFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The test is on the class, not the instance, so every call takes the same branch, and
      // Parcelable wins if FilterInfo implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(FilterInfo::class.java)) {
        result.putParcelable("filterInfo", this.filterInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FilterInfo::class.java)) {
        result.putSerializable("filterInfo", this.filterInfo as Serializable)
      } else {
        throw UnsupportedOperationException(FilterInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionProductsFragmentToProductDetailsFragment(
    val slug: String,
    val key: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_productDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("slug", this.slug)
      // A null key is still written, so the destination finds a "key" entry holding null rather
      // than no entry; calling the factory with only a slug gives exactly that.
      result.putString("key", this.key)
      return result
    }
  }

  /**
   * Reopens the products screen with new arguments: category and attribute may be null, while type
   * and owoxScreenName are always required.
   */
  private data class ActionProductsFragmentRestart(
    val category: Category?,
    val type: CategoryType,
    val owoxScreenName: OwoxScreenName,
    val attribute: Attribute? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_restart

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
        // Casting to a nullable Parcelable lets a null category through, so it is stored as a null
        // entry under "category".
        result.putParcelable("category", this.category as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
        result.putSerializable("category", this.category as Serializable?)
      } else {
        throw UnsupportedOperationException(Category::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(CategoryType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
        result.putParcelable("owoxScreenName", this.owoxScreenName as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
        result.putSerializable("owoxScreenName", this.owoxScreenName as Serializable)
      } else {
        throw UnsupportedOperationException(OwoxScreenName::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the three blocks above, this one has no else branch, so if Attribute implements
      // neither interface nothing is thrown and "attribute" is simply left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(Attribute::class.java)) {
        result.putParcelable("attribute", this.attribute as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Attribute::class.java)) {
        result.putSerializable("attribute", this.attribute as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * No arguments are needed, so ActionOnlyNavDirections supplies the action id with an empty
     * Bundle.
     */
    public fun actionProductsFragmentToAgeLimitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsFragment_to_ageLimitFragment)

    public fun actionProductsFragmentToProductsFilterFragment(filterInfo: FilterInfo):
        NavDirections = ActionProductsFragmentToProductsFilterFragment(filterInfo)

    public fun actionProductsFragmentToProductDetailsFragment(slug: String, key: String? = null):
        NavDirections = ActionProductsFragmentToProductDetailsFragment(slug, key)

    public fun actionProductsFragmentRestart(
      category: Category?,
      type: CategoryType,
      owoxScreenName: OwoxScreenName,
      attribute: Attribute? = null
    ): NavDirections = 
        ActionProductsFragmentRestart(category, type, owoxScreenName, attribute)
  }
}
