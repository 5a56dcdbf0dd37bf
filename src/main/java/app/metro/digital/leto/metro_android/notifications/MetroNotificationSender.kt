/*
 * Handles pushes that carry a notification payload. The title falls back to the app name, and a
 * missing body makes the method return false. The "screen" data entry picks the intent: a deeplink
 * ACTION_VIEW into MainActivity when present, otherwise a plain launch. Both branches load the
 * payload's imageUrl through Glide and build the notification the same way.
 */
package app.metro.digital.leto.metro_android.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.network.glide.getOrNull
import app.metro.digital.leto.metro_android.firebase.notificationsenders.BaseNotificationSender

import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage

class MetroNotificationSender(context: Context) : BaseNotificationSender(context) {

    override fun sendNotification(message: RemoteMessage): Boolean {
        val title = message.notification?.title ?: context.getString(R.string.app_name)
        val deeplink = getDeeplink(message)
        // For example, data {screen: "catalog"} gives a VIEW intent with URI "catalog", and data
        // without "screen" gives the plain launch intent.
        return if (deeplink != null) {
            val text = message.notification?.body ?: return false
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(deeplink),
                context,
                MainActivity::class.java
            )
            // For this literal value, the intent's URI is just "external_url", and the real link
            // travels as an extra.
            if (deeplink == "external_url") {
                // The "screen" entry is skipped, so the link is taken from the other data entries.
                val externalDeeplink = message.data.filterKeys { it != "screen" }.values.firstOrNull()
                intent.putExtra("external_url", externalDeeplink)
            }
            val image = getImage(message.notification?.imageUrl)
            buildNotification(
                intent = intent,
                contentTitle = title,
                contentText = text,
                largeImage = image
            )
            true
        } else {
            val text = message.notification?.body ?: return false
            val intent = Intent(context, MainActivity::class.java)
            val image = getImage(message.notification?.imageUrl)
            buildNotification(
                intent = intent,
                contentTitle = title,
                contentText = text,
                largeImage = image
            )
            true
        }
    }

    private fun getImage(imageUrl: Uri?): Bitmap? {
        val futureImage = Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .submit()

        return futureImage.getOrNull()
    }

    /**
     * The raw "screen" value is returned as is, and null when the entry is absent.
     */
    private fun getDeeplink(message: RemoteMessage): String? {
        return message.data["screen"]
    }
}
