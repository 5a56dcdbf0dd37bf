package app.metro.digital.leto.metro_android.error_screen

import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType

/** The error screen's messages: its three buttons and the support type chosen in the support dialog. */
sealed interface ErrorEvent {
    object OnRefresh : ErrorEvent

    object OnSupport : ErrorEvent

    object OnClose : ErrorEvent

    data class OnSupportTypeSelected(val support: ContactSupportType) : ErrorEvent
}
