// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk.models.operation

/** Named extra values of an entity. */
data class CustomFields(val fields: Map<String, Any?>) {
    constructor(vararg fields: Pair<String, Any?>) : this(fields.toMap())
}
