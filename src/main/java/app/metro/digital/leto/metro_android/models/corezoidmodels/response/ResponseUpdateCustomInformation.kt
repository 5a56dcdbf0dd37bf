/*
 * Wraps a required, non-null status string with no default value.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseUpdateCustomInformation(
    val status: String
)
