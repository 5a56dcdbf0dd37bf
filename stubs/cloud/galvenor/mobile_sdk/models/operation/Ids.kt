// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk.models.operation

/** Identifiers of an entity, keyed by the identifier's kind. */
data class Ids(val ids: Map<String, String?>)
