/*
 * Gson-mapped wrapper whose private list is read from the JSON key errors.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LogsQuery(
    @field:SerializedName("errors") private val errors: List<LogQuery>
)
