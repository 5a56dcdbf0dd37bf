/*
 * Reply holding the default legal entity id under the value key; the id may be null.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b

import com.google.gson.annotations.SerializedName

class DefaultLegalEntityResponse(
    @SerializedName("value")
    val legalEntityId: Long?
)
