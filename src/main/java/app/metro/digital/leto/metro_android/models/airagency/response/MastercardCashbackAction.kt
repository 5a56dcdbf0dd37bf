/*
 * Shared read-only shape for cashback text: title, terms and an optional link.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

interface MastercardCashbackAction {
    val title: String
    val terms: String
    val url: String?
}
