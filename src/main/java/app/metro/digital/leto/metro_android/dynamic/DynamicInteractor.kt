/*
 * Forwards interaction signals (commands, product counts, engagements and pages) from Rx subjects
 * to DynamicRepository, mostly on the io scheduler. Every stream is paired with the latest value
 * of pageTypeSubject. Counts, engagements and pages are dropped while that value is "none", which
 * is the default. Product counts live in one shared map that the add and update methods change and
 * then emit. One-off repository calls put their subscription into the shared CompositeDisposable
 * and remove it when they end.
 */
package app.metro.digital.leto.metro_android.dynamic

import app.metro.digital.leto.metro_android.dynamic.data.type.EngagementType
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import dynamicrepository.DynamicRepository
import dynamicrepository.PageInfo
import dynamicrequest.EngagementRequest
import engagement.SlotEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import numbers.NumberUtils
import kotlin.collections.firstOrNull
import java.util.HashMap
import java.util.concurrent.TimeUnit
import ot.k_2

class DynamicInteractor(private val dynamicRepository: DynamicRepository) {
    private val disposables = CompositeDisposable()
    private val commandRelay: BehaviorSubject<DynamicCommand> = BehaviorSubject.create()
    private val productCountsSubject: PublishSubject<Map<Int, ProductCountInfo>> = PublishSubject.create()
    /**
     * Keyed by article, so repeated calls for one article replace its entry instead of adding
     * another.
     */
    private val productCounts = HashMap<Int, ProductCountInfo>()
    private val engagementRelay = BehaviorSubject.create<Pair<Boolean, EngagementRequest>>()
    private val pageRelay = BehaviorSubject.create<PageInfo>()
    /**
     * Public so callers can set the page type that gates the streams below; until it changes from
     * "none", only commands get through.
     */
    val pageTypeSubject = BehaviorSubject.createDefault("none")

    init {
        // Every stream below is paired with the latest page type.
        val pageTypeFlowable = pageTypeSubject.toFlowable(BackpressureStrategy.LATEST)
        // withLatestFrom emits at once because pageTypeSubject has a default, and this stream
        // ignores the page type, so commands are handled even on "none".
        disposables.add(
            commandRelay.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .withLatestFrom(pageTypeFlowable)
                .filter { it.first != null }
                .doOnNext { handleEvent(it.first) }
                .subscribe()
        )

        // Values are copied to a list before the one-second debounce, so only the snapshot from
        // the last change in a burst is sent. Errors, both from the stream and from
        // sendProductCounts, are ignored.
        disposables.add(
            productCountsSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(pageTypeFlowable)
                .filter { (_, pageType) -> pageType != "none" }
                .map { (counts, _) -> counts.values.toList() }
                .subscribeOn(Schedulers.io())
                .debounce(1L, TimeUnit.SECONDS)
                .filter(List<ProductCountInfo>::isNotEmpty)
                .subscribeBy(
                    onError = { },
                    onNext = {
                        try {
                            dynamicRepository.sendProductCounts(it)
                        } catch (e: Exception) {
                        }
                    }
                )
        )

        // Debounce runs before the trulyEngaged filter. For example, true at 0 s followed by false
        // at 0.5 s sends nothing, because only the false value survives the debounce.
        disposables.add(
            engagementRelay.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .withLatestFrom(pageTypeFlowable)
                .filter { (_, pageType) -> pageType != "none" }
                .map { (engagement, _) -> engagement }
                .debounce(1L, TimeUnit.SECONDS)
                .filter { (trulyEngaged, _) -> trulyEngaged }
                .map { (_, request) -> request }
                .doOnNext { dynamicRepository.sendEngagement(it) }
                .subscribe()
        )

        // Pages are not debounced, so each page emitted while the page type is not "none" is sent.
        disposables.add(
            pageRelay.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .withLatestFrom(pageTypeFlowable)
                .filter { (_, pageType) -> pageType != "none" }
                .doOnNext { (page, _) -> dynamicRepository.sendPage(page) }
                .subscribe()
        )
    }

    /**
     * The repository call is deferred until the Completable is subscribed and runs on the
     * subscriber's thread.
     */
    fun trackEngagement(decisionId: String, pageType: String, storeId: String, trulyEngaged: Boolean): Completable =
        Completable.fromAction { dynamicRepository.trackEngagement(decisionId, pageType, storeId, trulyEngaged) }

    fun sendSlotEvent(slotId: String, type: EngagementType, pageType: String, storeId: String?) {
        // The subscription starts at once and joins the shared disposables until it finishes.
        var subscription: Disposable? = null
        dynamicRepository.publishEngagements(pageType, storeId, listOf(SlotEvent(type, slotId)))
            .doOnSubscribe { subscription = it; disposables.add(it) }
            .doFinally { subscription?.let { disposables.remove(it) } }
            .subscribe()
    }

    /**
     * sendCommand's Completable runs first. A Reset then chains reset, and the chain goes through
     * k_2 before being subscribed on io.
     */
    fun handleEvent(event: DynamicCommand) {
        val action = dynamicRepository.sendCommand(event)
        // A reset command also resets the repository afterwards.
        val next = if (event !is DynamicCommand.Reset) Completable.complete() else dynamicRepository.reset()

        var subscription: Disposable? = null
        k_2(action.andThen(next))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { subscription = it; disposables.add(it) }
            .doFinally { subscription?.let { disposables.remove(it) } }
            .subscribe()
    }

    /**
     * A null count adds one, and a given count is added to the stored one. For example, stored 2
     * plus count 3 gives 5, and no entry with null gives 1. The article must be non-null, and the
     * price is multiplied by 100, so 1.5 becomes 150.
     */
    fun addProductModel(productModel: ProductModel, count: Int?) {
        val productCountInfo = productCounts[productModel.article]
        val updatedCount = if (count == null) {
            productCountInfo?.count?.plus(1) ?: 1
        } else {
            NumberUtils.orZero(productCountInfo?.count) + count
        }
        productCounts[productModel.article!!] = ProductCountInfo(productModel.article!!, updatedCount, productModel.productPrice * 100)
        productCountsSubject.onNext(productCounts)
    }

    /**
     * Unlike addProductModel, a given count replaces the stored count: stored 4 with count 2 gives
     * 2. A null count still increments by one.
     */
    fun updateProductCount(productCountInfo: ProductCountInfo, count: Int?) {
        val updatedCount = count ?: productCounts[productCountInfo.article]?.count?.plus(1) ?: 1
        productCounts[productCountInfo.article] = ProductCountInfo(productCountInfo.article, updatedCount, productCountInfo.price * 100)
        productCountsSubject.onNext(productCounts)
    }

    fun emitPage(page: PageInfo) {
        pageRelay.onNext(page)
    }

    /**
     * Sends the store id as localId and a WRIMP slot event for the decision, typed "PRODUCT".
     */
    fun emitProductEngagement(decisionId: String, storeId: String, trulyEngaged: Boolean) {
        engagementRelay.onNext(
            Pair(
                trulyEngaged,
                EngagementRequest(
                    type = "PRODUCT",
                    localId = storeId,
                    metrics = SlotEvent(
                        type = EngagementType.WRIMP,
                        decisionId = decisionId
                    )
                )
            )
        )
    }

    /**
     * The returned Completable only starts tracking and completes immediately, without waiting for
     * trackRecommendation to finish.
     */
    fun trackRecommendation(recommendationType: String): Completable = Completable.fromAction {
        var subscription: Disposable? = null
        dynamicRepository.trackRecommendation(recommendationType)
            .doOnSubscribe { subscription = it; disposables.add(it) }
            .doFinally { subscription?.let { disposables.remove(it) } }
            .subscribe()
    }

    companion object {
        @JvmStatic
        fun addProductDetails(dynamicInteractor: DynamicInteractor, product: ProductDetails) {
            // Changes the interactor's map directly and always adds one. The price comes from the
            // first stock's price per unit, with zero if any part is missing, and is multiplied by
            // 100.
            val productCounts = dynamicInteractor.productCounts
            val productCountInfo = productCounts[product.article]
            val updatedCount = productCountInfo?.count?.plus(1) ?: 1
            productCounts[product.article] = ProductCountInfo(product.article, updatedCount, NumberUtils.orZero(product.stocks.firstOrNull()?.pricesPerUnit?.price?.toFloat()) * 100)
            dynamicInteractor.productCountsSubject.onNext(productCounts)
        }
    }
}
