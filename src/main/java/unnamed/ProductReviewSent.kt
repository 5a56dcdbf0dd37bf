/*
 * Image event reporting a sent product review with its operation.
 */
package unnamed

data class ProductReviewSent(
    val operation: Determinate,
) : ImageEvent
