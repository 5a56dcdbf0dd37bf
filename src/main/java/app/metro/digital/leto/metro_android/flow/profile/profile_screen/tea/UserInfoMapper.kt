/*
 * Stateless singleton function that wraps a Resource of the auth response UserInfo model into
 * UserInfoReceived; the object can be passed wherever a function of this type is expected.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.tea

import app.metro.digital.leto.metro_android.domain.auth.models.response.UserInfo
import unnamed.Resource

internal object UserInfoMapper :
    (Resource<UserInfo>) -> ProfileIntent.Result2.UserInfoReceived {
    override operator fun invoke(
        nonNullValue: Resource<UserInfo>
    ): ProfileIntent.Result2.UserInfoReceived {
        return ProfileIntent.Result2.UserInfoReceived(nonNullValue)
    }
}
