package app.metro.digital.leto.metro_android.basket.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import io.reactivex.Flowable

/**
 * Presenter for the authorized basket. Each handler combines the streams it needs, builds the
 * models through authorizedBasketOrderDraftFactory and pushes them to viewState on the main
 * thread.
 */
class AuthorizedBasketPresenter(
    factory: AuthorizedBasketOrderDraftFactory
) : BasketPresenter() {

    private val authorizedBasketOrderDraftFactory = factory

    private fun handleOrderLegalEntityInfo(
        actionSelectLogisticsStoreFlowable: Flowable<Optional<LogisticsStore?>>,
        shippingInfoFlowable: Flowable<ShippingInfo>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>,
        actionSelectLegalEntityFlowable: Flowable<LegalEntityModel>,
        actionSelectB2bFlagFlowable: Flowable<Boolean>
    ) {
        // combineLatest emits nothing until all five sources have emitted at least once, so one
        // silent source keeps the legal entity block from ever showing. After that, any source
        // emitting rebuilds the block from the latest values.
        val legalEntityFlowable = Flowable
            .combineLatest(actionSelectLogisticsStoreFlowable,
                shippingInfoFlowable,
                flowableOderDraft,
                actionSelectLegalEntityFlowable,
                actionSelectB2bFlagFlowable,
                authorizedBasketOrderDraftFactory::createOrderLegalEntity
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ components ->
                if (components.isNotEmpty()) {
                    // The information text appears only with legal entity components; an empty
                    // list clears it, so it never outlives the block it belongs to.
                    viewState.onInformationText(listOf(OrderDraftModel.InformationText))
                } else {
                    viewState.onInformationText(emptyList())
                }
                // Runs after the information text update, so both change on the same emission.
                viewState.onOrderLegalEntityUpdated(components)
            }, RxThrowable.printStackTrace(logger))
        // If this subscription is not handed to autoDisposable, nothing in this class disposes it.
        autoDisposable(legalEntityFlowable)
    }

    private fun handleAlcoholWarning(
        oderDraftFlowable: Flowable<Resource<OrderDraft>>,
        shippingInfoFlowable: Flowable<ShippingInfo>
    ) {
        // An error from either source or from createWarningModel is only logged and ends this
        // subscription, so the warning stops updating for the rest of the presenter's life.
        val alcoholWarningFlowable = Flowable
            .combineLatest(
                oderDraftFlowable, shippingInfoFlowable, authorizedBasketOrderDraftFactory::createWarningModel
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onWarningInfoReceived,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(alcoholWarningFlowable)
    }

    private fun handleLegalEntityModel(
        actionSelectLogisticsStoreFlowable: Flowable<Optional<LogisticsStore?>>,
        shippingInfoFlowable: Flowable<ShippingInfo>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>,
        actionSelectLegalEntityFlowable: Flowable<LegalEntityModel>,
        actionSelectB2bFlagFlowable: Flowable<Boolean>
    ) {
        val orderLegalModelFlowable = Flowable
            .combineLatest(actionSelectLogisticsStoreFlowable,
                shippingInfoFlowable,
                flowableOderDraft,
                actionSelectLegalEntityFlowable,
                actionSelectB2bFlagFlowable,
                authorizedBasketOrderDraftFactory::createOrderLegalModel
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onLegalEntityModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(orderLegalModelFlowable)
    }

    private fun handleProducts(
        flowableOderDraft: Flowable<Resource<OrderDraft>>,
        productsAreOnDiscount: Flowable<Boolean>,
        actionShowBasketProductCountFlowable: Flowable<Optional<Pair<Long, Int>>>
    ) {
        // The product count arrives as Optional, so a missing count is a value and does not hold
        // back the first combination.
        val baseModelFlowable = Flowable
            .combineLatest(
                flowableOderDraft,
                productsAreOnDiscount,
                actionShowBasketProductCountFlowable,
                authorizedBasketOrderDraftFactory::createProducts
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onProductsModelUpdated,
                RxThrowable.printStackTrace(logger)
            )

        autoDisposable(baseModelFlowable)
    }

    private fun handleUnavailableProducts(
        shippingInfoFlowable: Flowable<ShippingInfo>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>
    ) {
        val unavailableDisposable = Flowable
            .combineLatest(
                shippingInfoFlowable, flowableOderDraft, authorizedBasketOrderDraftFactory::createUnavailableProducts
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onUnavailableProductModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(unavailableDisposable)
    }

    private fun handleAvailableIntervals(
        actionSelectStoreIdFlowable: Flowable<Int>,
        actionSelectDateFlowable: Flowable<Optional<String>>,
        actionSelectAvailableIntervalFlowable: Flowable<Optional<String>>,
        shippingInfoFlowable: Flowable<ShippingInfo>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>
    ) {
        // A change to the store, date, interval, shipping info or order draft rebuilds the
        // available model. The date and interval are Optional so that "nothing selected" can still
        // take part in the combination.
        val availableIntervalDisposable = Flowable
            .combineLatest(
                actionSelectStoreIdFlowable,
                actionSelectDateFlowable,
                actionSelectAvailableIntervalFlowable,
                shippingInfoFlowable,
                flowableOderDraft,
                authorizedBasketOrderDraftFactory::createAvailableProducts
            )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onAvailableModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(availableIntervalDisposable)
    }

    private fun handleBasketIsEmptyState(orderDraftFlowable: Flowable<Resource<OrderDraft>>) {
        val basketIsEmptyDisposable = orderDraftFlowable
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .map {
                // This map runs after observeOn, so isBasketEmpty is evaluated on the main thread.
                when {
                    // An empty list clears the empty-basket model once the basket has items again.
                    isBasketEmpty(it) -> listOf(
                        OrderDraftModel.BasketIsEmptyModel(R.string.empty_basket)
                    )
                    else -> emptyList()
                }
            }
            .subscribe(
                    viewState::onBasketIsEmpty,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(basketIsEmptyDisposable)
    }

    private fun handleReplacementModel(flowableOderDraft: Flowable<Resource<OrderDraft>>) {
        val replacementModelDisposable = flowableOderDraft
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .map(authorizedBasketOrderDraftFactory::createReplacementModel)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onReplacementModelUpdated,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(replacementModelDisposable)
    }

    private fun handleRecommendationProductsLoadingAndErrorState(
        recommendationsFlowable: Flowable<Resource<List<ProductModel>>>
    ) {

        val disposableForLoader = recommendationsFlowable.toBehaviorFlowable()
            .map {
                when {
                    // Only Loading shows the loader. Any other state, success or failure, clears
                    // it.
                    it is Resource.Loading -> listOf(OrderDraftModel.RecommendationsLoader)
                    else -> emptyList()
                }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onRecommendationsLoader,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(disposableForLoader)
    }

    private fun handleRecommendationProductsState(
        recommendationsFlowable: Flowable<Resource<List<ProductModel>>>,
        flowableOderDraft: Flowable<Resource<OrderDraft>>,
        productCountLabelFlowable: Flowable<Optional<Pair<Long, Int>>>
    ) {
        // Recommendations are not shown until the recommendations, the order draft and the count
        // label have each emitted once.
        val disposable = Flowable.combineLatest(
            recommendationsFlowable,
            flowableOderDraft,
            productCountLabelFlowable,
            authorizedBasketOrderDraftFactory::createRecommendationsModel
        )
            .toBehaviorFlowable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::onRecommendationsModelReceived,
                RxThrowable.printStackTrace(logger)
            )
        autoDisposable(disposable)
    }
}
