/*
 * Maps the result of a user-id change mutation into an Optional ShortBasketInfo, using the bound
 * BasketMapper receiver for products and totals. Unlike the short basket query mapping, the input
 * is not optional, so a ShortBasketInfo is built on every call.
 */
package app.metro.digital.leto.metro_android.new_basket.data.datasource

import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BasketMapper
import unnamed.ChangeMetroUserIdMutation
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.ShortBasketInfo

private class UpdateMetroUserIdMapper(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ChangeMetroUserIdMutation.SaveOrderDraftResult, Optional<ShortBasketInfo>> {
    override fun invoke(p1: ChangeMetroUserIdMutation.SaveOrderDraftResult): Optional<ShortBasketInfo> {
        val mapper = receiver as BasketMapper
        // A non-numeric count becomes null rather than throwing, for example "12" gives 12 while
        // "x" gives null.
        val productsCount = p1.productsCount?.toIntOrNull()
        val errors = p1.errors.orEmpty().filterNotNull().map {
            Error(it.fragment.code, it.fragment.message)
        }
        val products = mapper.toProducts(p1.products)
        // Totals are mapped only when present; otherwise null is passed on.
        val totals: Totals? = p1.totals?.let { mapper.toTotals(it.fragment) }
        return ShortBasketInfo(productsCount, totals, products, errors).toOptional()
    }
}
