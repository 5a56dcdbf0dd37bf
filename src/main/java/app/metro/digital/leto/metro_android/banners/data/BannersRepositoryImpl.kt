/*
 * Gets the user's family shop id once from UserRepository and passes it to the remote source as
 * the trade center.
 */
package app.metro.digital.leto.metro_android.banners.data

import app.metro.digital.leto.metro_android.banners.domain.BannersRepository
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Flowable

class BannersRepositoryImpl(
    private val userRepository: UserRepository,
    private val bannersRemoteDataSource: BannersRemoteDataSource
) : BannersRepository {

    override fun fetchBanners(): Flowable<Banners> {
        // If the id Single fails, the error ends the stream before any query runs.
        return userRepository.familyShopIdSingle
            .toFlowable()
            .flatMap(bannersRemoteDataSource::fetchBanners)
    }

}
