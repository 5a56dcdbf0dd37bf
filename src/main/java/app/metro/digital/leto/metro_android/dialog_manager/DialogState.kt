package app.metro.digital.leto.metro_android.dialog_manager

/**
 * Where one of the main activity's dialogs stands, written from its callers (the TEA main
 * activity's commands and reducers, the pre-permission dialog store): not yet known, not needed,
 * waiting to be shown, closed.
 */
enum class DialogState {
    UNDEFINED,
    NOT_NEEDED,
    AWAITING_SHOW,
    CLOSED,
}
