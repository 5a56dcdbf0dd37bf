/*
 * Turns a data-only push message into a system notification and returns false, building nothing,
 * when the "message" or "title" entry is missing. It requests the optional image through Glide,
 * starts GalveNorHistoryUploadWorker with the title, text and click URL, and then builds a
 * notification whose intent opens MainActivity. When a click URL is present, the intent is an
 * ACTION_VIEW of that URL carrying the unique key and the URL as extras. It returns true once the
 * notification has been built.
 */
package app.metro.digital.leto.metro_android.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.core.network.glide.getOrNull
import app.metro.digital.leto.metro_android.firebase.notificationsenders.BaseNotificationSender
import app.metro.digital.leto.metro_android.notifications.data.PushInfo

import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage

class GalveNorNotificationSender(context: Context) : BaseNotificationSender(context) {

    override fun sendNotification(message: RemoteMessage): Boolean {
        val galveNorMessage = message.data[MESSAGE_KEY] ?: return false
        val galveNorTitle = message.data[TITLE_KEY] ?: return false
        val galveNorClickUrl = message.data[CLICK_URL] ?: EMPTY_CLICK_URL
        val galveNorUniqueKey: String? = message.data[MESSAGE_UNIQUE_KEY]
        val galveNorImageUrl: String? = message.data[IMAGE_URL]

        val futureImage = Glide.with(context)
            .asBitmap()
            .load(galveNorImageUrl)
            .submit()
        val galveNorImage = futureImage.getOrNull()

        // The history upload is started before the intent is built, with the same title, text and
        // click URL that the notification shows.
        GalveNorHistoryUploadWorker.start(
            context = context,
            pushInfo = PushInfo(
                contentTitle = galveNorTitle,
                contentText = galveNorMessage,
                clickUrl = galveNorClickUrl
            )
        )

        // isBlank also treats a URL made only of whitespace as absent.
        val intent = if (galveNorClickUrl.isBlank()) {
            Intent(context, MainActivity::class.java)
        } else {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(galveNorClickUrl),
                context,
                MainActivity::class.java
            ).apply {
                // The extra is null when the message had no "uniqueKey" entry.
                putExtra(MESSAGE_UNIQUE_KEY, galveNorUniqueKey)
                putExtra("external_url", galveNorClickUrl)
            }
        }

        buildNotification(
            intent = intent,
            contentTitle = galveNorTitle,
            contentText = galveNorMessage,
            largeImage = galveNorImage
        )

        return true
    }

    companion object {
        /**
         * It is public, unlike the other keys, and names both the data entry that is read and the
         * intent extra that is written.
         */
        const val MESSAGE_UNIQUE_KEY = "uniqueKey"
        private const val MESSAGE_KEY = "message"
        private const val TITLE_KEY = "title"
        private const val CLICK_URL = "clickUrl"
        private const val IMAGE_URL = "imageUrl"
        private const val EMPTY_CLICK_URL = ""
    }
}
