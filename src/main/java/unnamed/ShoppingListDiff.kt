/*
 * Sealed view item family for shopping lists; Item is keyed by the list id and reports partial
 * changes when lists are diffed.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem

sealed class ShoppingListDiff : ViewItem() {

    data class Item(val value: ShoppingListItem) : ShoppingListDiff() {
        override fun itemKey(): Any = value.id

        /**
         * Returns null for another type or a different id, or when the name and all three flags
         * match; otherwise the payload holds the other item's isActive, isShared and isMaster.
         */
        override fun getChangePayload(other: ViewItem): ShoppingListItemChange? {
            if (other !is Item) return null
            if (other.value.id != value.id) return null
            if (
                other.value.name != value.name ||
                other.value.isActive != value.isActive ||
                other.value.isShared != value.isShared ||
                other.value.isMaster != value.isMaster
            ) {
                return ShoppingListItemChange(
                    isActive = other.value.isActive,
                    isShared = other.value.isShared,
                    isMaster = other.value.isMaster
                )
            }
            return null
        }
    }
}
