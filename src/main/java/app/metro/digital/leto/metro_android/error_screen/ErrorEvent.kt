package app.metro.digital.leto.metro_android.error_screen

/** The error screen's messages: its three buttons. */
sealed interface ErrorEvent {
    object OnRefresh : ErrorEvent

    object OnSupport : ErrorEvent

    object OnClose : ErrorEvent
}
