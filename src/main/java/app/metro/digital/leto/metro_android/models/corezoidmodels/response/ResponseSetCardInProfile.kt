/*
 * Wraps one nullable message string, which is null when no argument is given.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseSetCardInProfile(
    val message: String? = null
)
