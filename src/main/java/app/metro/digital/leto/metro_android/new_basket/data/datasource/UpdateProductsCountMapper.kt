/*
 * Maps an optional order draft from the product-count update mutation into an optional
 * BasketResponse, delegating products and totals to the bound BasketMapper receiver. A present
 * draft yields its products, its non-null errors and a total price, while an absent draft yields
 * None.
 */
package app.metro.digital.leto.metro_android.new_basket.data.datasource

import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BasketMapper
import unnamed.BasketResponse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.optional.None
import unnamed.NumberUtils
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import unnamed.UpdateProductsCountMutation

private class UpdateProductsCountMapper(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Optional<UpdateProductsCountMutation.SaveOrderDraft>, Optional<BasketResponse>> {
    override fun invoke(p1: Optional<UpdateProductsCountMutation.SaveOrderDraft>): Optional<BasketResponse> {
        // The cast runs before the branch, so a receiver that is not a BasketMapper fails even for
        // None input.
        val mapper = receiver as BasketMapper
        return when (p1) {
            is Some -> {
                val orderDraft = p1.value
                val products = mapper.toProducts(orderDraft.products)
                val errors = orderDraft.errors.orEmpty().filterNotNull().map {
                    Error(it.fragment.code, it.fragment.message)
                }
                val totals: Totals? = orderDraft.totals?.let { mapper.toTotals(it.fragment) }
                // The total price comes from the totals when present, or null otherwise, and is
                // passed through NumberUtils.orZero.
                BasketResponse(products, errors, NumberUtils.orZero(totals?.totalPrice)).toOptional()
            }
            is None -> None
        }
    }
}
