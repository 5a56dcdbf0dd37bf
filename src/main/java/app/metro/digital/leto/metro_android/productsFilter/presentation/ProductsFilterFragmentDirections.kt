/*
 * Builds the navigation action from the products filter screen to the attributes screen, carrying
 * one SelectableItemAttributes argument. Callers get it only through the companion factory,
 * because the outer class and the action class are private; navigation then reads actionId and
 * arguments.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.products.domain.model.SelectableItemAttributes
import java.io.Serializable

class ProductsFilterFragmentDirections private constructor() {
  private data class ActionProductsFilterFragmentToProductsAttributesFragment(
    val attributes: SelectableItemAttributes
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFilterFragment_to_productsAttributesFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The check is made on the declared class, not on the runtime object, so the same branch is
      // always taken. A type implementing neither interface fails with
      // UnsupportedOperationException when arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(SelectableItemAttributes::class.java)) {
        result.putParcelable("attributes", this.attributes as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectableItemAttributes::class.java)) {
        result.putSerializable("attributes", this.attributes as Serializable)
      } else {
        throw UnsupportedOperationException(SelectableItemAttributes::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionProductsFilterFragmentToProductsAttributesFragment(attributes: SelectableItemAttributes):
        NavDirections = ActionProductsFilterFragmentToProductsAttributesFragment(attributes)
  }
}
