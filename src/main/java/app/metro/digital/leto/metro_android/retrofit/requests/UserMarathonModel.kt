/*
 * Has the same fields as RegisterMarathonUserRequest, but names them in snake_case and uses no
 * annotations.
 */
package app.metro.digital.leto.metro_android.retrofit.requests

class UserMarathonModel(
        val card_number: String,
        val sign: String,
        val email: String,
        val phone: String,
        val full_name: String,
        val birthday: String,
        val level_travel_subscription: Int,
        val metro_subscription: Int
)
