// Part of the backend stand-in (see Backend.kt): the orders part's routes (orders, delivery
// addresses, time slots and stores). The geocoder and MapKit's suggest service search the places
// of Store.kt; a store delivers to a point within DELIVERY_RADIUS_KM of it.
package backend

import java.time.OffsetDateTime
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A known place: a street of a city, with a house number or (null) the street itself. */
data class Place(val city: String, val street: String, val house: String?, val lat: Double, val lng: Double) {
    val text: String get() = listOfNotNull("Russia", city, street, house).joinToString(", ")
}

private const val DELIVERY_RADIUS_KM = 30.0

/**
 * How and when an online order is received: [type] DELIVERY or PICKUP, the courier's or store's
 * [deliveryStatus], the interval [from]-[to] and, for a delivery, its [address].
 */
class OrderTerms(val type: String, var deliveryStatus: String, var from: OffsetDateTime, var to: OffsetDateTime, val address: String?)

/** A purchase at a store's till by [owner] (a customer's basket key). */
class Purchase(val invoiceId: String, val owner: String, val storeId: Int, val lines: Map<Int, Int>, val total: Double, val created: String)

/** The reasons a customer may give for cancelling an order (code, text). */
private val CANCEL_REASONS = listOf(
    "changed_mind" to "Передумал", "wrong_time" to "Неудобное время доставки",
    "found_cheaper" to "Нашёл дешевле", "other_by_client" to "Другое",
)

/** The delivery slots of a day (hours), offered for the next three days. */
private val SLOT_HOURS = listOf(10 to 12, 12 to 14, 14 to 16, 18 to 20)

internal fun Backend.ordersRoutes() {
    // Geocoder (YandexAPI.getLocationDetail): "lng,lat" finds the nearest house, other text the
    // places whose words all start a word of the place's text.
    route("GET", "1.x/") { c, _ ->
        val query = c.query["geocode"].orEmpty()
        val point = query.split(",").map { it.trim().toDoubleOrNull() }
        val found = if (point.size == 2 && point.all { it != null }) {
            listOfNotNull(store.places.filter { it.house != null }.minByOrNull { km(it.lat, it.lng, point[1]!!, point[0]!!) })
        } else store.findPlaces(query)
        Answer(200, mapOf("response" to mapOf("GeoObjectCollection" to mapOf(
            "metaDataProperty" to mapOf("GeocoderResponseMetaData" to mapOf(
                "request" to query, "found" to found.size.toString(), "results" to found.size.toString())),
            "featureMember" to found.map { mapOf("GeoObject" to geoObject(it)) },
        ))))
    }
    // MapKit's suggest service, as the SDK stand-in asks it (stubs/com/yandex/mapkit/search/SuggestSession).
    route("GET", "mapkit/suggest") { c, _ ->
        val found = store.findPlaces(c.query["text"].orEmpty()).take(10)
        Answer(200, mapOf("results" to found.map {
            val line = listOfNotNull(it.street, it.house).joinToString(", ")
            mapOf("title" to line, "subtitle" to "${it.city}, Russia", "displayText" to "${it.city}, $line", "searchText" to it.text)
        }))
    }
    // The store that delivers to a point (MarketplaceApi.fetchStore); none beyond the radius.
    route("GET", "v1/Logistics/delivery") { c, _ ->
        val lat = c.query["latitude"]?.toDoubleOrNull()
        val lng = c.query["longitude"]?.toDoubleOrNull()
        if (lat == null || lng == null) return@route Answer(400, mapOf("errors" to listOf("latitude and longitude are required")))
        Answer(200, mapOf("delivery" to deliveringShop(lat, lng)?.let { logisticsStore(it) }, "express_delivery" to null))
    }
    // Who may order delivery to each point (MarketplaceApi.fetchDeliveryOrderTypes).
    route("POST", "v1/Logistics/order_types") { c, _ ->
        @Suppress("UNCHECKED_CAST")
        val points = c.json()["delivery_coordinates"] as? List<Map<String, Any?>> ?: emptyList()
        Answer(200, mapOf("addresses" to points.map { p ->
            val lat = (p["latitude"] as? Number)?.toDouble() ?: 0.0
            val lng = (p["longitude"] as? Number)?.toDouble() ?: 0.0
            mapOf("coordinates" to p, "delivery" to mapOf("customer_types" to
                (deliveringShop(lat, lng)?.customerTypes ?: emptyList())))
        }))
    }
    orderRoutes()
}

/** The orders history, an order's details, its cancellation and its delivery interval. */
private fun Backend.orderRoutes() {
    // The order list reads the caller's orders newest first, paged by skip/take.
    operations["GetAllOrdersList"] = { _, _, owner -> mapOf("allOrdersHistory" to Resolver { args ->
        val online = myOrders(owner).map { it.created to historyItem(it) }
        val offline = store.purchases.filter { it.owner == owner }.map { it.created to purchaseItem(it) }
        val all = (online + offline).sortedByDescending { OffsetDateTime.parse(it.first) }.map { it.second }
        mapOf("items" to page(all, args))
    }) }
    operations["GetOfflineOrdersList"] = { _, _, owner -> mapOf("offlineOrderHistory" to Resolver { args ->
        mapOf("items" to page(store.purchases.filter { it.owner == owner }.reversed().map(::purchaseItem), args))
    }) }
    operations["GetOnlineOrderDetails"] = { _, _, owner -> mapOf("orderHistory" to Resolver { args ->
        val id = eq(args["where"], "metro_order_id")
        mapOf("items" to myOrders(owner).filter { it.id == id }.map(::orderDetails))
    }) }
    operations["GetOfflineOrderDetails"] = { _, _, owner -> mapOf("offlineOrderHistory" to Resolver { args ->
        val id = eq(args["where"], "invoice_id")
        mapOf("items" to store.purchases.filter { it.owner == owner && it.invoiceId == id }.map(::purchaseDetails))
    }) }
    // Whether a delivery's interval may be changed, and the intervals it may move to.
    val orderCheck: (Call, Basket, String) -> Map<String, Any?> = { _, _, owner -> mapOf("orderCheck" to Resolver { args ->
        val order = myOrders(owner).firstOrNull { it.id == args["metro_order_id"] }
        val problem = order?.let(::intervalProblem) ?: "ORDER_NOT_FOUND"
        mapOf("__typename" to "OrderCheckResponse", "success" to problem.isEmpty(),
            "errors" to if (problem.isEmpty()) emptyList() else listOf(error(problem)),
            "available_intervals" to if (problem.isEmpty()) slots(order!!) else emptyList())
    }) }
    operations["OrderCheckShort"] = orderCheck
    operations["OrderCheck"] = orderCheck
    operations["SaveOrderChanges"] = { _, _, owner -> mapOf("saveOrderChanges" to Resolver { args ->
        val order = myOrders(owner).firstOrNull { it.id == args["metro_order_id"] }
        val problem = order?.let(::intervalProblem)?.ifEmpty { null } ?: if (order == null) "ORDER_NOT_FOUND" else null
        val slot = order?.takeIf { problem == null }?.let { o -> slots(o).firstOrNull { it["interval_id"] == args["interval_id"] } }
        when {
            problem != null -> mapOf("message" to null, "errors" to listOf(error(problem)))
            slot == null -> mapOf("message" to null, "errors" to listOf(error("INTERVAL_NOT_AVAILABLE")))
            else -> {
                val terms = store.termsOf(order)
                terms.from = OffsetDateTime.parse(slot["from"] as String)
                terms.to = OffsetDateTime.parse(slot["to"] as String)
                mapOf("message" to "Интервал доставки изменён", "errors" to emptyList<Any>())
            }
        }
    }) }

    // The orders history (MarketplaceApi.getHistoryOrders; the catalogue's orders badge counts its
    // total): the customer's orders in the statuses asked (all when none), newest first, paged by limit/offset.
    route("GET", "v1/order/history") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val statuses = c.queryAll["status"].orEmpty().map { it.uppercase() }
        val found = myOrders("customer:${who.id}").filter { statuses.isEmpty() || it.status in statuses }
        val offset = c.query["offset"]?.toIntOrNull() ?: 0
        val limit = (c.query["limit"]?.toIntOrNull() ?: found.size).coerceAtLeast(1)
        Answer(200, mapOf(
            "data" to found.drop(offset).take(limit).map { o ->
                val terms = store.termsOf(o)
                mapOf("metro_order_id" to o.id, "order_type" to terms.type.lowercase(), "user_id" to who.id, "user_phone" to who.phone, "user_cardholder_id" to who.cardholderId,
                    "store_id" to o.storeId.toString(), "provider_id" to "metro", "provider_order_id" to o.number,
                    "provider_order_references" to listOf(o.number), "interval_from" to terms.from.toString(), "interval_to" to terms.to.toString(),
                    "payment_option_id" to store.orderPayments[o.id]?.get("id"), "status" to o.status.lowercase(),
                    "delivery_status" to terms.deliveryStatus.lowercase(), "created_at" to o.created, "updated_at" to o.created,
                    "products_count" to o.lines.values.sum(), "products_price" to cents(o.total), "total_amount" to cents(o.total))
            },
            "total" to found.size, "offset" to offset,
            "first_page" to "1", "last_page" to ((found.size + limit - 1) / limit).coerceAtLeast(1).toString(),
        ))
    }
    route("GET", "v1/order/history/cancel/codes") { _, _ ->
        Answer(200, CANCEL_REASONS.map { (code, text) -> mapOf("cancel_code" to code, "reason" to text) })
    }
    // An order is cancelled until the courier or the store has taken it further than accepting it.
    route("POST", "v1/order/history/{orderId}/cancel") { c, m ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val order = myOrders("customer:${who.id}").firstOrNull { it.id == m.groupValues[1] }
            ?: return@route Answer(404, mapOf("errors" to listOf("order not found")))
        val code = c.json()["cancel_code"] as? String
        if (CANCEL_REASONS.none { it.first == code } && code != "not_specified") return@route Answer(400, mapOf("errors" to listOf("unknown cancel_code")))
        val terms = store.termsOf(order)
        if (order.status !in listOf("CREATED", "ACCEPTED") || terms.deliveryStatus !in listOf("CREATED", "ACCEPTED")) {
            return@route Answer(409, mapOf("errors" to listOf("the order can no longer be cancelled")))
        }
        order.status = "CANCELED"
        terms.deliveryStatus = "CANCELED"
        Answer(200, mapOf("metro_order_id" to order.id, "status" to order.status))
    }
}

/** The caller's orders placed in the app, newest first. */
private fun Backend.myOrders(owner: String) = store.orders.filter { it.owner == owner }.reversed()

private fun page(items: List<Map<String, Any?>>, args: Map<String, Any?>): List<Map<String, Any?>> {
    val skip = (args["skip"] as? Number)?.toInt() ?: 0
    return items.drop(skip).take((args["take"] as? Number)?.toInt() ?: items.size)
}

/** The value of `{ field: { eq: value } }` in a where argument. */
private fun eq(where: Any?, field: String): String? = ((where as? Map<*, *>)?.get(field) as? Map<*, *>)?.get("eq")?.toString()

private fun error(code: String) = mapOf("code" to code, "message" to code.lowercase().replace('_', ' '), "inner_errors" to emptyList<Any>())

/** Sums in the basket API are in hundredths of the currency. */
private fun cents(amount: Double): Long = Math.round(amount * 100)

private fun Backend.historyItem(o: Order): Map<String, Any?> {
    val terms = store.termsOf(o)
    return mapOf(
        "history_order_type" to "ONLINE", "metro_order_id" to o.id, "invoice_id" to null, "provider_id" to "metro",
        "created_at" to o.created, "created_at_local_tz" to o.created, "order_type" to terms.type,
        "state" to mapOf("status" to o.status, "delivery_status" to terms.deliveryStatus),
        "totals" to mapOf("total_amount" to cents(o.total), "products_count" to o.lines.values.sum()),
        "fulfillment_order" to null,
    )
}

private fun purchaseItem(p: Purchase) = mapOf(
    "history_order_type" to "OFFLINE", "metro_order_id" to null, "invoice_id" to p.invoiceId,
    "created_at" to p.created, "created_at_local_tz" to p.created, "state" to null,
    "totals" to mapOf("total_amount" to cents(p.total), "products_count" to p.lines.values.sum()),
)

/** An online order as its details screen asks for it. */
private fun Backend.orderDetails(o: Order): Map<String, Any?> {
    val terms = store.termsOf(o)
    val shop = store.shops.first { it.storeId == o.storeId }
    val interval = mapOf("from" to terms.from.toString(), "to" to terms.to.toString())
    val count = o.lines.values.sum()
    // How the order is paid (the option chosen at checkout): on receipt, the whole total is paid then.
    val payment = store.orderPayments[o.id]
    val totals = mapOf(
        "weight" to count * 0.5, "delivery_price" to 0, "provider_service_prices" to null, "products_discount" to 0.0,
        "promocode_discount" to 0, "promotion_discount" to 0, "total_amount" to cents(o.total), "total_cod" to if (payment?.get("type") == "cod") cents(o.total) else 0,
        "delivery_discount" to 0, "surge_amount" to null, "products_price" to cents(o.total), "products_count" to count,
        "products_old_price" to null,
    )
    return mapOf(
        "provider_id" to "metro", "state" to mapOf("delivery_status" to terms.deliveryStatus, "status" to o.status),
        "order_type" to terms.type, "provider_order_references" to listOf(o.number), "created_at" to o.created,
        "metro_order_id" to o.id, "store_id" to o.storeId.toString(),
        "delivery" to terms.address?.let { address ->
            val parts = address.split(", ")
            mapOf("address" to mapOf("city" to parts.first(), "street" to parts.getOrNull(1), "building" to parts.getOrElse(2) { "" },
                "flat_number" to null, "intercom" to null, "string" to address, "region" to null), "interval" to interval)
        },
        "payment_option" to payment?.let { mapOf("id" to it["id"], "name" to it["name"]) },
        "pickup" to if (terms.address == null) mapOf("interval" to interval, "pickup_location" to mapOf("address" to shop.address)) else null,
        "totals" to totals, "promocode" to null,
        "products" to o.lines.map { (article, qty) ->
            val p = store.productByArticle(article)!!
            mapOf("article" to article, "images" to p.images, "name" to p.name, "price" to cents(p.price), "old_price" to p.oldPrice?.let(::cents),
                "unit_price" to cents(p.price), "unit_old_price" to p.oldPrice?.let(::cents), "unit_type" to "pcs", "unit_size" to 1.0,
                "quantity" to qty, "slug" to null, "product_class" to null, "line_amount" to cents(p.price * qty),
                "sales_quantity" to qty, "brand" to null, "category" to null)
        },
        "fulfillment_order" to null, "merge_products" to emptyList<Any>(),
        // The recipient that the checkout's draft named, else the customer who ordered.
        "contact" to (store.orderContacts[o.id]?.let { mapOf("email" to it["email"], "phone" to it["phone"], "name" to it["name"], "last_name" to null) }
            ?: store.customer.takeIf { o.owner == "customer:${it.id}" }?.let {
            mapOf("email" to it.email, "phone" to it.phone, "name" to it.firstName, "last_name" to it.lastName)
        }),
    )
}

private fun Backend.purchaseDetails(p: Purchase): Map<String, Any?> {
    val shop = store.shops.first { it.storeId == p.storeId }
    return mapOf(
        "invoice_id" to p.invoiceId, "created_at" to p.created, "created_at_local_tz" to p.created, "store_id" to p.storeId.toString(),
        "pickup" to mapOf("pickup_location" to mapOf("id" to shop.id.toString(), "name" to shop.name, "address" to shop.address)),
        "products" to p.lines.map { (article, qty) ->
            val product = store.productByArticle(article)!!
            mapOf("article" to article.toString(), "images" to product.images, "line_amount" to product.price * qty, "name" to product.name,
                "price" to product.price, "quantity" to qty, "unit_size" to 1, "unit_type" to "pcs")
        },
        "totals" to mapOf("total_amount" to p.total, "final_discount_amount" to 0, "products_count" to p.lines.values.sum(),
            "total_products" to p.total),
        "payment_option" to mapOf("id" to "card", "name" to "Картой"),
    )
}

/** Why a delivery's interval can't be changed now ("" when it can). */
private fun Backend.intervalProblem(o: Order): String {
    val terms = store.termsOf(o)
    return when {
        terms.type != "DELIVERY" -> "NOT_A_DELIVERY"
        o.status !in listOf("CREATED", "ACCEPTED") || terms.deliveryStatus !in listOf("CREATED", "ACCEPTED") -> "ORDER_IN_PROGRESS"
        else -> ""
    }
}

/** The delivery slots of the next three days, the order's own one left out. */
private fun Backend.slots(o: Order): List<Map<String, Any?>> {
    val terms = store.termsOf(o)
    val offset = terms.from.offset
    val first = OffsetDateTime.now(offset).plusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0)
    return (0L until 3L).flatMap { day ->
        SLOT_HOURS.map { (from, to) -> first.plusDays(day).withHour(from) to first.plusDays(day).withHour(to) }
    }.filter { it.first != terms.from }.map { (from, to) ->
        mapOf("delivery_price" to 0, "from" to from.toString(), "to" to to.toString(),
            "interval_id" to "${o.storeId}-${from.toLocalDate()}-${from.hour}", "product_count" to o.lines.values.sum(),
            "provider_id" to "metro", "provider_name" to "Metro", "store_id" to o.storeId.toString(),
            "provider_service_prices" to mapOf("delivery_price" to mapOf("base_fee" to 0, "base_fee_without_surge" to 0,
                "surge_amount" to 0, "discount" to 0, "total" to 0)))
    }
}

private fun Backend.deliveringShop(lat: Double, lng: Double): Shop? =
    store.shops.map { it to km(it.lat, it.lng, lat, lng) }.filter { it.second <= DELIVERY_RADIUS_KM }.minByOrNull { it.second }?.first

/** A store as the logistics answer gives it; its product count (the products in stock there) is text grouped by thousands, "1 200". */
private fun Backend.logisticsStore(s: Shop) = mapOf(
    "store_id" to s.storeId, "interval" to null, "provider" to null, "customer_types" to s.customerTypes,
    "store" to mapOf("id" to s.storeId, "name" to s.name, "address" to s.address,
        "product_count" to "%,d".format(Locale.ROOT, store.products.count { store.stockOf(it, s.storeId) > 0 }).replace(',', ' ')),
)

private fun geoObject(p: Place): Map<String, Any?> {
    val components = listOfNotNull("country" to "Russia", "locality" to p.city, "street" to p.street, p.house?.let { "house" to it })
    return mapOf(
        "name" to listOfNotNull(p.street, p.house).joinToString(", "), "description" to "${p.city}, Russia",
        "Point" to mapOf("pos" to "${p.lng} ${p.lat}"),
        "boundedBy" to mapOf("Envelope" to mapOf("lowerCorner" to "${p.lng - 0.001} ${p.lat - 0.001}", "upperCorner" to "${p.lng + 0.001} ${p.lat + 0.001}")),
        "metaDataProperty" to mapOf("GeocoderMetaData" to mapOf(
            "kind" to if (p.house != null) "house" else "street", "precision" to "exact", "text" to p.text,
            "Address" to mapOf("country_code" to "RU", "formatted" to p.text, "postal_code" to "",
                "Components" to components.map { (kind, name) -> mapOf("kind" to kind, "name" to name) }),
        )),
    )
}

/** Distance in km between two points on the globe. */
private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
    return 6371 * 2 * atan2(sqrt(a), sqrt(1 - a))
}
