/*
 * Holds one optional string under a snake_case property name.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseEmailLKInformation(
    val personal_cabinet: String? = null
)
