/*
 * Carries three texts that Gson reads from the keys text, bonus_info and accept_checkbox, and is
 * Parcelable for Android bundles.
 */
package app.metro.digital.leto.metro_android.models.other

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize


@Parcelize
data class MailingGiftText(
    @SerializedName("text")
    val text: String,

    @SerializedName("bonus_info")
    val bonusInfo: String,

    @SerializedName("accept_checkbox")
    val acceptCheckbox: String
): Parcelable
