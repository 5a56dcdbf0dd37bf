/*
 * Declares a sealed set of events asking for UI work, such as refreshing cards, showing a dialog,
 * error or toast, or opening a URL, so an exhaustive when must handle each one.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import app.metro.digital.leto.metro_android.core.Text

sealed interface ProfileInfoEvent {
    data object UpdateCards : ProfileInfoEvent
    data object ShowConfirmSignOutDialog : ProfileInfoEvent

    /**
     * Event that carries no data
     */
    class EmptyEvent : ProfileInfoEvent

    data class ShowValidationError(val messageResId: Int) : ProfileInfoEvent
    data object ShowErrorUpdateNameData : ProfileInfoEvent

    data class ShowToastMessage(val message: Text?) : ProfileInfoEvent {
        /**
         * Lets callers pass a bare string resource id, which is wrapped in
         * Text.StringResourceText; the primary constructor also accepts null.
         */
        constructor(messageResId: Int) : this(
            Text.StringResourceText(messageResId)
        )
    }
    data class OpenSignUpError(val throwable: Throwable) : ProfileInfoEvent
    data object OpenSignUpSuccess : ProfileInfoEvent
    data object OpenHotLineUnknownError : ProfileInfoEvent
    data class OpenUrl(val url: String) : ProfileInfoEvent
}
