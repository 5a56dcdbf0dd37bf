/*
 * GraphQL request: operation name, query text, and variables, which may be null.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model

data class GraphQuery(
    val operationName: String,
    val query: String,
    val variables: Map<String, Any>?
)
