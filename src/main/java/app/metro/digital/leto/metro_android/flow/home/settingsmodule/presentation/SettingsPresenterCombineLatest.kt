/*
 * Combines the latest four values into the edit-profile model. Each generic slot is cast to its
 * real type (t1 count, t2 user, t3 push flag, t4 biometry flag) and the four are passed to the
 * mapper in a different order.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import app.metro.digital.leto.metro_android.galvenor.factory.GalveNorMapper
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import io.reactivex.functions.Function4

class SettingsPresenterCombineLatest<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any>(
    private val mapper: GalveNorMapper
) : Function4<T1, T2, T3, T4, R> {

    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4
    ): R {
        val isBiometry = t4 as Boolean
        val isPushAllowed = t3 as Boolean
        val user = t2 as UserEntity
        // Any Number is accepted here; a Long of 3 becomes the Int 3.
        val unreadCount = (t1 as Number).toInt()

        return mapper.createEditProfileModel(
            unreadCount,
            user,
            isPushAllowed,
            isBiometry
        ) as R
    }

}
