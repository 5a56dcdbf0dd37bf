/*
 * Reads the family store id from UserRepository and passes it to the remote data source for the
 * slug search and the disclaimer. The two reads are chained, so a failed id read fails the request
 * and the server is never called. Ratings skip the lookup.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository

import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote.ProductDetailsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.retrofit.requests.RatingModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Product card data of the user's family store: the store id is read first, then the server is
 * asked with it.
 */
class ProductDetailsRepository(
    private val remoteDataSource: ProductDetailsRemoteDataSourceApi,
    private val userRepository: UserRepository,
) {

    /**
     * The store id Single becomes a Flowable so that flatMap keeps every emission of the remote
     * search, including the ones repeated when a translation changes.
     */
    fun searchBySlug(slug: String): Flowable<ProductDetails> =
        userRepository.familyShopIdSingle.toFlowable()
            .flatMap { familyShopId -> remoteDataSource.searchBySlug(familyShopId, slug) }

    /**
     * One store id gives one disclaimer, so a Single-to-Single flatMap is enough here.
     */
    fun fetchDisclaimer(): Single<Disclaimer> =
        userRepository.familyShopIdSingle
            .flatMap { familyShopId -> remoteDataSource.fetchDisclaimer(familyShopId) }

    /**
     * RatingModel already carries its shop id, so no store lookup happens.
     */
    fun sendRating(ratingModel: RatingModel): Completable = remoteDataSource.sendRating(ratingModel)
}
