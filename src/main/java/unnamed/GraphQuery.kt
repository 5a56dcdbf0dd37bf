/*
 * A request body that carries an operation name, a query string and an optional variables map
 * under the JSON keys in the annotations. equals and hashCode use all three fields, and a null map
 * adds 0 to the hash.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GraphQuery(
    @SerializedName("operationName") val operationName: String,
    @SerializedName("query") val query: String,
    @SerializedName("variables") val variables: Map<String, Any>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphQuery) return false

        if (operationName != other.operationName) return false
        if (query != other.query) return false
        // Map equality compares entries, so two maps with the same pairs match whatever their
        // insertion order.
        if (variables != other.variables) return false

        return true
    }

    override fun hashCode(): Int {
        var result = operationName.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + (variables?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GraphQuery(operationName=$operationName, query=$query, variables=$variables)"
    }
}
