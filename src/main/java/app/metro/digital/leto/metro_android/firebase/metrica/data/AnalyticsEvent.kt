/*
 * Gathers the analytics event name strings as constants in the companion of an annotation class.
 * With SOURCE retention the annotation itself is dropped at compile time, while the const values
 * are inlined wherever they are used.
 */
package app.metro.digital.leto.metro_android.firebase.metrica.data

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class AnalyticsEvent {
    companion object {
        const val OPEN_MAIN = "open_main"
        const val OPEN_CATALOG = "open_catalog"
        const val OPEN_CART = "open_cart"
        const val OPEN_PROMOTIONS = "open_promotions"
        const val OPEN_CASHBACK = "open_cashback"
        /**
         * Constant names and their values do not always match, as here and for OPEN_PROFILE. The
         * string value is what identifies the event.
         */
        const val OPEN_BANNER = "open_banner_android"
        const val OPEN_PROFILE = "open_more"
        const val OPEN_NOTIFICATIONS = "open_notifications"
        const val OPEN_MORE_FAQ = "open_more_faq"
        const val OPEN_PROMO_FASOL = "event_open_promo_fasol"
        const val OPEN_CARD = "home_screen_open_card"
        const val CLOSE_CARD = "home_screen_close_card"
        const val OPEN_MAIN_FASOL = "event_open_main_fasol"
        const val OPEN_MORE_FASOL = "event_open_more_fasol"
        const val OPEN_MORE_SHOPPING_CENTER = "open_more_shopping_center"
        const val OPEN_MORE_FEEDBACK = "open_more_feedback"
    }
}
