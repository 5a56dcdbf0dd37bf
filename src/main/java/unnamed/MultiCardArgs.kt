/*
 * Carries a MultiCard between screens as a Parcelable under the key productData, so toBundle and
 * fromBundle must use the same key.
 */
package unnamed

import android.os.Bundle
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCard

/** The variants sheet's navigation arguments: the card's multi-card. */
data class MultiCardArgs(val productData: MultiCard) {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("productData", productData) }

    companion object {
        /**
         * A missing key throws IllegalStateException through checkNotNull.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MultiCardArgs = MultiCardArgs(checkNotNull(bundle.getParcelable("productData")))
    }
}
