/*
 * Lists the remote-config flags, each paired with the string key its setting is stored under and
 * read through value.
 */
package app.metro.digital.leto.metro_android.integrations.remote_config.domain.model

enum class RemoteConfigKey(val value: String) {
    NewProductCardRecoms("newproductcard_recoms"),
    EmergencyMode("emergency_mode"),
    MoveCancelOrderButton("move_cancel_order_button"),
    IgnoreReplacementsOrder("ignore_replacements_order"),
    SearchPopularityFlag("popularity_enabled"),
    VerifyOtp("new_verify_otp"),
    VerifyOtpCallPassId("new_verify_otp_callpassid"),
    NewCheckoutOrder("checkout_new_order"),
    HasCategoryMenu("has_category_menu");

    /**
     * The empty companion lets extension functions be called on RemoteConfigKey itself.
     */
    companion object
}
