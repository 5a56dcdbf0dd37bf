/*
 * Immutable notification-settings screen state. Each channel toggle starts as Loading, the fetch
 * status starts as a ClearEvent and the version text starts empty.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text

data class NotificationSettingsUiState(
    val initialFetchStatus: Determinate = Determinate.ClearEvent(),
    val isPushEnabled: Resource2<Boolean> = Resource2.Loading(),
    val isSmsEnabled: Resource2<Boolean> = Resource2.Loading(),
    val isEmailEnabled: Resource2<Boolean> = Resource2.Loading(),
    val appVersion: Text = Text.Empty
)
