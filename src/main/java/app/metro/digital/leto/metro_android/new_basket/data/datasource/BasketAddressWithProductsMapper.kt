/*
 * Maps the basket address order draft of a query result into a BasketAddressWithProducts, using
 * the bound BasketMapper receiver for the address, products and totals. The reference must be
 * created bound to a BasketMapper, since the receiver is cast to it on every call. The order type,
 * description and pickup fields are copied from the selected address info, and error fragments
 * become domain Error values.
 */
package app.metro.digital.leto.metro_android.new_basket.data.datasource

import app.metro.digital.leto.metro_android.new_basket.domain.model.Address
import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BasketAddressWithProducts
import unnamed.BasketAddressWithProductsQuery
import unnamed.BasketMapper
import unnamed.PickupLocation

private class BasketAddressWithProductsMapper(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<BasketAddressWithProductsQuery.BasketAddressOrderDraft, BasketAddressWithProducts> {
    override fun invoke(p1: BasketAddressWithProductsQuery.BasketAddressOrderDraft): BasketAddressWithProducts {
        val mapper = receiver as BasketMapper
        val addressInfo = p1.selectedAddressInfo
        val address: Address? = addressInfo.address?.let { mapper.toAddress(it.fragment) }
        val type = OrderType.fromValue(addressInfo.orderType.rawValue)
        val description = addressInfo.description
        val location = addressInfo.pickup?.location
        // A PickupLocation is built even when there is no pickup data; its id and name are then
        // both null.
        val pickupLocation = PickupLocation(location?.id, location?.name)
        val products = mapper.toProducts(p1.products)
        // Null error entries are skipped
        val errors = p1.errors.orEmpty().mapNotNull { error ->
            error?.let { Error(it.fragment.code, it.fragment.message) }
        }
        // Totals stay null when the draft carries none, so the mapper is only called for a present
        // fragment.
        val totals: Totals? = p1.totals?.let { mapper.toTotals(it.fragment) }
        return BasketAddressWithProducts(address, type, description, pickupLocation, products, totals, errors)
    }
}
