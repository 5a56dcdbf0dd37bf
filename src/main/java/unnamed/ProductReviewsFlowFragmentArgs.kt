/*
 * Carries the reviews flow's one required argument, the parcelable params, in a Bundle under the
 * key "params". toBundle and fromBundle use the same key, so a bundle written by one is read back
 * by the other.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.product_reviews.ui.ProductReviewFlowParams

/** Navigation arguments of the reviews flow: the required "params", what the flow opens. */
data class ProductReviewsFlowFragmentArgs(val params: ProductReviewFlowParams) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("params", params) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductReviewsFlowFragmentArgs {
            // The class loader is set before reading, so the bundle can unmarshal this app's
            // parcelable. A bundle without params throws IllegalArgumentException.
            bundle.classLoader = ProductReviewsFlowFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val params = bundle.getParcelable<ProductReviewFlowParams>("params")
                ?: throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            return ProductReviewsFlowFragmentArgs(params)
        }
    }
}
