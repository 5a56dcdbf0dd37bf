package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote

import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.retrofit.requests.RatingModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Server side of the product card: the product found by its slug in a store, the store's
 * disclaimer text, and the user's rating of a product.
 */
interface ProductDetailsRemoteDataSourceApi {

    fun searchBySlug(storeId: Int, slug: String): Flowable<ProductDetails>

    fun fetchDisclaimer(storeId: Int): Single<Disclaimer>

    fun sendRating(ratingModel: RatingModel): Completable
}
