// Stand-in for the Dorsalin engagement SDK, which no registry serves: only the members this program calls.
package com.dorsalin.sdk.models

/** Named properties of a customer or an event. */
data class PropertiesList(val properties: Map<String, Any?>)
