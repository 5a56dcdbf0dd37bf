// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk.models.operation.response

/** What every answer carries: its status. Equal for the same class and status. */
open class OperationResponseBase(open val status: String? = null) {
    override fun equals(other: Any?) =
        other != null && other::class == this::class && (other as OperationResponseBase).status == status

    override fun hashCode() = status.hashCode()
}
