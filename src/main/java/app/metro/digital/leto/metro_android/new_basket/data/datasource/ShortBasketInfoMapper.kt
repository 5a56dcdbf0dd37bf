/*
 * Turns an optional order draft from the short basket query into an optional ShortBasketInfo,
 * delegating product and totals mapping to the bound BasketMapper receiver. The product count,
 * error list and totals are taken from the draft before the result is wrapped back into an
 * Optional.
 */
package app.metro.digital.leto.metro_android.new_basket.data.datasource

import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BasketMapper
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ShortBasketInfo
import unnamed.ShortBasketInfoQuery

private class ShortBasketInfoMapper(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Optional<ShortBasketInfoQuery.OrderDraft?>, Optional<ShortBasketInfo>> {
    override fun invoke(p1: Optional<ShortBasketInfoQuery.OrderDraft?>): Optional<ShortBasketInfo> {
        val mapper = receiver as BasketMapper
        // An absent order draft gives an empty result
        val orderDraft = p1.getOrNull() ?: return None
        // A count that does not parse as an Int becomes null instead of throwing, for example "3"
        // gives 3 while "abc" gives null.
        val productsCount = orderDraft.productsCount?.toIntOrNull()
        // A missing error list yields no errors, and null entries are dropped.
        val errors = orderDraft.errors.orEmpty().filterNotNull().map {
            Error(it.fragment.code, it.fragment.message)
        }
        val products = mapper.toProducts(orderDraft.products)
        val totals: Totals? = orderDraft.totals?.let { mapper.toTotals(it.fragment) }
        return ShortBasketInfo(productsCount, totals, products, errors).toOptional()
    }
}
