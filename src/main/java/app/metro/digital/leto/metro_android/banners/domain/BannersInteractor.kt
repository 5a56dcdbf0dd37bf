/*
 * Passes the repository's banner stream on to callers, with each emission wrapped as a Resource by
 * asResource.
 */
package app.metro.digital.leto.metro_android.banners.domain

import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.asResource
import io.reactivex.Flowable

class BannersInteractor(private val bannersRepository: BannersRepository) {

    fun fetchBanners(): Flowable<Resource<Banners>> {
        return bannersRepository.fetchBanners().asResource()
    }

}
