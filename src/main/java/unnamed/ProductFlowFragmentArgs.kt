/*
 * Holds the optional ProductNavigation passed to the product flow screen and rebuilds it from a
 * Bundle. A missing navigation key yields args with null navigation.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import java.io.Serializable

data class ProductFlowFragmentArgs(val navigation: ProductNavigation? =
    null) : ft6 {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductFlowFragmentArgs? {
      // Sets this class's loader so the bundle can restore app-defined ProductNavigation values.
      bundle.setClassLoader(ProductFlowFragmentArgs::class.java.classLoader)
      var navigation: ProductNavigation? = null
      if (bundle.containsKey("navigation")) {
        // If ProductNavigation is neither Parcelable nor Serializable, the failure goes to
        // ResultFactory.unsupported and null is returned instead of args.
        if (!Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java) &&
            !Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
          ResultFactory.unsupported(ProductNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
        // A stored null stays null. A value of another type makes the cast throw.
        navigation = bundle.get("navigation") as ProductNavigation?
      }
      return ProductFlowFragmentArgs(navigation)
    }
  }
}
