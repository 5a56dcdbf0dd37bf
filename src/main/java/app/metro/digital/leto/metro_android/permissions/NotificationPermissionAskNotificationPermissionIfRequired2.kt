package app.metro.digital.leto.metro_android.permissions

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Error callback that only prints the stack trace; the error is not rethrown.
 */
internal class NotificationPermissionAskNotificationPermissionIfRequired2 :
    FunctionReferenceImpl(1, Throwable::class.java, "printStackTrace", "printStackTrace()V", 0),
    Function1<Throwable, Unit> {
    companion object {
        @JvmField
        val e = NotificationPermissionAskNotificationPermissionIfRequired2()
    }

    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
