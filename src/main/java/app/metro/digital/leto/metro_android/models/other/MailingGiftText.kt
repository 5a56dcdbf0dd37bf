package app.metro.digital.leto.metro_android.models.other

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.rr9

/**
 * All three texts are non-null with no defaults, so each must always be supplied.
 */
@Parcelize
data class MailingGiftText(
    @rr9("text")
    val text: String,

    @rr9("bonus_info")
    val bonusInfo: String,

    @rr9("accept_checkbox")
    val acceptCheckbox: String
): Parcelable
