/*
 * Domain contract for loading banners as a Flowable stream.
 */
package app.metro.digital.leto.metro_android.banners.domain

import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import io.reactivex.Flowable

interface BannersRepository {

    fun fetchBanners(): Flowable<Banners>

}
