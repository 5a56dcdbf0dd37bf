// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.models

/** The identifiers of a customer, keyed by kind ("registered", ...). */
data class CustomerIds(val ids: Map<String, String?> = emptyMap()) {
    /** A copy that also holds [id] under [type]. */
    fun withId(type: String, id: String?): CustomerIds = CustomerIds(ids + (type to id))
}
