/*
 * Stateless singleton function that passes an EmailConfirmState Resource unchanged into the
 * Result2.EmailConfirmState intent, which shares its simple name with the payload type.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import unnamed.Resource

internal object EmailConfirmStateMapper : (Resource<EmailConfirmState>) -> ProfileIntent.Result2.EmailConfirmState {
    override operator fun invoke(nonNullValue: Resource<EmailConfirmState>): ProfileIntent.Result2.EmailConfirmState {
        return ProfileIntent.Result2.EmailConfirmState(nonNullValue)
    }
}
