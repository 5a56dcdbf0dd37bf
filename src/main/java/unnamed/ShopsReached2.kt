/*
 * Carries a shop-list resource as a shipping method picker action. Equality and hash depend on
 * shops alone, and toString prints it under the name ShopsReached.
 */
package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel

class ShopsReached2(val shops: Resource2<List<ShopModel>>) : ShippingMethodPickerAction {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        return other is ShopsReached2 &&
                this.shops == other.shops
    }

    override fun hashCode(): Int {
        return this.shops.hashCode()
    }

    override fun toString(): String {
        return "ShopsReached(shops=" + this.shops + ")"
    }
}
