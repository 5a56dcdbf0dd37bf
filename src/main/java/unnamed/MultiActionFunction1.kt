/*
 * Routes each call to the branch chosen by actionId. That branch casts the captured object and the
 * input to the types it needs, then acts on them. The branches do unrelated jobs: feeding subjects
 * and emitters, starting repository loads, mapping GraphQL and coupon data into domain models,
 * building Compose modifiers, closing a web socket and passing fragment results. The instance
 * keeps no state of its own beyond its two constructor values. Any shared state a branch changes,
 * such as a subject or the interactor's productCounts, is reached through the captured object.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import ai.valdalix.gravity_sdk.models.ContextType
import android.content.Context
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.ui.Modifier
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigrationKt
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.Image
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.BaseAuthorisedProfilePresenter
import app.metro.digital.leto.metro_android.flow.stocks.coupons.data.model.CouponEntity
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.CommonCoupon
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.UnifiedCoupon
import app.metro.digital.leto.metro_android.game_web_view.view.GameWebViewFragment
import app.metro.digital.leto.metro_android.integrations.gravity.GravityCallback
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.promotions.ui.details.PromoCodeDetailsBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType
import com.google.firebase.datastorage.JavaDataStorage
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableRefCount
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import org.joda.time.DateTime

/**
 * Runs one of several small function bodies, chosen by [actionId], on the captured value.
 */
public class MultiActionFunction1(public val actionId: Int, public val capturedValue: Any?) : Function1<Any?, Any?> {
    /**
     * Each branch casts with as, so a capturedValue or input of another type throws
     * ClassCastException before any work is done. Branches run only for side effects return Unit;
     * the rest return the value or stream they build.
     */
    override fun invoke(input: Any?): Any? {
        when (actionId) {
            0 -> {
                // Forwards each input Optional into the captured flow's results subject without
                // filtering it.
                val basketFlow = capturedValue as TempBasketFlow
                basketFlow.results.onNext(input as Optional)
                return Unit
            }
            1 -> {
                val interactor = capturedValue as AuthorizationInteractor
                // The input is ignored, and the caller gets clearSession's own result rather than
                // Unit.
                return interactor.clearSession()
            }
            2 -> {
                val presenter = capturedValue as BaseAuthorisedProfilePresenter
                // The input is ignored; cards are loaded through the presenter's profileInteractor
                // and its cardsRepository.
                return presenter.profileInteractor.cardsRepository.loadCards()
            }
            3 -> {
                val dataSource = capturedValue as BasketRemoteDataSource
                val result = input as GraphQLResult
                // Null data, a null basket or null content all give an empty Option, and only
                // non-null content reaches basketMapper.
                val content = (result.data as BasketQuery.Data?)?.basket?.content
                return Option.ofNullable(content?.let { dataSource.basketMapper.map(it) })
            }
            4 -> {
                val presenter = capturedValue as CategoriesPresenter
                return presenter.categoriesInteractor.refresh()
            }
            5 -> {
                val subject = capturedValue as PublishSubject<ShoppingListState>
                // A clear event gives Completed. An error keeps a ShoppingListException as it is
                // and replaces any other error with UnknownShoppingListException. A refresh event
                // gives no state.
                val state = when (val event = input as Determinate) {
                    is Determinate.ClearEvent -> ShoppingListState.Completed
                    is Determinate.ErrorEvent -> ShoppingListState.ErrorOccurred((event.error as? ShoppingListException) ?: UnknownShoppingListException(), null)
                    is Determinate.RefreshEvent -> null
                }
                // Only non-null states are emitted, so refresh events never reach subscribers.
                if (state != null) subject.onNext(state)
                return Unit
            }
            6 -> {
                // The captured Double is narrowed to Float before it reaches the modifier call, so
                // precision beyond Float is lost.
                val size = capturedValue as Double
                val modifier = input as Modifier
                return o.m(modifier, size.toFloat())
            }
            7 -> {
                val target = capturedValue as ViewInfo
                val item = input as ViewInfo
                // Gives true only for an item with the captured contentId that is not visible. For
                // example, the same id with isVisible true gives false.
                return item.contentId == target.contentId && !item.isVisible
            }
            8 -> {
                val useCase = capturedValue as CreditCardCouponsUseCase
                val bonuses = input as CreditCardBonuses
                // Bonuses are loaded by the input's cardholderId, not by anything stored in the
                // use case.
                return useCase.repository.loadBonuses(bonuses.cardholderId)
            }
            9 -> {
                val coupons = input as List<CouponEntity>
                // The list is sorted with CouponOrdering(0) before mapping, so the output keeps
                // that order. Each entity becomes a UnifiedCoupon when isUnified is set and a
                // CommonCoupon otherwise.
                return coupons.sortedWith(CouponOrdering(0)).map { entity ->
                    val active = NullSafety.orFalse(entity.active?.let { it != 0 })
                    // Missing texts and lists default to empty values, and a missing image URL is
                    // wrapped as Image of an empty string.
                    val longDescription = entity.longDescription ?: ""
                    val fullAvailabilityRule = entity.fullAvailabilityRule ?: emptyList()
                    if (entity.isUnified) {
                        // Unified coupons use the title as the code and take their conditions and
                        // partner name from the unified fields.
                        UnifiedCoupon(
                            id = entity.id,
                            code = entity.title,
                            activationStatus = entity.activationStatus,
                            deliveryType = entity.deliveryType,
                            active = active,
                            longDescription = longDescription,
                            fullAvailabilityRule = fullAvailabilityRule,
                            imageUrl = Image(entity.imageUrl ?: ""),
                            partnerName = entity.partnerName ?: "",
                            conditions = entity.unifiedConditions ?: "",
                            partnerLogoUrl = Image(entity.partnerLogoUrl ?: "")
                        )
                    } else {
                        // Common coupons use the title as the name and add discount, purchase
                        // limit and online-only values, with the last two passed through
                        // NullSafety helpers.
                        CommonCoupon(
                            id = entity.id,
                            name = entity.title,
                            active = active,
                            longDescription = longDescription,
                            activationStatus = entity.activationStatus,
                            deliveryType = entity.deliveryType,
                            fullAvailabilityRule = fullAvailabilityRule,
                            discount = entity.discount,
                            imageUrl = Image(entity.imageUrl ?: ""),
                            partnerLogoUrl = Image(entity.partnerLogoUrl ?: ""),
                            conditions = entity.conditions ?: "",
                            purchaseLimitEnabled = NullSafety.orZero(entity.purchaseLimit),
                            activeOnlyOnline = NullSafety.orFalse(entity.onlineOnly)
                        )
                    }
                }
            }
            10 -> {
                val socket = capturedValue as WebSocket
                // Closes with status 1001, which the WebSocket protocol defines as going away, and
                // gives no reason text.
                socket.close(1001, null)
                return Unit
            }
            11 -> {
                val owner = capturedValue as ObservableOwner
                val index = input as Int
                // The input index selects which observation of the owner's source is adapted and
                // returned.
                return ResultAdapter.adapt(owner.source.observe(index))
            }
            12 -> {
                val text = input as String
                // Address details longer than 255 characters are rejected
                val validation = if (text.length <= 255) ValidationResult.Valid else ValidationResult.Invalid<Any>()
                // Empty text has length 0 and is Valid; exactly 255 characters is also Valid, and
                // 256 is Invalid.
                return Flowable.s(validation)
            }
            13 -> {
                val callbacks = capturedValue as WebContentBlock.Callbacks
                val url = input as String
                // The URL callback is optional, but the branch returns true whether or not one is
                // set.
                callbacks.onUrlClicked?.invoke(url)
                return true
            }
            14 -> {
                val fragment = capturedValue as GameWebViewFragment
                val callback = input as BackPressedCallback
                // The callback is disabled before goBackOrExit runs, so it stays off from then on.
                callback.isEnabled = false
                fragment.goBackOrExit()
                return Unit
            }
            15 -> {
                val padding = capturedValue as IntPadding
                val modifier = input as Modifier
                // The integer paddings are converted to Float and passed in the order start, top,
                // end, bottom.
                return PaddingKt.i(modifier, padding.start.toFloat(), padding.top.toFloat(), padding.end.toFloat(), padding.bottom.toFloat())
            }
            16 -> {
                val interactor = capturedValue as GravityInteractor
                // Only the second element of each pair is used; the first is ignored.
                val products = (input as List<Pair<*, *>>).map { it.second as ProductCountInfo }
                // The interactor's shared productCounts is emptied on every call, before the new
                // cart is built.
                interactor.productCounts.clear()
                val repository = interactor.gravityRepository
                val items = products.map { productCount ->
                    val count = productCount.count
                    // Line total rounded to two decimals
                    val total = Rounding.round(productCount.price * count.toFloat() * 100.0) / 100.0
                    // For example, price 2.5 and count 4 give 2.5 × 4 × 100 = 1000.0, which gives
                    // a total of 10.0. The article is sent as a string.
                    GravityCartItem(total, count, productCount.article.toString())
                }
                // The cart is sent with context type CART, an empty list and the fixed label
                // "OTHER".
                return WrappedCompletable(
                    repository.updateCart(items, ai.valdalix.gravity_sdk.models.RequestContext(ContextType.CART, emptyList(), "OTHER"))
                )
            }
            17 -> {
                val callback = capturedValue as GravityCallback
                // Forwards the incoming throwable to the callback's emitter as an error; nothing
                // is emitted on success here.
                callback.emitter.onError(input as Throwable)
                return Unit
            }
            18 -> {
                val fragment = capturedValue as HubFragment
                val product = input as ProductModel
                // The product always opens as SPECIAL_PRODUCT, with a fixed title string and
                // SliderType.Default.
                fragment.getPresenter().openProduct(product, HubProductType.SPECIAL_PRODUCT, "Спецпредложения", SliderType.Default)
                return Unit
            }
            19 -> {
                val cardholderResult = capturedValue as CardholderResult
                val cardholder = input as CardholderModel
                // Pairs the same captured result with each incoming cardholder.
                return Pair(cardholderResult, cardholder)
            }
            20 -> {
                val storage = capturedValue as JavaDataStorage
                val context = input as Context
                val keys = SharedPreferencesMigrationKt.a
                // Returns a one-element list holding a SharedPreferencesMigration built for the
                // given context and the storage's a_4 value.
                return Lists.of(
                    SharedPreferencesMigration(context, storage.a_4, SharedPreferencesMigrationKt.b(keys), SharedPreferencesMigrationKt.a())
                )
            }
            21 -> {
                val activity = capturedValue as MainActivity
                val event = input as ActivityEvent
                val presenter = activity.getPresenter()
                val store = presenter.store
                // Wraps the activity event in ActivityEventMessage and dispatches it to the
                // presenter's store.
                store.dispatch(ActivityEventMessage(event))
                return Unit
            }
            22 -> {
                val presenter = capturedValue as MetropolisPresenter
                // Only the pair's second element is used; its fromDate and toDate form the history
                // request.
                val tab = (input as Pair<*, *>).second as MetropolisTab
                val repository = presenter.interactor.repository
                val dataSource = repository.remoteDataSource
                val single = dataSource.api.getMetropolisHistory(MetropolisHistoryRequest(tab.fromDate, tab.toDate))
                    .k(dataSource.schedulers.io())
                    .l(30L, TimeUnit.SECONDS)
                // An empty history is used when the request fails
                val withFallback = single.h(MetropolisHistoryResponse("", "", 0, false, "", false, emptyList()))
                // The fallback-backed single is wrapped with IndexedRxFunction(13,
                // IndexedLambda(9, repository)) before it is returned through AssemblyHooks.
                return AssemblyHooks.onAssembly(
                    io.reactivex.internal.operators.single.a(withFallback, IndexedRxFunction(13, IndexedLambda(9, repository)))
                )
            }
            23 -> {
                val response = input as OrderQuery.Data?
                val order = response?.orders?.items?.firstOrNull() ?: return None
                // An order without a price also gives None, even when its other fields are
                // present.
                val price = order.price ?: return None
                val total = price.total
                val orderType = OrderMappers.toOrderType(order.type)
                val deliverySlot = order.delivery?.slot
                // A delivery slot takes precedence. A pickup slot is used only when there is no
                // delivery, and with neither the interval is null.
                val interval = if (deliverySlot != null) {
                    TimeInterval(DateTime(deliverySlot.from), DateTime(deliverySlot.to))
                } else {
                    order.pickup?.let { TimeInterval(DateTime(it.slot.from), DateTime(it.slot.to)) }
                }
                val statuses = order.status
                return Option.ofNullable(
                    LastOrder(
                        order.id,
                        total,
                        orderType,
                        interval,
                        OrderMappers.toOrderStatus(statuses.orderStatus),
                        OrderMappers.toDeliveryStatus(statuses.deliveryStatus)
                    )
                )
            }
            24 -> {
                val fragment = capturedValue as PromoCodeDetailsBottomSheetDialogFragment
                val url = input as String
                // The sheet is dismissed first. The optional products callback then gets the URL,
                // and finally the URL is put in a bundle under "EXTRA_URL" and sent to the parent
                // fragment manager with "PromoCodeDetails_ToProducts".
                fragment.dismiss()
                fragment.onProductsClick?.invoke(url)
                fragment.getParentFragmentManager().g0(Bundles.of(Pair("EXTRA_URL", url)), "PromoCodeDetails_ToProducts")
                return Unit
            }
            else -> {
                // Any other actionId ignores the input and returns the captured value cast to
                // FlowableRefCount.
                return capturedValue as FlowableRefCount<*>
            }
        }
    }
}
