/*
 * Carries an order draft's product images result as an OrderDraftMessage.
 */
package unnamed

data class OrderDraftProductImagesResultReached(
        val productImages: Resource2<ProductImage>,
) : OrderDraftMessage
