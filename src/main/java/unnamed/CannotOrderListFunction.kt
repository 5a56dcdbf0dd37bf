/*
 * Helpers for the list in the cannot-order dialog. cannotOrderItems adds one lazy list row per
 * product. toCannotOrderList merges two product lists into one, resetting the counts of one list
 * and capping the counts of the other.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order.`CannotOrderDialogContentKt$CannotOrderDialogContent$lambda$1$0$1$0$$inlined$items$default$1`
import app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order.`CannotOrderDialogContentKt$CannotOrderDialogContent$lambda$1$0$1$0$$inlined$items$default$3`
import app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order.`CannotOrderDialogContentKt$CannotOrderDialogContent$lambda$1$0$1$0$$inlined$items$default$4`
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import kotlin.math.min

/**
 * Adds one item per product to the cannot-order dialog list.
 */
fun LazyListScope.cannotOrderItems(products: List<ProductCountInfo>) {
    // Passes the product count and a null key, so rows are keyed by position. The third argument
    // derives each row's content type from products, and the fourth is a composable lambda that
    // renders the row at each index.
    items(
        products.size,
        null,
        `CannotOrderDialogContentKt$CannotOrderDialogContent$lambda$1$0$1$0$$inlined$items$default$3`(
            `CannotOrderDialogContentKt$CannotOrderDialogContent$lambda$1$0$1$0$$inlined$items$default$1`.INSTANCE,
            products
        ),
        ComposableLambdaImpl(
            -632812321,
            `CannotOrderDialogContentKt$CannotOrderDialogContent$lambda$1$0$1$0$$inlined$items$default$4`(products),
            true
        )
    )
}

/**
 * Receiver products come first with count 0, followed by the orderCount products, each capped by
 * limitedQty when it is set. For example, count 5 with limit 3 gives 3, and a null limit keeps 5.
 * Entries are never merged, so a product in both lists appears twice.
 */
fun List<ProductCountInfo>.toCannotOrderList(orderCount: List<ProductCountInfo>): List<ProductCountInfo> {
    val modifiedCannotOrderList = this.map { product ->
        product.copy(count = 0)
    }
    val modifiedOrderCountList = orderCount.map { product ->
        val newCount = product.limitedQty?.let { limit ->
            min(product.count, limit)
        } ?: product.count

        product.copy(count = newCount)
    }

    return ArrayList(modifiedCannotOrderList + modifiedOrderCountList)
}
