/*
 * Builds a MailingGiftText from three translated strings. getMailingGiftText calls it each time
 * its combineLatest emits.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.remote

import app.metro.digital.leto.metro_android.models.other.MailingGiftText

object UserRemoteDataSourceFactory {
    fun createMailingGiftText(
        text: String,
        bonusInfo: String,
        acceptCheckbox: String,
    ) = MailingGiftText(
        text = text,
        bonusInfo = bonusInfo,
        acceptCheckbox = acceptCheckbox,
    )
}
