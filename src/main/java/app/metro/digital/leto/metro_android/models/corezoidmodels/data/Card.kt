/*
 * Holds one cardholder's names, birth date, card value, id and email, and is parcelable for
 * passing in Android bundles.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    val authPersonFirstName: String,
    val authPersonLastName: String,
    val birthDate: String,
    val card: String,
    val cardholderId: Long,
    val emailAddress: String
) : Parcelable
