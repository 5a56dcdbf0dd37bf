package app.metro.digital.leto.metro_android.integrations.gravity.domain

import ai.valdalix.gravity_sdk.models.ContextType
import ai.valdalix.gravity_sdk.models.RequestContext
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.Pair
import unnamed.AppSchedulers
import unnamed.CountsCompletableFactory
import unnamed.DisposableContainer
import unnamed.GravityRecommendation
import unnamed.GravityRepository
import unnamed.ListingPage
import unnamed.RequestParam
import unnamed.SdkAction
import unnamed.ShopStateRepository
import unnamed.SlotCompletableFactory
import unnamed.SlotEvent
import unnamed.SlotStatePredicate
import unnamed.StateCompletableFactory
import unnamed.StatePredicate
import unnamed.StateSubject
import unnamed.StatesCompletableFactory
import unnamed.WrappedCompletable
import unnamed.addTo
import unnamed.combineLatestOf

/**
 * Tracks product counts and Gravity recommendation states and forwards them
 * through the Gravity repository. All listeners are wired in [init].
 */
class GravityInteractor(
    shopStateRepository: ShopStateRepository,
    private val gravityRepository: GravityRepository,
) {
    /**
     * Owns every subscription created here, including the per-slot pipelines and one-off slot
     * events.
     */
    private val disposables = DisposableContainer()
    private val countSubject: PublishSubject<Map<Int, ProductCountInfo>> =
        PublishSubject.create()
    /**
     * Running count per article; each change emits the whole map, not just the changed entry.
     */
    private val productCounts: HashMap<Int, ProductCountInfo> = HashMap()

    private val updateSubject: StateSubject<ListingPage> = StateSubject()
    private val stateSubject: StateSubject<Pair<Boolean, GravityRecommendation>> = StateSubject()

    // One debounced subject per slot id.
    private val subjectsByKey: ConcurrentHashMap<String, StateSubject<Pair<Boolean, GravityRecommendation>>> =
        ConcurrentHashMap()

    init {
        // LATEST plus a one-second debounce collapses a burst of count changes into one send of
        // the last snapshot; empty snapshots are dropped.
        countSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .map(::mapToList)
            .A(AppSchedulers.background)
            .debounce(1, TimeUnit.SECONDS)
            .filter(List<Pair<Int, ProductCountInfo>>::isNotEmpty)
            .q(CountsCompletableFactory(16, this))
            .subscribeBy(onError = RxThrowable.errorHandler())
            .also {
                disposables.add(it)
            }

        // Re-evaluated whenever the listing page or the shop state emits.
        combineLatestOf(
            updateSubject.toFlowable(BackpressureStrategy.LATEST),
            shopStateRepository.getStates()
                .toFlowable(BackpressureStrategy.LATEST)
        ).A(AppSchedulers.background)
            .q(StatesCompletableFactory(11, this))
            .subscribe()
            .also { disposables.add(it) }

        // Rapid pushState calls within a second collapse into the last pair only.
        stateSubject.toFlowable(BackpressureStrategy.LATEST)
            .A(AppSchedulers.background)
            .debounce(1, TimeUnit.SECONDS)
            .filter(StatePredicate(11))
            .q(StateCompletableFactory(7, this))
            .subscribe()
            .also { disposables.add(it) }
    }

    private fun mapToList(counts: Map<Int, ProductCountInfo>): List<Pair<Int, ProductCountInfo>> =
        counts.map { (key, value) -> key to value }

    fun pushState(
        isActive: Boolean,
        recommendationsState: GravityRecommendation
    ) {
        stateSubject.onNext(isActive to recommendationsState)
    }

    /**
     * An explicit overrideCount wins, even 0; otherwise the stored count goes up by one, and a
     * first sighting starts at 1. Example: stored 3, no override gives 4.
     */
    fun updateCount(product: ProductCountInfo, overrideCount: Int?) {
        val currentCount = overrideCount
            ?: productCounts[product.article]?.count?.plus(1)
            ?: 1

        // Price comes from the incoming product and replaces any stored price.
        productCounts[product.article] = ProductCountInfo(
            article = product.article,
            count = currentCount,
            price = product.price
        )

        countSubject.onNext(productCounts)
    }

    /**
     * Sends nothing and completes when campaign or placement is null or no item has this slotId.
     */
    fun sendSlotEvent(slotId: String, recommendationsState: GravityRecommendation) {
        val campaign = recommendationsState.campaign
        val completable: Completable = if (campaign == null) {
            Completable.complete()
        } else {
            val placement = recommendationsState.placement
            if (placement != null) {
                val item = recommendationsState.items.firstOrNull { it.id == slotId }
                if (item != null) {
                    val sdkClient = gravityRepository.sdkClient
                    val event = SlotEvent(item.content, campaign, placement)
                    // perform's completable is subscribed only after ready completes.
                    WrappedCompletable(sdkClient.ready.andThen(sdkClient.perform(SdkAction(5, event))))
                } else {
                    Completable.complete()
                }
            } else {
                Completable.complete()
            }
        }

        completable
            .subscribeOn(AppSchedulers.background)
            .subscribeBy(onError = RxThrowable.errorHandler())
            .addTo(disposables)
    }

    fun pushSlotState(
        isActive: Boolean,
        slotId: String,
        recommendationsState: GravityRecommendation
    ) {
        // The pipeline is built on the first push for a slot only; later pushes reuse it, so each
        // slot debounces on its own.
        val subject = subjectsByKey.getOrPut(slotId) {
            StateSubject<Pair<Boolean, GravityRecommendation>>().also { created ->
                created.toFlowable(BackpressureStrategy.LATEST)
                    .A(AppSchedulers.background)
                    .debounce(1, TimeUnit.SECONDS)
                    .filter(SlotStatePredicate(12))
                    .q(SlotCompletableFactory(1, this, slotId))
                    .subscribe()
                    .addTo(disposables)
            }
        }

        subject.onNext(isActive to recommendationsState)
    }

    fun requestCardholder(cardholderId: String): WrappedCompletable {
        val requestParam = RequestParam(cardholderId, "cardholderId", 1)
        // Request carries no context items.
        val pageContext = RequestContext(ContextType.OTHER, emptyList(), "OTHER")
        val completable = gravityRepository.sendRequest(listOf(requestParam), pageContext)
        return WrappedCompletable(completable)
    }

    companion object {
        @JvmStatic
        fun addProduct(interactor: GravityInteractor, model: ProductModel) {
            val productCounts = interactor.productCounts
            val savedResult = productCounts[model.article]
            val count = if (savedResult != null) 1 + savedResult.count else 1

            productCounts[model.article] = ProductCountInfo(
                article = model.article,
                count = count,
                price = model.productPrice
            )

            interactor.countSubject.onNext(productCounts)
        }
    }

}
