/*
 * Pairs an untyped response object with the TypeInfo it is expected to have.
 */
package unnamed

data class HttpResponseContainer(
    val expectedType: TypeInfo,
    val response: Any
)
