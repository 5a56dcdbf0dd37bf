/*
 * Request body that sets the selected B2B customer; fieldID defaults to a fixed key and id is sent
 * under value.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b

import com.google.gson.annotations.SerializedName

data class DefaultLegalEntityRequest(
    val fieldID: String = FIELD_ID,
    @SerializedName("value")
    val id: Long
) {
    companion object {
        private const val FIELD_ID = "selectedB2Bcustomer"
    }
}
