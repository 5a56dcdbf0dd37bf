/*
 * Maps the confirmation reply: a required email_confirmed flag and a message that may be null.
 */
package app.metro.digital.leto.metro_android.email_confirmation.data.model

import com.google.gson.annotations.SerializedName

data class EmailConfirmationRo (
    @SerializedName("email_confirmed") val emailConfirmed : Boolean,
    @SerializedName("message") val message : String?)
