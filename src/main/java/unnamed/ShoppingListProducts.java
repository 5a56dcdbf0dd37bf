/*
 * Value holder grouping a product list, an Integer-to-Integer qtyInfo map, the ShoppingListItem
 * they belong to and an int total. Equality, hashing and a readable toString all cover the four
 * fields.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products.domain.model.Product;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShoppingListProducts {
    public final ArrayList<Product> products;
    public final HashMap<Integer, Integer> qtyInfo;
    public final ShoppingListItem shoppingListItem;
    public final int total;

    public ShoppingListProducts(ArrayList<Product> products, HashMap<Integer, Integer> qtyInfo, ShoppingListItem shoppingListItem, int i) {
        this.products = products;
        this.qtyInfo = qtyInfo;
        this.shoppingListItem = shoppingListItem;
        this.total = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingListProducts) {
                ShoppingListProducts shoppingListProducts = (ShoppingListProducts) obj;
                // Collections compare by content, so two instances built from separate but equal
                // lists and maps are equal.
                if (products.equals(shoppingListProducts.products) && qtyInfo.equals(shoppingListProducts.qtyInfo) && shoppingListItem.equals(shoppingListProducts.shoppingListItem) && total == shoppingListProducts.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. With hashes 1, 2 and 3 and
        // a total of 4: (1*31+2)*31 = 1023, plus 3 gives 1026, times 31 gives 31806, plus 4 gives
        // 31810.
        return Integer.hashCode(total) + ((shoppingListItem.hashCode() + ((qtyInfo.hashCode() + (products.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingListProducts(products=");
        sb.append(products);
        sb.append(", qtyInfo=");
        sb.append(qtyInfo);
        sb.append(", shoppingListItem=");
        sb.append(shoppingListItem);
        sb.append(", total=");
        sb.append(total);
        sb.append(')');
        return sb.toString();
    }
}
