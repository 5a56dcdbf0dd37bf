/*
 * Exposes basket operations for the logged-in user by delegating to AuthorizedBasketRepository,
 * with AddressesRepository supplying shipping info for order drafts. basketClear is the only
 * method that combines several calls; most others pass one repository call through.
 */
package app.metro.digital.leto.metro_android.basket.domain

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.basket.data.db.BasketWithProducts
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductId
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.repository.AuthorizedBasketRepository
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.rx.asDeterminate
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.MnogoruStateIntegration
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.model.mnogoru.RegisterOrderMnogoruBody
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables

class AuthorizedBasketInteractor(
    private val basketRepository: AuthorizedBasketRepository,
    private val addressesRepository: AddressesRepository
) {
    fun basketClear(basket: BasketWithProducts): Flowable<Pair<Int, BasketResponse>> {
        // The body lists every product's eshop id, so the remote removal covers exactly the
        // products in the given basket.
        val body = EshopProductsIdBody(basket.products.map { EshopProductId(it.eshopProductId) })

        // Converted to Flowable so it can be combined with the other two sources below.
        val clearFamilyBasket = basketRepository.removeAndSaveProducts(body).toFlowable()

        // combineLatest subscribes to all three sources at once, so the local clear, draft
        // deletion and remote removal have no fixed order. It emits only after each source has
        // emitted. Only the third value is kept, paired with the product count from the argument
        // rather than from the response: three products give (3, response).
        return Flowables.combineLatest(
            basketRepository.clearBasketWithProducts().asDeterminate(),
            basketRepository.deleteOrderDraft()
                .ignoreElement()
                .asDeterminate(),
            clearFamilyBasket
        ).map { basket.products.size to it.third }
    }

    fun getOrderDraft(): Single<OrderDraft> {
        // Shipping info is fetched first because it selects the draft; if it fails, the draft
        // request is never made.
        return addressesRepository.getCurrentShippingInfo().flatMap { sessionShippingInfo ->
            basketRepository.getOrderDraft(sessionShippingInfo)
        }
    }

    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> {
        return basketRepository.updateOrderDraft(request)
    }

    fun clearFamilyBasket(): Flowable<Unit> {
        return basketRepository.clearFamilyBasket().toFlowable()
    }

    fun registerOrderMnogoru(registerOrderMnogoruBody: RegisterOrderMnogoruBody): Completable {
        return basketRepository.registerOrderMnogoru(registerOrderMnogoruBody)
    }

    fun fetchMnogoruStateIntegration(): Single<MnogoruStateIntegration> {
        return basketRepository.fetchMnogoruStateIntegration()
    }
}
