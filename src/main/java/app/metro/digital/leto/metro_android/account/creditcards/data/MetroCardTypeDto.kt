/*
 * Card type codes as they appear in JSON. Gson reads and writes each constant by its two-letter
 * SerializedName value rather than by its Kotlin name.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import com.google.gson.annotations.SerializedName

enum class MetroCardTypeDto {
  @SerializedName("BL") GuestCard,
  @SerializedName("LE") LegalEntity,
  @SerializedName("ME") MetroEmployee,
  @SerializedName("GO") Gold,
  @SerializedName("VP") VIP,
  @SerializedName("BE") Fasol
}
