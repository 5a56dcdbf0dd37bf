/*
 * Enumerates the string keys for A/B test and feature-switch parameters. Callers read the value,
 * so renaming a constant leaves its key unchanged.
 */
package app.metro.digital.leto.metro_android.firebase.metrica

enum class AbTestParams(val value: String) {
    TEST_PARAMS("test_rc_param"),
    DISC_OFF_PARAM("disc_off_param"),
    /**
     * The key string is used exactly as spelled, so correcting its spelling would look up a
     * different key.
     */
    DISPLAYING_CLICKABLE_FILTER_PRODUCT_DETAIL("displaying_cleckable_filter_product_detail"),
    PRODUCT_DETAIL_HIDE_WHOLESALE_PRICES("product_detail_hide_wholesale_prices"),
    USE_CALL("otp_verification_by_phone_option"),
    METROPOLIA("metropolia"),
    NEW_ADDRESS("show_redesigned_address"),
    NEW_PRODUCT_CARDS("displaying_new_product_cards_on_listings"),
    REMOTE_CONFIG_EMERGENCY_MODE("emergency_mode"),
    USE_APP_INTEGRITY("enable_app_integrity")
}
