/*
 * Holds one user event in mutable fields; agree and agree_at accept any value, including null.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class UserEvent(
        var agree: Any?,
        var agree_at: Any?,
        var coupon_id: Int,
        var description: String,
        var ended_at: String,
        var id: Int,
        var name: String,
        var started_at: String,
        var type_of: String
)
