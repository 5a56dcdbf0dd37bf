// Part of the backend stand-in (see Backend.kt): the routes of the basket, checkout and payment part
// of the program.
package backend

import java.util.concurrent.ConcurrentHashMap

/** The legal entity (B2B customer id) that each signed-in customer chose for orders, by customer id. */
private val selectedLegalEntities = ConcurrentHashMap<String, Long>()

internal fun Backend.basketRoutes() {
    // The customer's chosen legal entity (CorezoidApi.fetchDefaultLegalEntity /
    // updateDefaultLegalEntity): the custom field "selectedB2Bcustomer"; no value until one is chosen.
    route("GET", "custom-information") { c, _ ->
        val who = store.customerFor(c.cookies["at"])
        when {
            who == null -> Answer(401, mapOf("errors" to listOf("not signed in")))
            c.query["fieldID"] != "selectedB2Bcustomer" -> Answer(404, mapOf("errors" to listOf("unknown field")))
            else -> Answer(200, mapOf("fieldID" to "selectedB2Bcustomer", "value" to selectedLegalEntities[who.id]))
        }
    }
    route("POST", "custom-information") { c, _ ->
        val who = store.customerFor(c.cookies["at"])
        val request = c.json()
        val value = (request["value"] as? Number)?.toLong()
        when {
            who == null -> Answer(401, mapOf("errors" to listOf("not signed in")))
            request["fieldID"] != "selectedB2Bcustomer" || value == null -> Answer(422, mapOf("status" to "error"))
            else -> { selectedLegalEntities[who.id] = value; Answer(200, mapOf("status" to "ok")) }
        }
    }
}
