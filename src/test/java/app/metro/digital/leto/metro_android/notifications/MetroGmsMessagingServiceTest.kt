/*
 * These Robolectric tests feed a RemoteMessage built from string pairs to the messaging service
 * and read back what the shadow NotificationManager recorded. Each test first calls receive, then
 * notifications, and checks the title, text, tap intent or flags. receive runs the handler on its
 * own thread and rethrows anything it threw, so a crash in the service fails the test instead of
 * dying with the worker.
 */
package app.metro.digital.leto.metro_android.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push with a body reaches the messaging service that the manifest names; the handlers Koin
 * gives it post it as the app's notification. One without a body shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MetroGmsMessagingServiceTest {

    // "gcm.n.e" marks a message that carries a notification payload.
    private fun receive(vararg data: Pair<String, String>) {
        // create() runs the service's onCreate before any message reaches it.
        val service = Robolectric.buildService(MetroGmsMessagingService::class.java).create().get()
        // Each pair becomes a string extra; a repeated key keeps only its last value.
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        // Firebase delivers messages on a worker thread; the picture load waits there.
        var failure: Throwable? = null
        val worker = Thread { runCatching { service.onMessageReceived(RemoteMessage(bundle)) }.onFailure { failure = it } }
        worker.start()
        // join gives up after 10 seconds; a worker still running then leaves failure null, and the
        // test reads whatever was posted by that point.
        worker.join(10_000)
        failure?.let { throw it }
    }

    /**
     * allNotifications lists what the app posted through the shadowed system service during this
     * test.
     */
    private fun notifications() = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    ).allNotifications

    @Test
    fun pushWithBodyIsShownAsNotification() {
        receive("gcm.n.e" to "1", "gcm.notification.title" to "Скидки", "gcm.notification.body" to "Новые акции недели")
        // single() fails when nothing or more than one notification was posted.
        val shown = notifications().single()
        assertEquals("Скидки", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Новые акции недели", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun aSecondPushOpensItsOwnLink() {
        receive("gcm.n.e" to "1", "gcm.notification.body" to "Первая", "screen" to "external_url", "external_url" to "https://shop.example/first")
        receive("gcm.n.e" to "1", "gcm.notification.body" to "Вторая", "screen" to "external_url", "external_url" to "https://shop.example/second")
        // Two pushes leave one notification, and the PendingIntent it keeps must hold the second
        // push's extras.
        val tap = shadowOf(notifications().single().contentIntent).savedIntent
        assertEquals("https://shop.example/second", tap.getStringExtra("external_url"))
    }

    @Test
    fun aTappedPushIsDismissed() {
        receive("gcm.n.e" to "1", "gcm.notification.body" to "Новые акции недели")
        val flags = notifications().single().flags
        // Masking with both flags checks two things at once: auto-cancel is set and ongoing is
        // clear. A notification with both flags set masks to their sum and fails.
        assertEquals(Notification.FLAG_AUTO_CANCEL, flags and (Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONGOING_EVENT))
    }

    @Test
    fun pushWithoutBodyShowsNothing() {
        receive("gcm.n.e" to "1", "gcm.notification.title" to "Скидки", "screen" to "stocks")
        // A title and a screen without a body post nothing.
        assertEquals(0, notifications().size)
    }
}
