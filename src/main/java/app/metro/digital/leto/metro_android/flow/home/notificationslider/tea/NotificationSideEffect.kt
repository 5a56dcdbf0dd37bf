/*
 * Side effects the presenter handles, where ShowError, carrying a throwable, is the only one.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

sealed interface NotificationSideEffect {
    data class ShowError(val throwable: Throwable) : NotificationSideEffect
}
