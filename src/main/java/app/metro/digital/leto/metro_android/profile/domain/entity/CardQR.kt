/*
 * Parcelable holder of a card number, a name and two flags, so it can be passed in Android
 * bundles.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardQR(
    val cardNumber: String,
    val name: String,
    val isB2b: Boolean,
    val isMetroEmployee: Boolean
) : Parcelable
