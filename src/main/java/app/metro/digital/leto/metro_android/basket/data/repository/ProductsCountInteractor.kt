/*
 * Keeps a local view of basket product counts, sends edits to the basket repository after a pause,
 * and merges each server answer with edits it does not yet show. Edits go through updateLocalCount
 * or updateLocalCounts into localCounts and allCounts and are pushed to two subjects. One subject
 * recomputes the price from allCounts on every edit. The other waits one second, then
 * updateProductsCount moves localCounts into confirmedCounts and sends them. handleBasketResult
 * merges each answer with confirmed and local counts, publishes basket and price, and rebuilds
 * allCounts, all under basketLock.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import android.annotation.SuppressLint
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.map
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.mapResource
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import unnamed.BasketErrorMapper
import unnamed.BasketRepository2
import unnamed.BasketResponse
import unnamed.CartTotalsCalculator
import unnamed.DisposableBag
import unnamed.ProductsCountErrors
import unnamed.ShopStateRepository
import unnamed.ShortBasketInfo
import unnamed.StateSubject

internal class ProductsCountInteractor @Inject constructor(
    private val mapper: CartTotalsCalculator,
    private val errorChecker: BasketErrorMapper,
    private val basketRepository: BasketRepository2,
    private val dataSource: ShopStateRepository
) {


    /**
     * Guards localCounts, confirmedCounts and allCounts, which the timer thread and the editing
     * thread both change.
     */
    private val basketLock = ReentrantLock()

    /**
     * Holds the four subscriptions made in init.
     */
    val disposables = DisposableBag()
    /**
     * Totals from the last successful answer, re-sent as the price when a later request fails.
     */
    private var basketPrice: Pair<Int, Double>? = null
    /**
     * Products of the last successful merged answer, used as the fallback basket on failure.
     */
    private var lastProducts: List<ProductCountInfo> = emptyList()

    private val localCountsSubject = PublishSubject.create<Map<Int, ProductCountInfo>>()
    private val countsSubject = PublishSubject.create<Map<Int, ProductCountInfo>>()
    private val requestSubject = PublishSubject.create<Resource<Optional<ShortBasketInfo>>>()
    /**
     * Edits not yet sent; emptied each time updateProductsCount sends them.
     */
    private val localCounts = HashMap<Int, ProductCountInfo>()
    /**
     * Edits already sent whose answer has not yet matched them; they still win over server counts
     * while merging.
     */
    private val confirmedCounts = HashMap<Int, ProductCountInfo>()
    /**
     * Snapshot of the batch last sent; cleared on every send and refilled only when the answer is
     * empty or errorChecker reports a no-merge-strategy error.
     */
    val pendingCounts = HashMap<Int, ProductCountInfo>()
    /**
     * Latest known count per article, from local edits and from merged answers; getLocalData and
     * clearBasket read it.
     */
    private val allCounts = HashMap<Int, ProductCountInfo>()

    val basketResultRelay = StateSubject<Resource<Optional<BasketResponse>>>()
    /**
     * Each single edit made through updateLocalCount; batch edits do not appear here.
     */
    private val updateRelay = StateSubject<Optional<ProductCountInfo>>()
    private val priceRelay = StateSubject<Resource<Optional<Pair<Int, Double>>>>()
    /**
     * The answer before merging, as the repository or basket load gave it.
     */
    val resultRelay = StateSubject<Resource<Optional<BasketResponse>>>()
    private val throttleRelay = StateSubject<List<ProductCountInfo>>()
    val emitRelay = StateSubject<List<ProductCountInfo>>()


    // The three streams subscribe here, in the constructor: their subjects drop what comes before a
    // subscriber, so a count changed at once after the start was lost when they subscribed later on a
    // background thread. Their values still come on the thread that changed the count.
    init {
        // Recomputes the price from allCounts on every edit, skipping an empty map.
        disposables.add(
            countsSubject.toFlowable(BackpressureStrategy.LATEST)
                .map(::mapToList)
                .filter { it.isNotEmpty() }
                .subscribeBy(
                    onError = ::onUnknownError,
                    onNext = ::updateBasketPriceFromLocalData
                )
        )

        // Every change goes to throttleRelay before the one-second debounce, so the UI sees it at
        // once while only the last map of a burst is sent. Edits at 0 s, 0.5 s and 0.9 s give one
        // request near 1.9 s holding all three, since localCounts keeps growing until a send
        // clears it. concatMapEager delivers answers in the order the requests were made.
        disposables.add(
            localCountsSubject.toFlowable(BackpressureStrategy.LATEST)
                .map(::mapToList)
                .doOnNext { counts -> throttleRelay.onNext(counts.map { it.second }) }
                .debounce(1, TimeUnit.SECONDS)
                .filter { it.isNotEmpty() }
                .concatMapEager(::updateProductsCount)
                .subscribeBy(
                    onError = ::onUnknownError,
                    onNext = { (resource, beforeBasket) -> handleBasketResult(true, resource, beforeBasket) }
                )
        )

        // Basket loads pass forceKeepNonZero false and no sent snapshot, so local zeros drop items
        // and no confirmed entry is cleared by snapshot.
        disposables.add(
            requestSubject.toFlowable(BackpressureStrategy.LATEST)
                .mapResource { info -> info.map { it.toBasketResponse() } }
                .subscribeBy(
                    onError = RxThrowable.createDefault(),
                    onNext = { handleBasketResult(false, it, emptyList()) }
                )
        )

        // throttleLatest passes the first list at once, then at most the latest one every 350 ms.
        disposables.add(
            throttleRelay.throttleLatest(350, TimeUnit.MILLISECONDS)
                .subscribeBy {
                    emitRelay.onNext(it)
                }
        )
    }


    @SuppressLint("CheckResult")
    private fun updateBasketPriceFromLocalData(localData: List<Pair<Int, ProductCountInfo>>) {
        priceRelay.onNext(
            Resource.Data(
                mapper.totals(localData.map { it.second }).toOptional()
            )
        )
    }

    private fun onUnknownError(throwable: Throwable) {
        RxThrowable.createDefault().invoke(throwable)
    }

    /**
     * Copies the live map into a new list, so later edits to the map do not change what is already
     * emitted.
     */
    private fun mapToList(dataMap: Map<Int, ProductCountInfo>): ArrayList<Pair<Int, ProductCountInfo>> {
        val dataList = ArrayList<Pair<Int, ProductCountInfo>>(dataMap.size)
        dataMap.map { dataList.add(it.toPair()) }
        return dataList
    }

    /**
     * True only for Some, so None updates are dropped.
     */
    object SuccessFilter : (Any) -> Boolean {
        override fun invoke(res: Any): Boolean {
            return res is Some<*>
        }
    }

    fun allCountsUpdates(): Observable<ProductCountInfo> {
        return updateRelay
            .filter(SuccessFilter)
            .cast(Some::class.java)
            .map { it.value as ProductCountInfo }
    }

    /**
     * localCounts wins over confirmedCounts. With no local entry the server item is kept as is; a
     * local zero keeps it only when forceKeepNonZero is set, else drops it. Otherwise count and
     * price come from the local entry and limitedQty from the server: server count 2 with local 4
     * gives count 4.
     */
    private fun resolveLocalCount(info: ProductCountInfo, forceKeepNonZero: Boolean): ProductCountInfo? {
        val local = localCounts[info.article] ?: confirmedCounts[info.article]
        if (local == null || local.count == 0 && forceKeepNonZero) {
            return info
        }
        if (local.count == 0) return null
        return ProductCountInfo(info.article, local.count, local.price, info.limitedQty, null)
    }

    /**
     * Steps run in order: failure fallback, pending snapshot, raw result, removal of confirmed
     * entries the answer settles, merge, storing the last success, publishing, and rebuilding
     * allCounts.
     */
    private fun handleBasketResult(
        forceKeepNonZero: Boolean,
        resource: Resource<Optional<BasketResponse>>,
        beforeBasket: List<Pair<Int, ProductCountInfo>>
    ) {
        // On failure the last successful products and price are re-emitted. Entries still holding
        // the count that was sent are removed or set back to the last successful count, so the
        // failed values are not kept.
        if (resource is Resource.Error) {
            // Price is the second part of basketPrice, or zero when none is stored.
            val data = BasketResponse(
                products = lastProducts,
                errors = listOf(ProductsCountErrors.productsCountError),
                price = when (val price = basketPrice) {
                    is Pair<*, *> -> price.second
                    null -> null
                }.orZero()
            )
            basketResultRelay.onNext(Resource.Data(data.toOptional()))
            basketPrice?.let {
                priceRelay.onNext(Resource.Data(it.toOptional()))
            }

            // Sent article 7 at count 3: confirmedCounts[7] of 3 is removed, but a newer edit to 5
            // stays. allCounts[7] of 3 goes back to the lastProducts entry or is removed.
            basketLock.withLock {
                beforeBasket.forEach { (article, snapshot) ->
                    val current = confirmedCounts[article]
                    if (current != null && current.count == snapshot.count) {
                        confirmedCounts.remove(article)
                    }
                    val all = allCounts[article]
                    if (all != null && all.count == snapshot.count) {
                        val previous = lastProducts.firstOrNull { it.article == article }
                        if (previous != null) allCounts[article] = previous else allCounts.remove(article)
                    }
                }
            }
            // Returning here keeps allCounts and lastProducts from being overwritten by the failed
            // answer.
            return
        }

        if (resource is Resource.Data && resource.value is None) {
            pendingCounts.clear()
            pendingCounts.putAll(beforeBasket)
        } else if (resource is Resource.Data && resource.value is Some<*> &&
            errorChecker.hasNoMergeStrategyError(((resource.value as Some<*>).value as BasketResponse).errors)
        ) {
            pendingCounts.clear()
            pendingCounts.putAll(beforeBasket)
        }

        // Loading also reaches this relay; Error never does, since that branch returned.
        resultRelay.onNext(resource)

        // Confirmed entries are dropped when the server count equals them, or when they still hold
        // the value sent in this batch, so only edits made after the send keep overriding.
        if (resource is Resource.Data && resource.value is Some<*>) {
            val products = ((resource.value as Some<*>).value as BasketResponse).products
            basketLock.withLock {
                products.forEach { product ->
                    val local = confirmedCounts[product.article]
                    if (local != null && product.count == local.count) {
                        confirmedCounts.remove(product.article)
                    }
                }
                beforeBasket.forEach { (article, snapshot) ->
                    val current = confirmedCounts[article]
                    if (current != null && current.count == snapshot.count) {
                        confirmedCounts.remove(article)
                    }
                }
            }
        }

        // Loading passes through unchanged; the Error case cannot occur here after the early
        // return.
        val merged: Resource<Optional<BasketResponse>> = when (resource) {
            is Resource.Loading -> resource
            is Resource.Data -> try {
                val data = when (val payload = resource.value) {
                    is Some<*> -> {
                        val value = payload.value as BasketResponse
                        val products = value.products
                        // In the map sum a local edit replaces a confirmed one for the same
                        // article; LinkedHashMap keeps their order.
                        val localSnapshot = basketLock.withLock { LinkedHashMap(confirmedCounts + localCounts) }
                        val collected = ArrayList<ProductCountInfo>()
                        for (product in products) {
                            // Removing each listed article leaves only articles the server does
                            // not list.
                            localSnapshot.remove(product.article)
                            resolveLocalCount(product, forceKeepNonZero)?.let { collected.add(it) }
                        }
                        // Server [1, 2] with local {2: 5, 9: 1} gives [1, 2 at count 5, 9]; a
                        // local zero for an unlisted article is left out.
                        val remaining = localSnapshot.values.mapNotNull { info ->
                            if (info.count != 0) info else null
                        }

                        // Errors and price are the server's; the price is not recomputed from the
                        // merged list.
                        BasketResponse(collected + remaining, value.errors, value.price).toOptional()
                    }
                    is None -> None
                }
                Resource.Data(data, resource.timestamp)
            } catch (t: Throwable) {
                Resource.Error(t, resource.timestamp)
            }
            is Resource.Error -> resource
        }

        if (merged is Resource.Data && merged.value is Some<*>) {
            lastProducts = ((merged.value as Some<*>).value as BasketResponse).products
            // basketPrice is computed from the unmerged server products, while priceRelay below
            // gets totals of the merged list.
            basketPrice = when (val price = resource.toPriceResult()) {
                is Resource.Data -> price.value.toNullable()
                else -> null
            }
        }

        basketResultRelay.onNext(merged)
        priceRelay.onNext(merged.toPriceResult())

        // allCounts becomes exactly the merged products; an empty answer clears it. A merge that
        // threw leaves it unchanged.
        if (merged is Resource.Data) {
            val products = merged.value.toNullable()?.products ?: emptyList()
            val pairs = products.map { it.article to it }
            basketLock.withLock {
                allCounts.clear()
                allCounts.putAll(pairs)
            }
        }
    }

    /**
     * The copy is taken when this is called, not when the Single is subscribed.
     */
    fun getLocalData(): Single<List<ProductCountInfo>> {
        val current = basketLock.withLock { allCounts.values.toMutableList() }
        return Single.just(current)
    }

    /**
     * Runs when concatMapEager maps a debounced batch. Moving localCounts into confirmedCounts at
     * that moment keeps the sent values winning in merges until an answer settles them. Each
     * result is paired with the sent counts for handleBasketResult.
     */
    @SuppressLint("CheckResult")
    fun updateProductsCount(
        counts: List<Pair<Int, ProductCountInfo>>
    ): Flowable<Pair<Resource<Optional<BasketResponse>>, List<Pair<Int, ProductCountInfo>>>> {
        val request = counts.map { (article, info) -> article to info.count }
        val result = basketRepository.getOrderCompletable(ArrayList(request))
            .asResource()
            .map { resource -> resource to counts }
        basketLock.withLock {
            confirmedCounts.putAll(localCounts)
            localCounts.clear()
            pendingCounts.clear()
        }
        return result
    }

    /**
     * Adds to the count already known: current 2 plus 3 gives 5; an unknown article keeps the
     * given count.
     */
    fun addProductsCount(infos: List<ProductCountInfo>): Completable {
        return getLocalData()
            .map { local ->
                infos.map { info ->
                    val current = local.firstOrNull { it.article == info.article }
                    if (current != null) info.copy(count = current.count + info.count) else info
                }
            }
            .flatMapCompletable(::changeProductsCount)
    }

    /**
     * limitedQty is taken from allCounts; the edit is also emitted on updateRelay.
     */
    fun setProductCount(article: Int, price: Float, count: Int): Completable {
        return Completable.fromAction {
            updateLocalCount(ProductCountInfo(article, count, price, allCounts[article]?.limitedQty, null))
        }
    }

    /**
     * Sets every known article to zero; these zeros are then sent like any other edit.
     */
    fun clearBasket(): Completable {
        return Completable.fromAction {
            updateLocalCounts(basketLock.withLock { allCounts.values.map { it.copy(count = 0) } })
        }
    }

    /**
     * The new items follow the zeros in the list, so for an article in both, the later entry wins:
     * known 4 zeroed, then given 2, ends at 2.
     */
    fun clearBasketAndAddProducts(infos: List<ProductCountInfo>): Completable {
        return getLocalData()
            .map { local -> local.map { it.copy(count = 0) } + infos }
            .flatMapCompletable(::changeProductsCount)
    }

    /**
     * Loading and Error carry no payload, so they are only recast.
     */
    private fun Resource<Optional<BasketResponse>>.toPriceResult(): Resource<Optional<Pair<Int, Double>>> {
        return when (this) {
            is Resource.Loading -> this as Resource<Optional<Pair<Int, Double>>>
            is Resource.Data -> try {
                val result = when (val payload = this.value) {
                    is Some<*> -> mapper.totals((payload.value as BasketResponse).products).toOptional()
                    is None -> None
                }
                Resource.Data(result, timestamp)
            } catch (t: Throwable) {
                Resource.Error(t, timestamp)
            }
            is Resource.Error -> this as Resource<Optional<Pair<Int, Double>>>
        }
    }

    /**
     * Skips the first item, drops repeats, and completes right after passing the first Error.
     */
    fun getBasketRelay(): Observable<Resource<Optional<BasketResponse>>> = basketResultRelay
        .distinctUntilChanged()
        .skip(1)
        .takeUntil(Predicate { it is Resource.Error })

    fun onBasketLoaded(resource: Resource<Optional<ShortBasketInfo>>): Completable {
        return Completable.fromAction { requestSubject.onNext(resource) }
    }

    /**
     * Emits while holding basketLock, so subscribers run on this thread under the lock; the
     * subjects get the live maps.
     */
    fun updateLocalCount(data: ProductCountInfo) {
        basketLock.withLock {
            localCounts[data.article] = data
            allCounts[data.article] = data
            updateRelay.onNext(data.toOptional())
            localCountsSubject.onNext(localCounts)
            countsSubject.onNext(allCounts)
        }
    }

    /**
     * Batch edits emit nothing on updateRelay.
     */
    fun updateLocalCounts(infos: List<ProductCountInfo>) {
        basketLock.withLock {
            for (info in infos) {
                localCounts[info.article] = info.copy(price = info.price)
            }
            for (info in infos) {
                allCounts[info.article] = info.copy(price = info.price)
            }
            localCountsSubject.onNext(localCounts)
            countsSubject.onNext(allCounts)
        }
    }

    /**
     * The edit runs only when the Completable is subscribed.
     */
    private fun changeProductsCount(list: List<ProductCountInfo>): Completable {
        return Completable.fromAction { updateLocalCounts(list) }
    }
}

/** The short basket info as a basket response: no products when it holds none. */
private fun ShortBasketInfo.toBasketResponse(): BasketResponse =
    BasketResponse(products.orEmpty(), errors, totalPrice)
