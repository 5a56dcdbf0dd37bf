/*
 * Domain entry point for the product card. Each call goes straight to ProductDetailsRepository,
 * which adds the family store, so callers pass only a slug or a rating.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.interactor

import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository.ProductDetailsRepository
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.retrofit.requests.RatingModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class ProductDetailsInteractor(private val productDetailsRepository: ProductDetailsRepository) {

    /**
     * The Flowable may emit more than once for one slug, so subscribers must handle repeated
     * products.
     */
    fun searchBySlug(slug: String): Flowable<ProductDetails> = productDetailsRepository.searchBySlug(slug)

    /**
     * Fails if either the store id read or the disclaimer request fails.
     */
    fun fetchDisclaimer(): Single<Disclaimer> = productDetailsRepository.fetchDisclaimer()

    fun sendRating(ratingModel: RatingModel): Completable = productDetailsRepository.sendRating(ratingModel)
}
