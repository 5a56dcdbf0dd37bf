/*
 * Combines a shopping list with its products. It writes the list's fields first, then the product
 * count, then each product, and createFromParcel follows the same order through the nested
 * CREATORs.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShoppingListItemWithArticles(
    val shoppingListItem: ShoppingListItem,
    val products: List<Product>
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ShoppingListItemWithArticles> {
        override fun createFromParcel(parcel: Parcel): ShoppingListItemWithArticles {
            return ShoppingListItemWithArticles(
                ShoppingListItem.CREATOR.createFromParcel(parcel),
                mutableListOf<Product>().apply {
                    // The count read here tells how many products follow. A count of 0 yields an
                    // empty list, while a count of 2 is followed by two Int pairs.
                    repeat(parcel.readInt()) {
                        Product.CREATOR.createFromParcel(parcel).also {
                            add(it)
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<ShoppingListItemWithArticles?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        shoppingListItem.writeToParcel(parcel, flags)
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
