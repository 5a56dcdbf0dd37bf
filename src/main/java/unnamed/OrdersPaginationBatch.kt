/*
 * Holds one batch of items and whether more items remain to fetch.
 */
package unnamed

data class OrdersPaginationBatch<T>(val batch : List<T> ,val hasMore : Boolean)
