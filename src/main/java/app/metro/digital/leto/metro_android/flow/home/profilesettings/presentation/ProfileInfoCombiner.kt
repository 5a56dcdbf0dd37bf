/*
 * Builds the EditProfileUserGalveNor for the GalveNor profile event from the three latest values
 * of a combineLatest: the shop id, the stored user and the subscription flags. The type parameters
 * only satisfy Function3; each input is cast to its expected type, so passing inputs in another
 * order throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation

import app.metro.digital.leto.metro_android.galvenor.model.EditProfileUserGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.Subscriptions
import app.metro.digital.leto.metro_android.galvenor.model.UserProfileInfo
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import io.reactivex.functions.Function3
import app.metro.digital.leto.metro_android.galvenor.factory.GalveNorMapper

class ProfileInfoCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    private val galveNorMapper: GalveNorMapper
) : Function3<T1, T2, T3, R> {
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        val subscriptions = t3 as Subscriptions
        val user = t2 as UserEntity
        // The first input is the shop id, EditProfileUserGalveNor's second field. A Long outside
        // the Int range wraps.
        val shopId = (t1 as Number).toInt()
        // Only the first name, last name, birthday and email are copied from the user entity.
        val userProfile = UserProfileInfo(user.firstName, user.lastName, user.birthday, user.email)
        @Suppress("UNCHECKED_CAST")
        return EditProfileUserGalveNor(userProfile, shopId, subscriptions) as R
    }
}
