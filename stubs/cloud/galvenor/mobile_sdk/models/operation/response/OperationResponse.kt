// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk.models.operation.response

/** The answer to an operation that returns no data of its own. */
class OperationResponse(status: String? = null) : OperationResponseBase(status)
