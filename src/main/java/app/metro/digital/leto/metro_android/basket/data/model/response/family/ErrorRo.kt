/*
 * One entry of FamilyRo's errors list; message may be null.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family

data class ErrorRo(
    val code: Int,
    val message: String?
)
