/*
 * Parcelable screen arguments: Confirm carries an address and code to verify, while Status carries
 * an outcome already known.
 */
package app.metro.digital.leto.metro_android.email_confirmation.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EmailConfirmationParams : Parcelable {

    @Parcelize
    data class Confirm(val email: String, val confirmationCode: String) : EmailConfirmationParams()

    @Parcelize
    data class Status(val isSuccess: Boolean) : EmailConfirmationParams()
}
