/*
 * Contract for fetching the bonus point count as one asynchronous result.
 */
package app.metro.digital.leto.metro_android.profile.data.repository

import io.reactivex.Single

interface BonusesRepository {
    fun getCount(): Single<Int>
}
