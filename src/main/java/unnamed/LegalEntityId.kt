/*
 * Gson-mapped wrapper for a nullable long read from the JSON "value" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class LegalEntityId(
    @SerializedName("value")
    val value: Long?
)
