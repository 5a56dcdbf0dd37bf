/*
 * Holds an item id string with a flag marking it as a promocode.
 */
package unnamed

data class AddItem(val itemsId: String, val isPromocode: Boolean)
