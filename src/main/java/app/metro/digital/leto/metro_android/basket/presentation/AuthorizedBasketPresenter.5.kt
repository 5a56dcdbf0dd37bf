package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsViewState
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import io.reactivex.Flowable
import io.reactivex.rxkotlin.combineLatest

/**
 * Binds each part of the authorized basket screen to its own subscription. Each subscription is
 * registered with autoDisposable and logs errors through RxThrowable.
 */
class AuthorizedBasketPresenter(
    private val authorizedBasketOrderDraftFactory: AuthorizedBasketOrderDraftFactory,
) : BasketPresenter() {

    private fun handleProgressBar(draftResource: Flowable<Resource<OrderDraft>>) {

        // Loading is dropped so the bar keeps its last state while reloading. An Error yields a
        // null draft, which hides the bar like an empty basket.
        draftResource.filter { it !is Resource.Loading }
            .map { orderDraftResource ->
                val orderDraft = if (orderDraftResource is Resource.Data) orderDraftResource.value else null
                // An empty basket shows no progress bar
                if (orderDraft?.products.isNullOrEmpty()) None
                else orderDraft?.progressBar.toOptional()
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::showProgressBar,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handleShippingMethod(shippingInfoFlowable: Flowable<ShippingInfo>) {
        // Each shipping update replaces the whole shipping list with a single model.
        shippingInfoFlowable.subscribeOn(schedulers.computation)
            .map { shippingInfo -> listOf(OrderDraftModel.ShippingModel(shippingInfo)) }
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onShippingModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handlePromo1Rub(orderDraftResourceFlowable: Flowable<Resource<OrderDraft>>) {
        orderDraftResourceFlowable.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updatePromo1RubInView,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun updatePromo1RubInView(orderDraftResource: Resource<OrderDraft>) {
        when (orderDraftResource) {
            is Resource.Data -> {
                // activePromo may be null. Null or false sends nothing, so whatever the view
                // showed before stays. Loading also leaves the view unchanged.
                if (orderDraftResource.value.activePromo == true)
                    viewState.onPromo1Rub(listOf(OrderDraftModel.Promo1Rub))
            }
            is Resource.Error -> viewState.onPromo1Rub(emptyList())
            else -> Unit
        }
    }

    private fun handleToolbarRightButton(
        draftResource: Flowable<Resource<OrderDraft>>,
        unavailableProductsFlowable: Flowable<UnavailableProductsViewState>
    ) {
        // Nothing is emitted until both streams have emitted. Error and Loading count as an empty
        // basket, so the icon stays only if unavailable products remain.
        draftResource.combineLatest(unavailableProductsFlowable)
            .map { (resource, unavailableProductsViewState) ->
                val products = if (resource is Resource.Data) resource.value?.products else null
                (!products.isNullOrEmpty()
                        || unavailableProductsViewState.unavailableProducts.isNotEmpty())
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setRightToolbarIcon,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handleCompanyAddressRegistrationNull(
        draftResource: Flowable<Resource<OrderDraft>>,
        rawLegalEntityFlowable: Flowable<LegalEntityModel>,
        logisticFlowable: Flowable<Optional<LogisticsStore>>,
        shippingInfoFlowable: Flowable<ShippingInfo>
    ) {
        Flowable.combineLatest(
            draftResource,
            rawLegalEntityFlowable,
            logisticFlowable,
            shippingInfoFlowable
        )
        { orderDraftResource, legalEntity, logisticStoreOptional, shippingInfo ->

            authorizedBasketOrderDraftFactory.createIsCompanyAddressNull(
                orderDraftResource,
                legalEntity,
                logisticStoreOptional,
                shippingInfo
            )
        }
            .filter { it }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.setIsCompanyAddressRegistrationNull() },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handleCheckoutButtonState(
        draftResource: Flowable<Resource<OrderDraft>>,
        actionSelectDateFlowable: Flowable<Optional<String>>,
        actionSelectAvailableIntervalFlowable: Flowable<Optional<String>>,
        shopIdFlowable: Flowable<Int>,
        addressBookShopsIsNotEmptyFlowable: Flowable<Boolean>,
        shippingInfoFlowable: Flowable<ShippingInfo>
    ) {

        Flowable.combineLatest(
            draftResource.filter { it is Resource.Data || it is Resource.Error },
            actionSelectAvailableIntervalFlowable,
            actionSelectDateFlowable,
            shopIdFlowable,
            addressBookShopsIsNotEmptyFlowable,
            shippingInfoFlowable
        ) { orderDraftResource, intervalValue, dateValue, shopId, addressBookShopsIsNotEmpty,
            shippingInfo ->

            authorizedBasketOrderDraftFactory.createButtonCheckoutState(
                orderDraftResource,
                intervalValue,
                dateValue,
                shopId,
                addressBookShopsIsNotEmpty,
                shippingInfo
            )
        }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setupButtonCheckout,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handlePromoData(
        draftResource: Flowable<Resource<OrderDraft>>,
        isPromoDateVisibleFlowable: Flowable<Boolean>,
        unavailableProductsFlowable: Flowable<UnavailableProductsViewState>
    ) {

        // Only an emission with no unavailable products (re)subscribes to the draft stream.
        // Non-empty emissions are filtered out, so the previous inner subscription keeps running,
        // and nothing reaches the view before the first empty emission.
        unavailableProductsFlowable
            .filter { it.unavailableProducts.isEmpty() }
            .switchMap { draftResource }
            .map { orderDraftResource -> authorizedBasketOrderDraftFactory.createTotalDiscount(orderDraftResource) }
            .combineLatest(isPromoDateVisibleFlowable)
            { optionalDiscount, shouldBookDateBeVisible ->
                Triple(
                    shouldBookDateBeVisible,
                    optionalDiscount.toNullable() == 0.0,
                    optionalDiscount,
                )
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (shouldBookDateBeVisible,
                      isDiscountApplicable,
                      optionalData) ->
                    viewState.initTotalContainer(
                        shouldBookDateBeVisible,
                        isDiscountApplicable,
                        optionalData.toNullable()
                    )
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    private fun handleTotalPrice(orderDraftResourceFlowable: Flowable<Resource<OrderDraft>>) {
        // Every resource state, including Loading and Error, is passed to the factory unfiltered.
        orderDraftResourceFlowable.map { orderDraftResource -> authorizedBasketOrderDraftFactory.createTotalPrice(orderDraftResource) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setTotalPrice,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }
}
