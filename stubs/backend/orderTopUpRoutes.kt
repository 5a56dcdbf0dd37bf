// Part of the backend stand-in (see Backend.kt): the order top-up's GraphQL operations (part
// "basket": products added to an order already placed). Answers are computed from the stored order,
// the catalogue and the request.
package backend

import java.time.OffsetDateTime
import kotlin.math.roundToInt

/** The most pieces and weight (kg) one order may hold. */
private const val ORDER_MAX_ITEMS = 100
private const val ORDER_MAX_WEIGHT_KG = 100.0

/** An order may be changed until this long before its interval starts. */
private const val EDITABLE_HOURS_BEFORE = 2L

/** The states of an order (and of its delivery or pickup) in which products may still be added. */
private val EDITABLE_STATES = listOf("CREATED", "ACCEPTED")

internal fun Backend.orderTopUpRoutes() {
    // The limits of one of the caller's orders in its store: what it may still take, and until when;
    // an unknown order, another store or an order already in progress answers the error.
    operations["OrderLimits"] = { _, _, owner -> mapOf("orderLimits" to Resolver { args ->
        val order = store.orders.firstOrNull { it.id == args["metro_order_id"] && it.owner == owner }
        val terms = order?.let(store::termsOf)
        val editableTill = terms?.from?.minusHours(EDITABLE_HOURS_BEFORE)
        val error = when {
            order == null -> limitsError("order_not_exist", "Order not found")
            order.storeId.toString() != args["store_id"]?.toString() -> limitsError("incorrect_store", "The order is of another store")
            order.status !in EDITABLE_STATES || terms!!.deliveryStatus !in EDITABLE_STATES || editableTill!!.isBefore(OffsetDateTime.now()) ->
                limitsError("provider_error", "The order can't be changed", "order_not_mergeable")
            else -> null
        }
        val items = order?.lines?.values?.sum() ?: 0
        val weight = order?.lines?.entries?.sumOf { (article, count) -> (store.productByArticle(article)?.weight ?: 0.0) * count } ?: 0.0
        mapOf(
            "__typename" to "LogisticsOrderLimitsResponse", "success" to (error == null),
            "editable_till" to editableTill?.takeIf { error == null }?.toString(),
            "remaining_items" to if (error == null) ORDER_MAX_ITEMS - items else 0,
            "remaining_weight" to if (error == null) ((ORDER_MAX_WEIGHT_KG - weight) * 1000).toInt() else 0,
            "errors" to listOfNotNull(error),
        )
    }) }
    // The order top-up itself: the products of the input added to one of the caller's orders, which
    // then holds them (its lines and total change, the store's stock goes down); an unknown order,
    // another store, an order no longer editable, a product that the store doesn't have or more than
    // the order's limits answer the error instead, and the order stays as it was.
    operations["SaveOrderMerge"] = { _, _, owner -> mapOf("saveOrderMerge" to Resolver { args ->
        @Suppress("UNCHECKED_CAST")
        val input = args["input"] as? Map<String, Any?> ?: throw GraphQlError("input is required")
        @Suppress("UNCHECKED_CAST")
        val items = (input["products"] as? List<Map<String, Any?>>).orEmpty().map { (it["article"] as Number).toInt() to (it["quantity"] as Number).toInt() }
        val order = store.orders.firstOrNull { it.id == input["metro_order_id"] && it.owner == owner }
        val terms = order?.let(store::termsOf)
        val storeId = order?.storeId ?: 0
        val error = when {
            order == null -> limitsError("order_not_exist", "Order not found")
            order.storeId.toString() != input["store_id"]?.toString() -> limitsError("incorrect_store", "The order is of another store")
            order.status !in EDITABLE_STATES || terms!!.deliveryStatus !in EDITABLE_STATES ||
                terms.from.minusHours(EDITABLE_HOURS_BEFORE).isBefore(OffsetDateTime.now()) ->
                limitsError("merge_failed", "The order can't be changed", "order_not_editable")
            items.isEmpty() || items.any { (_, quantity) -> quantity < 1 } -> limitsError("bad_request", "No products to add")
            items.any { (article, _) -> store.productByArticle(article) == null } -> limitsError("product_not_found", "Product not found")
            items.any { (article, quantity) -> store.stockOf(store.productByArticle(article)!!, storeId) < quantity } ->
                limitsError("merge_failed", "Not enough in the store", "not_available_in_the_store")
            order.lines.values.sum() + items.sumOf { it.second } > ORDER_MAX_ITEMS -> limitsError("bad_request", "The order's limit is exceeded")
            else -> null
        }
        val merged = if (error == null) {
            items.forEach { (article, quantity) -> store.productByArticle(article)!!.stock.merge(storeId, -quantity, Int::plus) }
            val lines = LinkedHashMap(order!!.lines).apply { items.forEach { (article, quantity) -> merge(article, quantity, Int::plus) } }
            val total = lines.entries.sumOf { (article, count) -> store.productByArticle(article)!!.price * count }
            order.copy(lines = lines, total = total).also { copy ->
                copy.status = order.status
                store.orders[store.orders.indexOf(order)] = copy
            }
        } else order
        val amount = mapOf("total_amount" to ((merged?.total ?: 0.0) * 100).roundToInt())
        mapOf(
            "metro_order_id" to merged?.id.orEmpty(), "totals" to amount, "state" to mapOf("status" to (merged?.status ?: "CREATED")),
            "fulfillment_order" to merged?.let { mapOf("totals" to amount) }, "errors" to listOfNotNull(error),
        )
    }) }
    // The top-up dialog's product: the product of an article with its stock and prices in the store.
    operations["GetTopUpProductByArticle"] = { _, _, _ ->
        mapOf("search" to mapOf("__typename" to "Search", "products" to Resolver { args ->
            val storeId = (args["storeId"] as? Number)?.toInt() ?: throw GraphQlError("storeId is required")
            if (store.shops.none { it.storeId == storeId }) throw GraphQlError("Unknown store $storeId")
            @Suppress("UNCHECKED_CAST")
            val article = ((args["fieldFilters"] as? List<Map<String, Any?>>).orEmpty()
                .firstOrNull { it["field"] == "article" }?.get("value") as? String)?.toIntOrNull()
            mapOf("__typename" to "ProductList", "products" to store.products.filter { it.article == article }.take(1).map { productView(it, storeId) })
        }))
    }
}

/** An error of the basket API (ErrorDTO): its code and message, and the provider's inner code. */
private fun limitsError(code: String, message: String, innerCode: String? = null) = mapOf(
    "__typename" to "Error", "code" to code, "message" to message,
    "inner_errors" to listOfNotNull(innerCode?.let { mapOf("code" to it, "message" to message) }),
)
