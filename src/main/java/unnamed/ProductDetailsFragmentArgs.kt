/*
 * Rebuilds the product card's argument from the Bundle given to the fragment. fromBundle reads the
 * parcelable under "productDetailsArguments" and throws IllegalArgumentException when it is
 * absent, rather than building arguments without it.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments

/** The product card's navigation argument, under the key its directions write. */
data class ProductDetailsFragmentArgs(val productDetailsArguments: ProductDetailsArguments) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            // The class loader is set before reading, so the bundle can unmarshal this app's
            // parcelable type.
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val arguments = bundle.getParcelable<ProductDetailsArguments>("productDetailsArguments")
                ?: throw IllegalArgumentException("Argument \"productDetailsArguments\" is missing and does not have an android:defaultValue")
            return ProductDetailsFragmentArgs(arguments)
        }
    }
}
