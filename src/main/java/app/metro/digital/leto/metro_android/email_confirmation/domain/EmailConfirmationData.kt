/*
 * Carries an email address and its confirmation code as one Parcelable value.
 */
package app.metro.digital.leto.metro_android.email_confirmation.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailConfirmationData(val email: String, val confirmationCode: String) : Parcelable
