/*
 * Wraps a Resource of nullable UserModel in a UserModelLoaded TeaMessage data update, unchanged.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToUserModelLoaded : (Resource<UserModel?>) -> TeaMessage.DataUpdate.UserModelLoaded {
    override fun invoke(userModel: Resource<UserModel?>) = TeaMessage.DataUpdate.UserModelLoaded(userModel)
}
