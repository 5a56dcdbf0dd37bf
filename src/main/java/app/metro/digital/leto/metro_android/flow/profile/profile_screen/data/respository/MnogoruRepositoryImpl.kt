/*
 * Implements MnogoruRepository by delegating straight to the remote data source. Its timeout and
 * false fallback reach callers unchanged.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.respository

import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.datasource.MnogoruRemoteDataSource

import io.reactivex.Single

class MnogoruRepositoryImpl(
    private val mnogoruRemoteDataSource: MnogoruRemoteDataSource
) : MnogoruRepository {

    override fun getMnogoruState(): Single<Boolean> = mnogoruRemoteDataSource.getMnogoruState()
}
