/*
 * Pairs an order product's article number with its image strings.
 */
package unnamed

data class OrderProduct(val article: Int, val images: List<String>)
