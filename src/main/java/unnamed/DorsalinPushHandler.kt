/*
 * Passes each incoming remote message's data to the Dorsalin SDK, together with the application
 * context and a NotificationManager, and treats the message as matched when the SDK handles it.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context

import com.dorsalin.sdk.Dorsalin

class DorsalinPushHandler(application: Application) : TsPredicate {
    val context: Context = application

    /**
     * Looked up on first use, then reused for every later message.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The result is whatever Dorsalin reports as handled.
     */
    override fun matches(tag: Tag): Boolean {
        return Dorsalin.handleRemoteMessage(context, tag.data, notificationManager)
    }
}
