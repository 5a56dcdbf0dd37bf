/*
 * Has a single constant, MOBILE, which the interactor sends lowercased as "mobile".
 */
package app.metro.digital.leto.metro_android.email_confirmation.data.model

enum class EmailConfirmationSource {
    MOBILE
}
