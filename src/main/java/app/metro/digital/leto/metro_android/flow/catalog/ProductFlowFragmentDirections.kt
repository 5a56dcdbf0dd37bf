/*
 * Builds the three navigation actions leaving the product flow screen: to the product list, to
 * product details and to the rating dialog. Each private data class pairs a fixed action id with
 * its arguments, and the companion functions are the only way to create them, exposing them as
 * plain NavDirections. The arguments Bundle is built anew on every read of the property, under the
 * key names the destinations read back. Being data classes, two actions with equal arguments
 * compare equal.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.RatingProductDialogFragment
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import java.io.Serializable

class ProductFlowFragmentDirections private constructor() {
  /**
   * category may be null and is then stored as a null entry; type and owoxScreenName are required;
   * attribute defaults to null when not given.
   */
  private data class ActionProductFlowFragmentToProductsFragment(
    val category: Category?,
    val type: CategoryType,
    val owoxScreenName: OwoxScreenName,
    val attribute: Attribute? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productFlowFragment_to_productsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Throws UnsupportedOperationException when Category implements neither interface, even if
        // the category value is null; a Serializable Category fails the Parcelable test and goes
        // through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
          // The cast is non-null because type is not nullable, unlike category above.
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
        // Unlike the three entries above, attribute has no else branch, so an Attribute type that
        // is neither Parcelable nor Serializable is left out of the bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(Attribute::class.java)) {
          result.putParcelable("attribute", this.attribute as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Attribute::class.java)) {
          result.putSerializable("attribute", this.attribute as Serializable?)
        }
        return result
      }
  }

  private data class ActionProductFlowFragmentToProductDetailsFragment(
    val slug: String,
    val key: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_productFlowFragment_to_productDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Strings go straight into the bundle; key is written even when null, so the entry exists
        // with a null value.
        result.putString("slug", this.slug)
        result.putString("key", this.key)
        return result
      }
  }

  private data class ActionProductFlowFragmentToRatingProductDialogFragment(
    val params: RatingProductDialogFragment.Params
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_productFlowFragment_to_ratingProductDialogFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // params is required, so it is cast without a null allowance, and a type that is neither
        // Parcelable nor Serializable throws each time the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(RatingProductDialogFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RatingProductDialogFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(RatingProductDialogFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Lets callers omit attribute, which then stays null, and hides the private class behind the
     * NavDirections interface.
     */
    fun actionProductFlowFragmentToProductsFragment(
      category: Category?,
      type: CategoryType,
      owoxScreenName: OwoxScreenName,
      attribute: Attribute? = null
    ): NavDirections = ActionProductFlowFragmentToProductsFragment(category, type, owoxScreenName,
        attribute)

    /**
     * key may be left out, in which case the details action carries a null "key" entry alongside
     * the slug.
     */
    fun actionProductFlowFragmentToProductDetailsFragment(slug: String, key: String? = null):
        NavDirections = ActionProductFlowFragmentToProductDetailsFragment(slug, key)

    /**
     * The only required argument is params; the check on its type runs when the arguments are
     * read, not here.
     */
    fun actionProductFlowFragmentToRatingProductDialogFragment(params: RatingProductDialogFragment.Params):
        NavDirections = ActionProductFlowFragmentToRatingProductDialogFragment(params)
  }
}
