/*
 * Gson-mapped response holding one status string from the JSON key "status".
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class EmailResendDto(@field:SerializedName("status") val status: String)
