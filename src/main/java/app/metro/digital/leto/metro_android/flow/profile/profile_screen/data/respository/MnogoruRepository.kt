/*
 * Contract that supplies the Mnogoru active flag as a single Boolean.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.respository

import io.reactivex.Single

interface MnogoruRepository {

    fun getMnogoruState(): Single<Boolean>
}
