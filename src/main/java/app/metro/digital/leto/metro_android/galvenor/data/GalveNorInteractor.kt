/*
 * Connects the app to the Galvenor SDK layer through GalvenorRepository. Most methods pass
 * analytics events, identifiers and ticket requests straight through, and two of them skip the
 * call when no usable phone is given. The recommendation path turns SDK recommendations into
 * ProductModel lists: convertToProductList fetches products by their website ids for the family
 * shop and marks favorites, then updateRecommendations adds each product's basket count. Callers
 * get a Recommendations value only when the repository hands back a non-null one.
 */
package app.metro.digital.leto.metro_android.galvenor.data

import android.content.Intent

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.helpers.isBlankOrNullOrNil
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.galvenor.data.remote.GalveNorTicket
import app.metro.digital.leto.metro_android.galvenor.model.EditProfileGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.EditProfileUserGalveNor
import app.metro.digital.leto.metro_android.galvenor.model.Recommendation
import app.metro.digital.leto.metro_android.galvenor.model.Recommendations
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import cloud.galvenor.mobile_sdk.models.GalvenorError

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import java.text.ParseException

/**
 * Mostly forwards to GalvenorRepository. Only the recommendation methods add logic, which joins
 * products with basket counts and favorites.
 */
class GalveNorInteractor(
    private val galvenorRepository: GalvenorRepository,
    private val userInteractor: UserInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val basketInteractor: BasketInteractor,
    private val productsRepository: ProductsRepository
) {

    fun updateGalveNorIntent(intent: Intent) {
        galvenorRepository.updateGalveNorIntent(intent)
    }

    fun updateDeviceId(): String {
        return galvenorRepository.updateDeviceId()
    }

    fun getInstallationId(): Single<Optional<String>> = galvenorRepository.getInstallationId()

    fun isInstalledApp(): Single<Boolean> = galvenorRepository.isInstalledApp()

    /**
     * A null, empty or whitespace-only phone sends no event, and the caller gets no signal that
     * the event was skipped.
     */
    fun sendTechnicalAthorizationEvent(installationId: String, phone: String?) {
        phone?.takeIf { it.isNotBlank() }?.let {
            galvenorRepository.sendTechnicalAthorizationEvent(installationId, it)
        }
    }

    /**
     * Any ParseException from the repository goes to the caller. Nothing here catches it.
     */
    @Throws(ParseException::class)
    fun sendRegistrationMobileEvent(cardholder: Cardholder, isSubscribed: Boolean, storeId: Int) {
        galvenorRepository.sendRegistrationMobileEvent(cardholder, isSubscribed, storeId)
    }

    fun sendAuthorizationMobileEvent(mobilePhone: String, cardholderId: String) {
        galvenorRepository.sendAuthorizationMobileEvent(mobilePhone, cardholderId)
    }

    fun sendCustomerZoneDefinition(externalId: String) {
        galvenorRepository.sendCustomerZoneDefinition(externalId)
    }

    fun sendViewProductEvent(productId: String) {
        galvenorRepository.sendViewProductEvent(productId)
    }

    fun sendViewCategoryEvent(categoryId: String) {
        galvenorRepository.sendViewCategoryEvent(categoryId)
    }

    fun sendSetCartEvent(products: List<MarketplaceProduct>) {
        galvenorRepository.sendSetCartEvent(products)
    }

    fun sendClearCartEvent() {
        galvenorRepository.sendClearCartEvent()
    }

    fun sendAppOpenedEvent() {
        galvenorRepository.sendAppOpenedEvent()
    }

    fun sendViewCardEvent(phone: String) {
        galvenorRepository.sendViewCardEvent(phone)
    }

    fun getAuthTicket(): Single<GalveNorTicket> = galvenorRepository.getAuthTicket()

    @Throws(ParseException::class)
    fun sendProfileUserEvent(profileInfo: Pair<GalveNorTicket, EditProfileUserGalveNor>) {
        galvenorRepository.sendProfileUserEvent(profileInfo)
    }

    @Throws(ParseException::class)
    fun sendProfileEvent(profileInfo: Pair<GalveNorTicket, EditProfileGalveNor>) {
        galvenorRepository.sendProfileEvent(profileInfo)
    }

    fun sendSystemSubscribeEvent(isEnabled: Boolean, phone: String?) {
        // Unlike the check above, this one uses isBlankOrNullOrNil on the nullable phone. Any
        // phone it rejects sends no subscribe event.
        phone.takeIf { !it.isBlankOrNullOrNil() }?.let {
            galvenorRepository.sendSystemSubscribeEvent(isEnabled, it)
        }
    }

    fun getRecommendations(
        isAuthorized: Boolean,
        shopId: String,
        onSuccess: (recommendations: Recommendations) -> Unit,
        onError: (cause: GalvenorError) -> Unit
    ) {
        // The SDK may answer without recommendations; such an answer is dropped.
        galvenorRepository.getRecommendations(isAuthorized, shopId, { it?.let(onSuccess) }, onError)
    }

    fun getRelatedProductsHighMargins(
        productId: String,
        shopId: String,
        onSuccess: (recommendations: Recommendations) -> Unit,
        onError: (cause: GalvenorError) -> Unit
    ) {
        // A null result is dropped here as well, so in that case neither onSuccess nor onError
        // runs.
        galvenorRepository.getRelatedProductsHighMargins(productId, shopId, { it?.let(onSuccess) }, onError)
    }

    /**
     * A Recommendations value whose list is null is treated as an empty list.
     */
    fun updateRecommendations(response: Recommendations) =
        updateRecommendations(response.recommendations.orEmpty())

    /**
     * Products without an article are left out, because their basket count is looked up by
     * article. Each kept product becomes its own Flowable that copies in the count from
     * findProductCount. For example, three products with articles give three count streams whose
     * results are joined in order.
     */
    fun updateRecommendations(recommendations: List<Recommendation>): Flowable<List<ProductModel>> =
        convertToProductList(recommendations)
            .flatMap { list ->
                val flowables = list
                    .filter { it.article != null }
                    .map { product ->
                        Flowable.just(product)
                            .flatMap { product ->
                                basketInteractor.findProductCount(product.article!!)
                                    .map { count -> product.copy(count = count) }
                            }
                    }
                // Zip waits until every count stream has emitted and then outputs one list per
                // round. The combiner receives an untyped array, so it is cast back to
                // List<ProductModel>. If the filtered list is empty, zip has no sources and no
                // list comes out.
                return@flatMap Flowable.zip(flowables) { objects ->
                    @Suppress("UNCHECKED_CAST")
                    objects.toList() as List<ProductModel>
                }
            }

    /**
     * Builds the recommended products with their favorite flags. Only the first value of each
     * source Single is used, because every source is zipped together.
     */
    private fun convertToProductList(recommendations: List<Recommendation>): Flowable<List<ProductModel>> {
        val familyShopId = userInteractor.getFamilyShopIdSingle().toFlowable()

        // Recommendations without a website id are dropped, so the fetch can ask for fewer
        // articles than there were recommendations.
        val ids =
            Flowable.just(recommendations)
                .map { list ->
                    list.mapNotNull { it.ids?.website?.toInt() }
                }

        // A family shop id of 0 is filtered out. In that case no fetch happens and the returned
        // Flowable emits nothing.
        val fetchProducts = familyShopId
            .zipWith(ids)
            .filter { it.first != 0 /* storeId */ }
            .flatMap { (storeId, ids) ->
                val fields = FieldsFactory.createArticles(ids)
                // The page size is set to the number of ids, so all requested articles fit in a
                // single request.
                productsRepository.fetchProductByArticleToProductModel(
                    storeId = storeId,
                    size = ids.size,
                    articles = fields
                )
            }

        val favoriteList = favoritesInteractor.getAllFavoritesProducts().toFlowable()

        // A product counts as a favorite when any favorite product has the same article. If there
        // are two favorites and one matches, that product's isFavoriteProductCheck becomes true.
        return fetchProducts.zipWith(favoriteList) { recommendedProducts, favoriteProducts ->
            recommendedProducts.map { product ->
                product.copy(
                    isFavoriteProductCheck = favoriteProducts.firstOrNull { favorite ->
                        favorite.article == product.article
                    } != null
                )
            }
        }
    }
}
