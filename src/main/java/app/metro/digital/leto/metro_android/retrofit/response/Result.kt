/*
 * Holds a single flag telling whether something was created.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class Result(
    val created: Boolean
)
