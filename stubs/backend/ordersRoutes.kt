// Part of the backend stand-in (see Backend.kt): the orders part's routes (orders, delivery
// addresses, time slots and stores). The geocoder and MapKit's suggest service search the places
// of Store.kt; a store delivers to a point within DELIVERY_RADIUS_KM of it.
package backend

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A known place: a street of a city, with a house number or (null) the street itself. */
data class Place(val city: String, val street: String, val house: String?, val lat: Double, val lng: Double) {
    val text: String get() = listOfNotNull("Russia", city, street, house).joinToString(", ")
}

private const val DELIVERY_RADIUS_KM = 30.0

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
        Answer(200, mapOf("delivery" to deliveringShop(lat, lng)?.let(::logisticsStore), "express_delivery" to null))
    }
    // Who may order delivery to each point (MarketplaceApi.fetchDeliveryOrderTypes).
    route("POST", "v1/Logistics/order_types") { c, _ ->
        @Suppress("UNCHECKED_CAST")
        val points = c.json()["delivery_coordinates"] as? List<Map<String, Any?>> ?: emptyList()
        Answer(200, mapOf("addresses" to points.map { p ->
            val lat = (p["latitude"] as? Number)?.toDouble() ?: 0.0
            val lng = (p["longitude"] as? Number)?.toDouble() ?: 0.0
            mapOf("coordinates" to p, "delivery" to mapOf("customer_types" to
                if (deliveringShop(lat, lng) != null) listOf("b2c") else emptyList()))
        }))
    }
}

private fun Backend.deliveringShop(lat: Double, lng: Double): Shop? =
    store.shops.map { it to km(it.lat, it.lng, lat, lng) }.filter { it.second <= DELIVERY_RADIUS_KM }.minByOrNull { it.second }?.first

private fun logisticsStore(s: Shop) = mapOf(
    "store_id" to s.storeId, "interval" to null, "provider" to null, "customer_types" to listOf("b2c"),
    "store" to mapOf("id" to s.storeId, "name" to s.name, "address" to s.address, "product_count" to null),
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
