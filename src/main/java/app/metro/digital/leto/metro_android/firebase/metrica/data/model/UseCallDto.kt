/*
 * Gson-mapped holder for the type_of_auth field, null when the field is absent.
 */
package app.metro.digital.leto.metro_android.firebase.metrica.data.model

import com.google.gson.annotations.SerializedName

data class UseCallDto(
        @SerializedName("type_of_auth")
        val typeOfAuth: String? = null
)
