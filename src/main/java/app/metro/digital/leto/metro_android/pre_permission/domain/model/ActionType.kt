package app.metro.digital.leto.metro_android.pre_permission.domain.model

/**
 * What the user did with the pre-permission dialog: allowed the notifications, closed the dialog, or chose "not now".
 */
enum class ActionType {
    GRANTED,
    CLOSED,
    LATER,
}
