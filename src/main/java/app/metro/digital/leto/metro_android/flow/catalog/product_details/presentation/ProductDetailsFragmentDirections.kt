/*
 * Builds the NavDirections objects that the product details screen hands to the Navigation
 * component, one for each outgoing action, each pairing the graph action id with a Bundle of
 * arguments. Callers use only the companion functions, which return the NavDirections interface
 * and keep the concrete data classes private. Every arguments getter builds a new Bundle on each
 * read, under string keys that the destination must read back under the same names. Object
 * arguments are written as Parcelable when their declared class implements it, otherwise as
 * Serializable. For most of them, a class that implements neither throws when the bundle is built.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.ImageZoom
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.RatingProductDialogFragment
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only the companion functions are
 * used.
 */
class ProductDetailsFragmentDirections private constructor() {
  /**
   * Points the product details action back at the same kind of screen, carrying a new slug and an
   * optional key.
   */
  private data class ActionProductDetailsFragmentSelf(
    public val slug: String,
    public val key: String? = null
  ) : NavDirections {
    /**
     * The navigation graph resolves this action id to its destination, and the id stays fixed for
     * every instance.
     */
    public override val actionId: Int = R.id.action_productDetailsFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("slug", this.slug)
        // A null key is still written, as a null entry under "key", rather than being left out.
        result.putString("key", this.key)
        return result
      }
  }

  private data class ActionProductDetailsFragmentToProductsFragment(
    public val category: Category?,
    public val type: CategoryType,
    public val owoxScreenName: OwoxScreenName,
    public val attribute: Attribute? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailsFragment_to_productsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, so the branch is fixed for the type, whatever the
        // runtime object is. A null category passes through the nullable cast and is stored as a
        // null entry.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        } else {
          // This is thrown only when arguments is read, such as at navigation time, not when the
          // directions object is created.
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
          result.putParcelable("type", this.type as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
          result.putSerializable("type", this.type as Serializable?)
        } else {
          throw UnsupportedOperationException(CategoryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
          result.putParcelable("owoxScreenName", this.owoxScreenName as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OwoxScreenName::class.java)) {
          result.putSerializable("owoxScreenName", this.owoxScreenName as Serializable?)
        } else {
          throw UnsupportedOperationException(OwoxScreenName::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This chain has no else branch. If Attribute implements neither interface, "attribute" is
        // silently left out of the bundle instead of throwing like the three keys above.
        if (Parcelable::class.java.isAssignableFrom(Attribute::class.java)) {
          result.putParcelable("attribute", this.attribute as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Attribute::class.java)) {
          result.putSerializable("attribute", this.attribute as Serializable?)
        }
        return result
      }
  }

  /**
   * Opens the product rating dialog, passing its Params object under the single key "params".
   */
  private data class ActionProductDetailsFragmentToRatingProductDialogFragment(
    public val params: RatingProductDialogFragment.Params
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productDetailsFragment_to_ratingProductDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RatingProductDialogFragment.Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RatingProductDialogFragment.Params::class.java)) {
          result.putSerializable("params", this.params as Serializable?)
        } else {
          throw UnsupportedOperationException(RatingProductDialogFragment.Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens the image zoom screen with one ImageZoom argument under the key "imageZoom".
   */
  private data class ActionProductDetailsFragmentToImageZoomFragment(
    public val imageZoom: ImageZoom
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productDetailsFragment_to_imageZoomFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ImageZoom::class.java)) {
          result.putParcelable("imageZoom", this.imageZoom as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ImageZoom::class.java)) {
          result.putSerializable("imageZoom", this.imageZoom as Serializable?)
        } else {
          throw UnsupportedOperationException(ImageZoom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * When key is omitted it defaults to null, which the bundle then stores as a null entry.
     */
    public fun actionProductDetailsFragmentSelf(slug: String, key: String? = null): NavDirections =
        ActionProductDetailsFragmentSelf(slug, key)

    public fun actionProductDetailsFragmentToProductsFragment(
      category: Category?,
      type: CategoryType,
      owoxScreenName: OwoxScreenName,
      attribute: Attribute? = null
    ): NavDirections = ActionProductDetailsFragmentToProductsFragment(category, type, owoxScreenName, attribute)

    /**
     * This action carries no arguments. ActionOnlyNavDirections supplies only the action id and an
     * empty Bundle.
     */
    public fun actionProductDetailsFragmentToAgeLimitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_ageLimitFragment)

    public fun actionProductDetailsFragmentToRatingProductDialogFragment(params: RatingProductDialogFragment.Params): NavDirections =
        ActionProductDetailsFragmentToRatingProductDialogFragment(params)

    public fun actionProductDetailsFragmentToImageZoomFragment(imageZoom: ImageZoom): NavDirections =
        ActionProductDetailsFragmentToImageZoomFragment(imageZoom)
  }
}
