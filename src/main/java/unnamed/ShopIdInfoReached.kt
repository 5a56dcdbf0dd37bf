/*
 * A B2B registration action carrying the shop id as a Resource; equality and hash code depend on
 * that resource alone.
 */
package unnamed

class ShopIdInfoReached(val shopId: Resource<Int>) : B2bRegistrationAction {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true

        if (other !is ShopIdInfoReached) return false

        if (shopId != other.shopId) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        return shopId.hashCode()
    }

    override fun toString(): kotlin.String {
        return "OnShopIdInfoReached(shopIdResource=$shopId)"
    }
}
