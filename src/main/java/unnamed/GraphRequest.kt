/*
 * GraphQL request body with a query string and an optional variables map, tagged with the JSON
 * keys query and variables.
 */
package unnamed

data class GraphRequest(
    @field:Json("query")
    val graphQuery: String?,

    @field:Json("variables")
    val graphVariables: Map<String, Any?>?
) {
    override fun toString(): String = "Graph(query=$graphQuery, variables=$graphVariables)"
}
