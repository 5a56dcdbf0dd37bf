/*
 * Enumerates card kinds, each paired with a private two-letter code string.
 */
package app.metro.digital.leto.metro_android.account.creditcards.domain

enum class MetroCardType(private val value : String) {
    GuestCard("BL"),
    LegalEntity("LE"),
    MetroEmployee("ME"),
    Gold("GO"),
    VIP("VP"),
    Fasol("BE")
}
