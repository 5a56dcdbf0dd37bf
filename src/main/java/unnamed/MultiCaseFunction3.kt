/*
 * Implements one Function1 whose behaviour is picked by caseId. Each instance pairs a case number
 * with one captured object, and invoke casts both that object and its argument to the types the
 * chosen branch expects. Branches handle layout placement, presenter callbacks, basket and profile
 * effect handling, and repository calls that return Rx Single, Completable or Observable values.
 * Other branches map query data and build a player view. Side-effect-only branches return Unit and
 * the rest return a computed value or stream. A caseId outside 0 to 21 falls to the final branch,
 * which returns captured as a Long.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import android.content.Context
import androidx.compose.foundation.layout.o
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotlineScreen
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileEffectHandler
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileScreenFeature
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileScreenMessage
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.BaseAuthorisedProfilePresenter
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendPresenter
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffect
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketEffectHandler
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OfflineOrdersDataSource
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import www.metro.com.R

/**
 * The caller must build each instance with a caseId and captured value that match. For example,
 * caseId 13 needs an ExoPlayer and caseId 10 needs a PrePermissionType, or the first cast throws
 * ClassCastException.
 */
internal class MultiCaseFunction3(
    val caseId: Int,
    val captured: Any
) : Function1<Any?, Any?> {
    /**
     * p1 is untyped and every branch casts it without a check. A wrong argument type fails with
     * ClassCastException, and for generic casts such as Optional<OrderDraftAddress> or
     * List<String> only the outer type is checked at runtime.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Passes the captured Placeable and two zero arguments to the scope's g helper.
                val placeable = captured as Placeable
                Placeable.PlacementScope.g(p1 as Placeable.PlacementScope, placeable, 0, 0)
                return Unit
            }

            1 -> {
                val shopInfoRepository = captured as ShopInfoRepository
                // A basket address counts only when it has a non-null storeId. An empty Optional
                // or a null storeId both leave addressInBasket null.
                val addressInBasket = (p1 as Optional<OrderDraftAddress>).value?.let { orderDraftAddress ->
                    orderDraftAddress.storeId?.let {
                        AddressState.AddressInBasket(orderDraftAddress)
                    }
                }
                // With a basket address the Single emits it at once. Otherwise the selected shop
                // is read from storage and wrapped as AddressState.SelectedShop, so storage is
                // read only as a fallback.
                return addressInBasket?.let { Single.just(addressInBasket) }
                    ?: shopInfoRepository.storage.getSingle(StorageKey.SelectedShop)
                        .map { shop -> AddressState.SelectedShop(shop) }
            }

            2 -> {
                val presenter = captured as BaseAuthorisedProfilePresenter
                // The Int argument is only cast and never read. The branch emits 0 on the counter
                // subject and then opens the hotline screen.
                p1 as Int
                presenter.counterSubject.onNext(0)
                presenter.viewState.showHotline(HotlineScreen.Open)
                return Unit
            }

            3 -> {
                val basePreLoginPresenter = captured as BasePreLoginPresenter
                val cardholder = p1 as Cardholder
                basePreLoginPresenter.apply {
                    // Takes only the first user emission, loading on the io scheduler and
                    // delivering on ui. The success callback is empty, so this subscription only
                    // routes errors to errorHandler.
                    val userSingle = userRepository.observeUser()
                        .firstOrError()
                        .subscribeOn(schedulers().io())
                        .observeOn(schedulers().ui())
                    val errorHandler = RxThrowable.createFor(errorChecker())
                    userSingle.subscribe({ }, { errorHandler(it) }).addTo(disposables())
                    // The login event is dispatched right away, whether or not the user load above
                    // succeeds. A company cardholder is tagged b2b and any other cardholder b2c.
                    if (trackLoginType) {
                        eventBus.tracker.dispatcher.dispatch(
                            LoginEvent(if (cardholder.isCompany) "b2b" else "b2c")
                        )
                    }
                }
                return Unit
            }

            4 -> {
                val presenter = captured as BringAFriendPresenter
                // The Throwable is not inspected; any failure just turns progress off.
                p1 as Throwable
                presenter.viewState.showProgress(false)
                return Unit
            }

            5 -> {
                return with(captured as BasketEffectHandler) {
                    // Each BasketEffect subtype maps to one interactor or source call converted
                    // with toEffect. The when is an expression, so the chosen branch's effect is
                    // what invoke returns.
                    when (val listenAction = p1 as BasketEffect) {
                        is BasketEffect.ChangeProductCount -> {
                            productsCountInteractor.createCountUpdate(
                                listenAction.article,
                                listenAction.price,
                                listenAction.count
                            ).toEffect()
                        }

                        is BasketEffect.CreateBasket -> {
                            basketInteractor.addToBasket(listenAction.addressInfo).toEffect()
                        }

                        is BasketEffect.MergeBaskets -> {
                            basketInteractor.loadBasket().toEffect()
                        }

                        is BasketEffect.RetryUpdatingProductsInBasket -> {
                            // fetchBasket is wrapped in Completable.fromAction, so it runs only
                            // when the resulting effect is subscribed, not when this branch
                            // executes.
                            productsCountInteractor.let { interactor ->
                                Completable.fromAction {
                                    interactor.fetchBasket()
                                }.toEffect()
                            }
                        }

                        is BasketEffect.DisableOrderTopUpMode -> {
                            orderTopUpSource.states().toEffect()
                        }
                    }
                }
            }

            6 -> {
                val dataSource = captured as PromoAccountDataSource
                // The pair is destructured and its email is the key passed to cache.fetch, whose
                // result is returned as is.
                val customerPromoAccount =
                    (p1 as Pair<String, Int>).let { (email, tenantId) ->
                        dataSource.cache.fetch(email)
                    }
                return customerPromoAccount
            }

            7 -> {
                // The captured Double is narrowed to Float before being passed, with the argument,
                // to o.m.
                val f = captured as Double
                return o.m(p1 as androidx.compose.ui.c, f.toFloat())
            }

            8 -> {
                // A null LifecycleSource or null lifecycle skips registration. Otherwise
                // trackScreen runs on every ON_RESUME event the lifecycle reports, not only the
                // first.
                val screenTracker = captured as ScreenTracker
                (p1 as LifecycleSource?)?.lifecycle?.let { lifecycle ->
                    lifecycle.doOnEvent { event ->
                        if (event == Lifecycle.Event.ON_RESUME) {
                            screenTracker.trackScreen()
                        }
                    }
                }
                return Unit
            }

            9 -> {
                return with(captured as MetropolisPresenter) {
                    // The pair holds the subscription resource first and the catalog second. Items
                    // are built from the catalog, then passed with the resource to
                    // applySubscription, whose result is returned.
                    val list = (p1 as Pair<Resource<*>, MetropolisCatalog>)
                    val (subscriptionInfo, catalog) = list
                    val items = choiceMapper.toItems(catalog)
                    choiceMapper.applySubscription(items, subscriptionInfo)
                }
            }

            10 -> {
                val pt = captured as PrePermissionType
                val enabledPermissions = p1 as List<String>
                // True only when some enabled permission string equals pt's enum constant name
                // exactly; an empty list gives false.
                return enabledPermissions.isNotEmpty() && enabledPermissions.any { it == pt.name }
            }

            11 -> {
                captured as OfflineOrdersDataSource
                // Null data, history or order list yields null. Null orders are dropped and orders
                // without totals are skipped, and an empty result becomes null too, so callers get
                // either null or a non-empty list.
                return (p1 as GetOfflineOrdersListQuery.Data?)?.offlineOrderHistory?.orders?.filterNotNull()?.mapNotNull {
                    // The id is invoiceId via toString. An unparseable createdAt gives a null date
                    // instead of throwing, because DateTime.parse is wrapped in runCatching.
                    it.totals?.let { totals ->
                        NamedEntity(
                            id = it.invoiceId.toString(),
                            date = runCatching { DateTime.parse(it.createdAt) }.getOrNull(),
                            totalPrice = totals.totalAmount.toLong(),
                            totalProducts = ProductPlacementRepository.toCount(totals.productsCount)
                        )
                    }
                }?.ifEmpty { null }
            }

            12 -> {
                val item = captured as SwitchSettingItem
                val isEnabled = p1 as Boolean
                // Forwards the new checked state straight to the item's callback; nothing is
                // stored on the item here.
                item.callbacks.onCheckedChange(isEnabled)
                return Unit
            }

            13 -> {
                val exoPlayer = captured as ExoPlayer
                val context = p1 as Context
                // Builds a new PlayerView on each call with a white shutter background and no
                // playback controls. The captured player is attached, so every view made by one
                // instance shares the same ExoPlayer.
                return PlayerView(context).apply {
                    setShutterBackgroundColor(
                        context.getColor(
                            R.color.white
                        )
                    )
                    useController = false
                    this.player = exoPlayer
                }
            }

            14 -> {
                val productsCountInteractor = captured as ProductsCountInteractor
                productsCountInteractor.run {
                    // The list contents are never read; any list triggers emitting
                    // Resource.Empty(0) on basketResultRelay.
                    p1 as List<*>
                    basketResultRelay.onNext(Resource.Empty(0))
                }
                return Unit
            }

            15 -> {
                val fr = captured as ProductsListingFragment
                // Gives the index of the first SkeletonPlaceholder among the adapter items, or -1
                // when there is none.
                return fr.presenterProperties.value.adapter.items.indexOfFirst { it is SkeletonPlaceholder }
            }

            16 -> {
                return with(captured as ProfileEffectHandler) {
                    // CardFlowCancel yields an empty Observable, so no message follows.
                    // CardFlowStart chains the cardholder lookup, virtual card load and save, then
                    // emits one OpenVirtualCardPayment message.
                    when (val listenAction = p1 as ProfileScreenFeature.Effect) {
                        is ProfileScreenFeature.Effect.CardFlowCancel -> {
                            Observable.empty<Any>()
                        }

                        is ProfileScreenFeature.Effect.CardFlowStart -> {
                            with(cardStore) {
                                val card = listenAction.card
                                // Each step runs only after the previous one succeeds. An error in
                                // lookup, load or save ends the chain with that error, and no
                                // message is produced.
                                repository.getCardholderId(card.cardholderId).flatMap { cardholder ->
                                    loadVirtualCard(card, cardholder)
                                }.flatMapCompletable { virtualCard ->
                                    saveVirtualCard(card, virtualCard)
                                }.toSingle {
                                    // toSingle turns the save Completable into a Single of Unit,
                                    // so the following map can emit the message once saving
                                    // completes.
                                    Unit
                                }.observeOnUI().map {
                                    ProfileScreenMessage.OpenVirtualCardPayment(listenAction.card)
                                }
                            }
                        }
                    }
                }
            }

            17 -> {
                with(captured as Function1<Any?, Completable>) {
                    p1 as Any
                    val onResult = p1
                    // Runs the captured function on p1 and then emits p1 itself, so the Single
                    // yields the original input only after that Completable completes. An error
                    // from the Completable passes through instead, and a null p1 fails the
                    // non-null cast.
                    return invoke(p1).andThen(Single.just(onResult))
                }
            }

            18 -> {
                val presenter = captured as ReplaceOldNumberInputPresenter
                val cardholder = p1 as Cardholder
                // onCardholderUpdated runs only after the update completes successfully. On error
                // it is skipped and the error reaches the subscriber.
                return presenter.userRepository.update(cardholder).doOnComplete {
                    presenter.onCardholderUpdated(cardholder)
                }
            }

            19 -> {
                val output = p1 as ShoppingListEvent
                val relay = captured as PublishSubject<Any>
                // Started and Failed are mapped to messages and pushed into the captured subject.
                // Finished maps to null, so nothing is emitted for it.
                when (output) {
                    is ShoppingListEvent.Started -> {
                        ShoppingListMessage.Started
                    }
                    is ShoppingListEvent.Failed -> {
                        // A cause that is not a ShoppingListException, including a null cause, is
                        // replaced by UnknownShoppingListException.
                        ShoppingListMessage.ErrorOccurred(
                            output.cause as? ShoppingListException ?: UnknownShoppingListException(),
                            null
                        )
                    }
                    is ShoppingListEvent.Finished -> {
                        null
                    }
                }?.let { relay.onNext(it) }
                return Unit
            }

            20 -> {
                val pushTokenRepository = captured as PushTokenRepository
                val output = p1 as Optional<String>
                // With a token present, sendToken runs on subscription, and the stored push token
                // is removed only after sendToken returns without throwing. An empty Optional
                // completes at once and leaves storage untouched.
                return output.value?.let { token ->
                    Completable.fromAction { pushTokenRepository.sendToken(token) }
                        .andThen(pushTokenRepository.storage.remove(StorageKey.PushToken.key))
                } ?: Completable.complete()
            }

            21 -> {
                val deviceInfoRepository = captured as DeviceInfoRepository
                // Wraps the UserMobileDevice argument in a DeviceInfoRequest and returns the API
                // call's result directly.
                return deviceInfoRepository.api.sendDeviceInfo(DeviceInfoRequest(p1 as UserMobileDevice))
            }

            else -> {
                // Reached for every caseId outside 0 to 21. Here p1 is ignored, and captured must
                // be a Long or the cast throws.
                val timeout = captured
                return timeout as Long
            }
        }
    }
}
