/*
 * Side effects the presenter handles; OpenUrl carries the token passed to the view's showMessage.
 */
package app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea

sealed interface ForBusinessSideEffect {
    data class OpenUrl(val token: String) : ForBusinessSideEffect
}
