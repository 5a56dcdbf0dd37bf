/*
 * A SharedBaseHolder subtype carrying a mutable list of arbitrary items.
 */
package unnamed

data class QuickFilterListSkeletonItem(val items: ArrayList<Any>) : SharedBaseHolder()
