/*
 * Declares the calls a notification-slider presenter makes on its view, each tagged with a Moxy
 * strategy. The notification list, list visibility and loading state are kept for replay, while
 * deletion and opening a URI or image run once.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface NotificationSliderView : BaseMvpView {
    @AddToEndSingle
    fun showNotifications(notifications: List<Notification>)

    @OneExecution
    fun deleteNotification(id: String)

    @AddToEndSingle
    fun setVisibilityNotificationList(visible: Boolean)

    @OneExecution
    fun openUri(url: String)

    @AddToEndSingle
    fun toggleLoading(isLoading: Boolean)

    @OneExecution
    fun openImage(imageUri: String)
}
