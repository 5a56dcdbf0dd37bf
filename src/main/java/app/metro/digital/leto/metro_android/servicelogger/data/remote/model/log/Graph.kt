/*
 * Pairs a query string with its variables map; either field may be null.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log

import com.google.gson.annotations.SerializedName

data class Graph(
    @SerializedName("query")
    val query: String?,

    @SerializedName("variables")
    val variables: Map<String, Any>?
)
