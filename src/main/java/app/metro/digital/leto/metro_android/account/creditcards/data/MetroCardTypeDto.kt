package app.metro.digital.leto.metro_android.account.creditcards.data

import unnamed.rr9

/**
 * Each constant is paired with a two-letter code through its annotation.
 */
enum class MetroCardTypeDto {
  @rr9("BL") GuestCard,
  @rr9("LE") LegalEntity,
  @rr9("ME") MetroEmployee,
  @rr9("GO") Gold,
  @rr9("VP") VIP,
  @rr9("BE") Fasol
}
