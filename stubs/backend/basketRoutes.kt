// Part of the backend stand-in (see Backend.kt): the routes of the basket, checkout and payment part
// of the program.
package backend

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

/** The payment options of an interval: on receipt (cash or card at the store or to the courier), or by a saved card online. */
internal val PAYMENT_OPTIONS = listOf(
    mapOf("id" to "cash", "type" to "cod", "name" to "При получении", "description" to "Наличными или картой при получении",
        "payment_provider_id" to null, "method_required" to false, "method_one_off" to false, "methods" to emptyList<Any>()),
    mapOf("id" to "card_recurring", "type" to "online", "name" to "Картой онлайн", "description" to "Привязанной картой в приложении",
        "payment_provider_id" to "cloudpayments", "method_required" to true, "method_one_off" to false, "methods" to emptyList<Any>()),
)

/** What the store does with a product it is out of when the order is picked. */
internal val REPLACEMENT_OPTIONS = listOf(
    mapOf("id" to "call", "name" to "Позвонить мне", "description" to "Согласовать замену по телефону"),
    mapOf("id" to "remove", "name" to "Убрать товар", "description" to "Не заменять отсутствующий товар"),
)

/** The intervals' times as the program parses them (DeliveryDateFormat.YYYY_MM_DD_T). */
private val INTERVAL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

/** A draft's intervals at its store: tomorrow and the day after, 10-14 and 14-18 Moscow time. */
internal fun Backend.draftIntervals(d: Draft): List<Map<String, Any?>> {
    val zone = ZoneOffset.ofHours(3)
    val lines = d.lines.count { (a, q) -> store.stockOf(store.productByArticle(a)!!, d.storeId) >= q }
    return (1L..2L).flatMap { day ->
        listOf(10, 14).map { hour ->
            val from = LocalDate.now(zone).plusDays(day).atTime(hour, 0).atOffset(zone)
            mapOf("interval_id" to "${d.storeId}-${from.toLocalDate()}-$hour", "provider_id" to "metro", "provider_name" to "METRO",
                "product_count" to lines, "delivery_price" to 0, "store_id" to d.storeId.toString(),
                "from" to from.format(INTERVAL_TIME), "to" to from.plusHours(4).format(INTERVAL_TIME),
                "restrictions" to mapOf("min_order_sum" to -1, "max_order_sum" to -1, "min_weight_kg" to -1.0, "max_weight_kg" to -1.0,
                    "min_volumetric_weight_kg" to -1.0, "max_volumetric_weight_kg" to -1.0, "min_article_count" to -1, "max_article_count" to -1),
                "payment_options" to PAYMENT_OPTIONS, "replacement_options" to REPLACEMENT_OPTIONS, "inactive" to null,
                "cod_exclude_classes" to emptyList<String>())
        }
    }
}

/** Takes the checkout's choices of a draft change into [d]; the refusal's text where one names no known option. */
internal fun Backend.checkoutChoice(d: Draft, body: Map<String, Any?>): String? {
    val interval = body["interval_id"] as? String
    val payment = body["payment_option_id"] as? String
    val replacement = body["replacement_option_id"] as? String
    val method = body["payment_method_id"] as? String
    if (interval != null && draftIntervals(d).none { it["interval_id"] == interval }) return "Unknown interval_id $interval"
    if (payment != null && (PAYMENT_OPTIONS.none { it["id"] == payment } || (interval ?: d.intervalId) == null)) return "Unknown payment_option_id $payment"
    if (replacement != null && REPLACEMENT_OPTIONS.none { it["id"] == replacement }) return "Unknown replacement_option_id $replacement"
    // A payment method goes with an option that requires one: its provider (no card chosen yet).
    val option = PAYMENT_OPTIONS.firstOrNull { it["id"] == (payment ?: d.paymentOptionId) }
    if (method != null && (option?.get("method_required") != true || option["payment_provider_id"] != method)) return "Unknown payment_method_id $method"
    interval?.let { d.intervalId = it }
    payment?.let { d.paymentOptionId = it; d.paymentMethodId = null }
    method?.let { d.paymentMethodId = it }
    replacement?.let { d.replacementOptionId = it }
    return null
}

internal fun Backend.basketRoutes() {
    // The checkout's last step (MarketplaceApi.orderStart): the draft's basket becomes an order at its store, in its
    // interval, paid as chosen; the program then empties the basket and deletes the draft itself.
    route("POST", "v1/order/start") { c, _ ->
        withCustomer(c) { key ->
            val draft = store.drafts[key] ?: return@withCustomer draftError(404, "NOT_FOUND", "There is no order draft")
            val interval = draftIntervals(draft).firstOrNull { it["interval_id"] == draft.intervalId }
                ?: return@withCustomer draftError(422, "INTERVAL_REQUIRED", "No interval chosen")
            if (draft.paymentOptionId == null) return@withCustomer draftError(422, "PAYMENT_OPTION_REQUIRED", "No payment option chosen")
            val json = draftJson(draft)
            val order = store.placeOrder(store.basket(key), key) ?: return@withCustomer draftError(422, "BASKET_EMPTY", "Nothing to order")
            val from = OffsetDateTime.parse(interval["from"] as String, INTERVAL_TIME)
            store.orderTerms[order.id] = OrderTerms(if (draft.pickUp) "PICKUP" else "DELIVERY", "CREATED", from, from.plusHours(4), null)
            // An order always has a replacement policy: the chosen one, or the first (a call) when none was chosen.
            Answer(200, json + mapOf("replacement_option" to (json["replacement_option"] ?: REPLACEMENT_OPTIONS.first()),
                "metro_order_id" to order.id, "provider_id" to "metro", "provider_order_references" to listOf(order.number),
                "created_at" to order.created, "state" to mapOf("status" to order.status, "delivery_status" to "CREATED")))
        }
    }
    // The customer's custom fields (CorezoidApi): the chosen legal entity "selectedB2Bcustomer"
    // (fetchDefaultLegalEntity / updateDefaultLegalEntity; no value until one is chosen), and the fields that
    // updateCustomInformation writes one at a time ("addresses", "payment", "replacementOption": any JSON value;
    // null removes it) and fetchCustomInformation reads all at once.
    route("GET", "custom-information") { c, _ ->
        val who = store.customerFor(c.cookies["at"])
        val field = c.query["fieldID"]
        when {
            who == null -> Answer(401, mapOf("errors" to listOf("not signed in")))
            field == null -> Answer(200, mapOf("status" to "ok", "customInformation" to
                store.customInformation[who.id].orEmpty() + listOfNotNull(store.selectedLegalEntities[who.id]?.let { "selectedB2Bcustomer" to it })))
            field != "selectedB2Bcustomer" -> Answer(404, mapOf("errors" to listOf("unknown field")))
            else -> Answer(200, mapOf("fieldID" to "selectedB2Bcustomer", "value" to store.selectedLegalEntities[who.id]))
        }
    }
    route("POST", "custom-information") { c, _ ->
        val who = store.customerFor(c.cookies["at"])
        val request = c.json()
        val field = request["fieldID"] as? String
        val value = request["value"]
        when {
            who == null -> Answer(401, mapOf("errors" to listOf("not signed in")))
            field == "selectedB2Bcustomer" -> (value as? Number)?.toLong()
                ?.let { store.selectedLegalEntities[who.id] = it; Answer(200, mapOf("status" to "ok")) }
                ?: Answer(422, mapOf("status" to "error"))
            field.isNullOrEmpty() -> Answer(422, mapOf("status" to "error"))
            else -> {
                val fields = store.customInformation.getOrPut(who.id) { ConcurrentHashMap() }
                if (value == null) fields.remove(field) else fields[field] = value
                Answer(200, mapOf("status" to "ok"))
            }
        }
    }
}
