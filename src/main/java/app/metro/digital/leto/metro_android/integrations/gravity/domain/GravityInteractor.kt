/*
 * Batches product count changes into cart updates and sends page views, recommendation impressions
 * and slot events to the Gravity repository as Rx Completables. addProduct and updateCount write
 * into a shared count map under its lock and push it to countSubject. That pipeline debounces for
 * one second, sends the cart and clears the map. Page views combine the latest listing page with
 * the latest shop state. Recommendation and per-slot visibility each pass a one-second debounce
 * and are sent only if the last value is active, with every long-lived subscription kept in
 * disposables.
 */
package app.metro.digital.leto.metro_android.integrations.gravity.domain

import ai.valdalix.gravity_sdk.models.ContextType
import ai.valdalix.gravity_sdk.models.ProductAction
import ai.valdalix.gravity_sdk.models.RequestContext
import ai.valdalix.gravity_sdk.models.UserEvent
import ai.valdalix.gravity_sdk.utils.ContentEventService
import ai.valdalix.gravity_sdk.utils.ProductEventService
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.math.roundToLong
import unnamed.CartItem
import unnamed.GravityRecommendation
import unnamed.GravityRepository
import unnamed.IntegerResultMapper
import unnamed.ListingPage
import unnamed.ShopStateRepository
import unnamed.StateSubject

/**
 * Tracks product counts and Gravity recommendation states and forwards them
 * through the Gravity repository. All listeners are wired in [init].
 */
class GravityInteractor(
    shopStateRepository: ShopStateRepository,
    val gravityRepository: GravityRepository,
) {
    /**
     * Holds the pipelines started in init, by pushSlotState and by sendSlotEvent; disposing it
     * stops every stream of this interactor.
     */
    val disposables = CompositeDisposable()
    private val countSubject: PublishSubject<Map<Int, ProductCountInfo>> =
        PublishSubject.create()
    /**
     * Article to accumulated count, guarded by synchronizing on this map itself in updateCount,
     * addProduct and sendCart, and emitted as this same instance through countSubject.
     */
    private val productCounts: HashMap<Int, ProductCountInfo> = HashMap()

    val updateSubject: StateSubject<ListingPage> = StateSubject()
    private val stateSubject: StateSubject<Pair<Boolean, GravityRecommendation>> = StateSubject()

    // One debounced subject per slot id.
    private val subjectsByKey: ConcurrentHashMap<String, StateSubject<Pair<Boolean, GravityRecommendation>>> =
        ConcurrentHashMap()

    init {
        // The map step runs on the emitting thread, still inside the caller's synchronized block,
        // so each list is a snapshot taken before the hop to the io scheduler; the debounce then
        // keeps only the last snapshot after one quiet second.
        countSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .map(::mapToList)
            .observeOn(Schedulers.io())
            .debounce(1, TimeUnit.SECONDS)
            .filter(List<Pair<Int, ProductCountInfo>>::isNotEmpty)
            .flatMapCompletable(::sendCart)
            .subscribeBy(onError = RxThrowable.createDefault())
            .also {
                disposables.add(it)
            }

        // Emits only once both sources have emitted, then again on every new page or shop state,
        // each time tracking a view with the latest pair.
        Flowables.combineLatest(
            updateSubject.toFlowable(BackpressureStrategy.LATEST),
            shopStateRepository.getStates()
                .toFlowable(BackpressureStrategy.LATEST)
        ).observeOn(Schedulers.io())
            .flatMapCompletable { (page, addressState) ->
                // The selected store id goes along as text only when the address state yields one.
                gravityRepository.trackView(page, IntegerResultMapper.toInteger(addressState)?.toString())
            }
            .subscribe()
            .also { disposables.add(it) }

        // Debounce comes before the filter, so only the state left standing after one quiet second
        // counts: active then inactive within a second sends nothing.
        stateSubject.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(Schedulers.io())
            .debounce(1, TimeUnit.SECONDS)
            .filter { it.first }
            .flatMapCompletable { (_, state) -> sendRecommendationsShown(state) }
            .subscribe()
            .also { disposables.add(it) }
    }

    private fun mapToList(counts: Map<Int, ProductCountInfo>): List<Pair<Int, ProductCountInfo>> =
        counts.map { (key, value) -> key to value }

    /**
     * Stored counts are cleared; the cart sent is built only from [counts], each line's total
     * rounded to two decimals and its article passed as text.
     */
    private fun sendCart(counts: List<Pair<Int, ProductCountInfo>>): Completable {
        // After this, the next addProduct for an article counts from 1 again.
        synchronized(productCounts) { productCounts.clear() }
        val items = counts.map { (_, productCount) ->
            val total = (productCount.price * productCount.count * 100.0).roundToLong() / 100.0
            CartItem(productCount.article.toString(), productCount.count, total)
        }
        return gravityRepository.updateCart(items, RequestContext(ContextType.CART, emptyList(), "OTHER"))
    }

    /** The visible impression of the recommendations' content; nothing without content or campaign. */
    private fun sendRecommendationsShown(recommendationsState: GravityRecommendation): Completable {
        val content = recommendationsState.stellarContent ?: return Completable.complete()
        val campaign = recommendationsState.stellarCampaign ?: return Completable.complete()
        return gravityRepository.whenSdkReady { _ ->
            content.variables?.onVisibleImpression?.let {
                ContentEventService.trackEvent(it, content, campaign, false)
            }
        }
    }

    /** Reports [action] on the slot of [slotMatches]; nothing without content, campaign or slot. */
    private fun sendSlotAction(
        recommendationsState: GravityRecommendation,
        action: ProductAction,
        slotMatches: (unnamed.RecommendationSlot) -> Boolean,
    ): Completable {
        val content = recommendationsState.stellarContent ?: return Completable.complete()
        val campaign = recommendationsState.stellarCampaign ?: return Completable.complete()
        val slot = recommendationsState.slots.firstOrNull(slotMatches) ?: return Completable.complete()
        // The SDK call is subscribed only after the SDK is ready.
        return gravityRepository.whenSdkReady { _ ->
            ProductEventService.trackEvent(action, slot.stellarSlot, content, campaign, false)
        }
    }

    fun pushState(
        isActive: Boolean,
        recommendationsState: GravityRecommendation
    ) {
        // All recommendations share this one debounced pipeline, so a later push within the second
        // replaces an earlier one.
        stateSubject.onNext(isActive to recommendationsState)
    }

    fun updateCount(product: ProductCountInfo, overrideCount: Int?) {
        synchronized(productCounts) {
        // With overrideCount null, a stored count of 2 becomes 3 and a missing one becomes 1; an
        // overrideCount of 5 stores 5 regardless.
        val currentCount = overrideCount
            ?: productCounts[product.article]?.count?.plus(1)
            ?: 1

        productCounts[product.article] = ProductCountInfo(
            article = product.article,
            count = currentCount,
            price = product.price
        )

        countSubject.onNext(productCounts)
        }
    }

    /**
     * Sends nothing and completes when content or campaign is null or no slot has this slotId.
     */
    fun sendSlotEvent(slotId: String, recommendationsState: GravityRecommendation) {
        val completable: Completable =
            sendSlotAction(recommendationsState, ProductAction.CLICK) { it.slotId == slotId }

        // Unlike visibility, a click is not debounced: it is subscribed at once on the io
        // scheduler.
        completable
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = RxThrowable.createDefault())
            .addTo(disposables)
    }

    fun pushSlotState(
        isActive: Boolean,
        slotId: String,
        recommendationsState: GravityRecommendation
    ) {
        // The first push for a slotId builds and subscribes its own debounced pipeline, so
        // different slots do not reset each other's debounce; later pushes reuse it.
        val subject = subjectsByKey.getOrPut(slotId) {
            StateSubject<Pair<Boolean, GravityRecommendation>>().also { created ->
                created.toFlowable(BackpressureStrategy.LATEST)
                    .observeOn(Schedulers.io())
                    .debounce(1, TimeUnit.SECONDS)
                    .filter { it.first }
                    .flatMapCompletable { (_, state) ->
                        sendSlotAction(state, ProductAction.VISIBLE_IMPRESSION) { it.slotId == slotId }
                    }
                    .subscribe()
                    .addTo(disposables)
            }
        }

        subject.onNext(isActive to recommendationsState)
    }

    fun requestCardholder(cardholderId: String): Completable {
        // A single user event named cardholderId carries the id under the same key, sent with an
        // OTHER context.
        val requestParam = UserEvent("cardholderId", mapOf("cardholderId" to cardholderId))
        val pageContext = RequestContext(ContextType.OTHER, emptyList(), "OTHER")
        return gravityRepository.track(listOf(requestParam), pageContext)
    }

    companion object {
        /**
         * Static entry point into the given interactor's private count map and subject; same
         * increment rule as updateCount without override, with the price taken from the model.
         */
        @JvmStatic
        fun addProduct(interactor: GravityInteractor, model: ProductModel) {
            val productCounts = interactor.productCounts
            synchronized(productCounts) {
            // A product without an article is not counted.
            val article = model.article ?: return
            val savedResult = productCounts[article]
            val count = if (savedResult != null) 1 + savedResult.count else 1

            productCounts[article] = ProductCountInfo(
                article = article,
                count = count,
                price = model.getProductPrice()
            )

            // The whole map is pushed, so the cart sent later holds every article counted since
            // the last send.
            interactor.countSubject.onNext(productCounts)
            }
        }
    }

}
