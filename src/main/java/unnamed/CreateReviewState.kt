/*
 * Immutable state of a review being created: optional article, address, rating and text, attached
 * files, product load state and a confirmation-loading flag.
 */
package unnamed

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import java.io.File

data class CreateReviewState(
    val article: Int? = null,
    val address: AddressState? = null,
    val productResource: Resource2<ProductDetails> = Resource2.Loading(0),
    val rating: Int? = null,
    val reviewText: String? = null,
    val attachments: List<File> = emptyList(),
    val isLoadingConfirmation: Boolean = false
)
