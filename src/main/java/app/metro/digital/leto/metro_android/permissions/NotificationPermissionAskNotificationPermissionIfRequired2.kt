/*
 * An error callback that only prints the throwable's stack trace. The companion field holds a
 * single shared instance.
 */
package app.metro.digital.leto.metro_android.permissions

internal class NotificationPermissionAskNotificationPermissionIfRequired2 : Function1<Throwable, Unit> {
    companion object {
        @JvmField
        val e = NotificationPermissionAskNotificationPermissionIfRequired2()
    }

    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
