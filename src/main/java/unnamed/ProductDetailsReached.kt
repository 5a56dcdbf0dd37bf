/*
 * Order top-up message that carries a Resource of product details; the details inside it may be
 * null.
 */
package unnamed

import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.Resource

data class ProductDetailsReached(
    val productDetails: Resource<TopUpProductDetails?>
) : OrderTopUpMessage
