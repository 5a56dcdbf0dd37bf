/*
 * Turns each home-hub HubAction into the Observable that carries out its effect, using one or a
 * few dependencies held by HubCommandHandler. Most query-style actions take a Single, Flowable or
 * API call, convert it to an Observable and map every value into the matching HubActionResult
 * subtype. Most command-style actions convert a Completable and emit no result value. A few
 * branches touch shared state while invoke itself runs: StopSessionTimer stops the session timer
 * and RemoveAddress pushes None into the selected-address subject before anything is subscribed.
 * Other work, such as starting the session timer, waits until the returned Observable is
 * subscribed.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import android.os.Build

import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.products.domain.ProductFilters
import app.metro.digital.leto.metro_android.stories.StoriesTags

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.single.SingleFlatMap

import java.util.concurrent.TimeUnit

import unnamed.ActionCompletable
import unnamed.CompletableWrapper
import unnamed.MaybeSingle
import unnamed.None
import unnamed.OptionalInput
import unnamed.PopularCategoriesQuery
import unnamed.PreferenceKeys
import unnamed.PreviouslyPurchasedProductsQuery
import unnamed.RecommendationSource
import unnamed.Some
import unnamed.SubscribeRequest
import unnamed.UserMobileDevice
import unnamed.apiToObservable
import unnamed.completableToObservable
import unnamed.flowableToObservable
import unnamed.orDefault
import unnamed.sdkSingleToObservable
import unnamed.singleToObservable
import unnamed.toOption
import unnamed.withDefault

/**
 * Implements Function1 so an instance can be passed wherever a plain (HubAction) -> Observable
 * function is expected. The handler is the only state it holds, and it is shared by every call.
 */
class HubCommandDispatcher(
        @JvmField val handler: HubCommandHandler
) : Function1<HubAction, Observable<*>> {

    /**
     * Builds and returns a fresh Observable for one action. Apart from the eager steps in the
     * StopSessionTimer and RemoveAddress branches, nothing runs until the caller subscribes. Each
     * subscription repeats the underlying repository or API call.
     */
    override fun invoke(action: HubAction): Observable<*> {
        // Handler fields are copied into locals once per call so the branches below read shorter.
        // They are the same objects the handler exposes, so there is no separate state.
        val retailRocketInteractor = handler.retailRocketInteractor
        val localItemsInteractor = handler.localItemsInteractor
        val sessionTimer = handler.sessionTimer
        val couponsInteractor = handler.couponsInteractor
        val appRatingInteractor = handler.appRatingInteractor
        val appConfigRepository = handler.appConfigRepository
        val addressInteractor = handler.addressInteractor
        val basketInteractor = handler.basketInteractor
        val recommendationsInteractor = handler.recommendationsInteractor
        val bannersRepository = handler.bannersRepository
        val productsCountInteractor = handler.productsCountInteractor
        val blackFridayInteractor = handler.blackFridayInteractor
        val cardsRepository = handler.cardsRepository
        val userInteractor = handler.userInteractor
        val deviceInfoRepository = handler.deviceInfoRepository
        val userRepository = handler.userRepository
        // The when is used as an expression without an else branch, so the compiler requires a
        // branch for every HubAction case. Adding a new action type means adding a branch here.
        return when (action) {
            is HubAction.ChangeProductCount ->
                    completableToObservable(
                            productsCountInteractor.changeProductCount(
                                    action.productId,
                                    action.source,
                                    action.count
                            )
                    )

            is HubAction.GetBasketInfo ->
                    singleToObservable(handler.basketInfoRepository.getBasketInfo())
                            .map { HubActionResult.BasketInfo(it) }

            is HubAction.CreateBasket ->
                    completableToObservable(basketInteractor.createBasket(action.params))

            is HubAction.RefreshBasket -> completableToObservable(basketInteractor.refresh())

            is HubAction.GetProductSliders ->
                    flowableToObservable(
                            handler.productSlidersRepository.getSliders(null, action.storeId)
                    )
                            .map { HubActionResult.ProductSliders(it) }

            is HubAction.GetUserAuthorizationStatus ->
                    flowableToObservable(userRepository.userPreferences.getAuthorizationStatus())
                            .map { HubActionResult.UserAuthorizationStatus(it) }

            is HubAction.GetBanners ->
                    flowableToObservable(bannersRepository.getBanners(action.storeId.toInt()))
                            .map { HubActionResult.Banners(it) }

            is HubAction.HideOutStoreBasketNotification ->
                    completableToObservable(
                            ActionCompletable {
                                // The call sits inside a lambda instead of being made directly, so
                                // hiding the notification does not happen while invoke runs.
                                productsCountInteractor.hideOutStoreBasketNotification()
                            }
                    )

            is HubAction.UpdateLocalOrderDraftAddress ->
                    completableToObservable(
                            addressInteractor.updateOrderDraftAddress(action.address, null)
                    )

            is HubAction.GetServiceAdventInfo ->
                    singleToObservable(appConfigRepository.getServiceAdventInfo())
                            .map { HubActionResult.ServiceAdventInfo(it) }

            is HubAction.ResetHubState -> completableToObservable(bannersRepository.clearCache())

            is HubAction.GetAdventTimeBlockerExpiredInfo ->
                    singleToObservable(bannersRepository.getAdventTimeBlockerExpiredInfo())
                            .map { HubActionResult.AdventTimeBlockerExpiredInfo(it) }

            is HubAction.GetIsUserAuthorised ->
                    singleToObservable(handler.authorizationRepository.isUserAuthorised())
                            .map { HubActionResult.IsUserAuthorised(it) }

            is HubAction.SendDeviceInfo -> {
                // The device payload pairs a fixed app-version literal with Build.MODEL, the
                // hardware model string reported by Android. The same literal is written under
                // LAST_SENT_DEVICE_INFO by SaveDeviceInfoWasSent, so the two literals must stay
                // identical for GetDeviceInfoWasSent to match.
                val device =
                        Single.just(UserMobileDevice(appVersion = "7.9.0", device = Build.MODEL))
                // The repository send is chained after the ready-made device Single. The request
                // is therefore issued per subscription, and its response is wrapped as
                // DeviceInfoSent.
                singleToObservable(
                        SingleFlatMap(device) { deviceInfoRepository.sendDeviceInfo(it) }
                )
                        .map { HubActionResult.DeviceInfoSent(it) }
            }

            is HubAction.SaveDeviceInfoWasSent ->
                    completableToObservable(
                            deviceInfoRepository.localStorage.preferences.putString(
                                    PreferenceKeys.LAST_SENT_DEVICE_INFO.key,
                                    "7.9.0"
                            )
                    )

            is HubAction.GetDeviceInfoWasSent ->
                    singleToObservable(
                            withDefault(
                                    deviceInfoRepository.localStorage.preferences.getString(
                                            PreferenceKeys.LAST_SENT_DEVICE_INFO.key
                                    ),
                                    ""
                            )
                    )
                            .map { HubActionResult.DeviceInfoWasSent(it) }

            is HubAction.GetCurrentOrder ->
                    flowableToObservable(handler.currentOrderRepository.getCurrentOrder(action.takeCount))
                            .map { HubActionResult.CurrentOrder(it) }

            is HubAction.GetAppRatingState ->
                    singleToObservable(appRatingInteractor.getRatingState())
                            .map { HubActionResult.AppRatingState(it) }

            is HubAction.ProcessRatingOnMainScreenLoad -> {
                // Counts only orders that are both Completed and Delivered. For example, with
                // three orders of Completed/Delivered, Completed/other and other/Delivered, the
                // count is 1.
                val completedOrders = action.recentOrders.count {
                    it.orderStatus == OrderStatus.Completed &&
                            it.deliveryStatus == DeliveryStatus.Delivered
                }
                // Only the count reaches the rating interactor, never the order list itself.
                completableToObservable(appRatingInteractor.processCompletedOrders(completedOrders))
            }

            is HubAction.CheckParticipationBringFriend ->
                    singleToObservable(userRepository.checkParticipationBringFriend(action.cardNumber))
                            .map { HubActionResult.ParticipationBringFriend(it) }

            is HubAction.UpdateNotificationBanner ->
                    singleToObservable(userInteractor.repository.api.hideNotificationBanner())
                            .map { HubActionResult.NotificationBannerUpdated(it) }

            is HubAction.GetActiveCardQr ->
                    flowableToObservable(cardsRepository.getActiveCardQr())
                            .map { HubActionResult.ActiveCardQr(it) }

            is HubAction.UpdateCoupons ->
                    completableToObservable(
                            couponsInteractor.repository.updateCoupons(action.cardHolderId)
                    )

            is HubAction.GetActiveCardWithBonusesUpdates ->
                    flowableToObservable(cardsRepository.getActiveCardWithBonusesUpdates())
                            .map { HubActionResult.ActiveCardWithBonuses(it) }

            is HubAction.GetAndUpdateCardProfile ->
                    singleToObservable(cardsRepository.getAndUpdateCardProfile())
                            .map { HubActionResult.CardProfileUpdated(it) }

            is HubAction.ReloadHub ->
                    CompletableWrapper(ActionCompletable { handler.reloadHub(action) })
                            .toObservable<Any>()

            is HubAction.StartSessionTimer -> {
                // If the timer already reports an active run, an empty Observable is returned. It
                // completes without emitting, so no second SessionTimerFinished is produced.
                if (sessionTimer.activeCount() > 0) {
                    return Observable.empty<Any>()
                }
                // Emits once after 60 seconds and maps that tick to SessionTimerFinished. start()
                // runs in doOnSubscribe, so activeCount only rises once the returned Observable is
                // subscribed, not when invoke returns.
                Observable.timer(60L, TimeUnit.SECONDS)
                        .doOnSubscribe { handler.sessionTimer.start() }
                        .map { HubActionResult.SessionTimerFinished }
            }

            is HubAction.StopSessionTimer -> {
                // Stopping happens immediately during invoke. The empty Observable returned next
                // only completes and carries no result.
                sessionTimer.stop()
                Observable.empty<Any>()
            }

            is HubAction.UpdateStoriesInfo -> {
                // The tag list and card-holder id below are built from the action's snapshot
                // values, not re-read from repositories.
                val storiesInteractor = handler.storiesInteractor
                val user = action.userInfo
                val activeCard = action.activeCard
                val alcoguruStatus = action.alcoguruStatus
                val storeId = action.storeId
                // Example: storeId 12, a company user with userType "gold", an active card holding
                // the metro_bonus promo, and a known alcoguru status of false. The resulting list
                // is TRADECENTER.value+"12", B2B.value, "gold", "metroBonusParticipant",
                // "isNotAlcoclubParticipant".
                val tags = buildList {
                    // The store tag is always present and always first, whatever else is known
                    // about the user.
                    add(StoriesTags.TRADECENTER.value + storeId)
                    if (user is Some) {
                        // The B2B or B2C tag is chosen by isCompany and is added only when user
                        // info is present.
                        add((if (user.value.isCompany) StoriesTags.B2B else StoriesTags.B2C).value)
                        // A user type is appended as its own tag only when it is non-null and not
                        // blank.
                        user.value.userType?.takeUnless { it.isBlank() }?.let { add(it) }
                    }
                    // The promo code must match the literal exactly. Any other promo, or a missing
                    // active card, adds no bonus tag.
                    if (activeCard is Some &&
                            activeCard.value.promoParticipations.any { it.promo == "metro_bonus" }
                    ) {
                        add("metroBonusParticipant")
                    }
                    // Three-way choice: a known true or false each adds its own tag, while an
                    // unknown status adds none.
                    when (alcoguruStatus.orNull()) {
                        true -> add("isAlcoclubParticipant")
                        false -> add("isNotAlcoclubParticipant")
                        null -> Unit
                    }
                }
                // The card-holder id comes from the user when present. With no user the option is
                // None.
                val cardHolderIdOption = when (user) {
                    is Some -> user.value.cardHolderId.toOption()
                    is None -> None
                }
                // The default keeps the API call going for users without an id rather than
                // skipping the stories update.
                val cardHolderId = cardHolderIdOption.orDefault("")
                val storiesRepository = storiesInteractor.repository
                apiToObservable(storiesRepository.api.updateStoriesInfo(tags, cardHolderId))
                        .map { HubActionResult.StoriesInfoUpdated(it) }
            }

            is HubAction.GetNeedHideInviteFriendButton ->
                    singleToObservable(userRepository.userPreferences.getNeedHideInviteFriendButton())
                            .map { HubActionResult.NeedHideInviteFriendButton(it) }

            is HubAction.GetBlackFridayServiceSettings -> {
                // Both sources are requested here and combined by the zip below.
                val serviceSettings = blackFridayInteractor.settingsRepository.getServiceSettings()
                val isSubscribed = blackFridayInteractor.subscriptionStorage.isSubscribed()
                // zip waits for both Singles and emits one (settings, subscribed) pair. An error
                // from either one fails the combined result.
                singleToObservable(
                        Single.zip(
                                serviceSettings,
                                isSubscribed,
                                BiFunction { settings, subscribed -> settings to subscribed }
                        )
                )
                        .map { HubActionResult.BlackFridayServiceSettings(it) }
            }

            is HubAction.StartBlackFridayTimer ->
                    flowableToObservable(blackFridayInteractor.startTimer(action.endDate))
                            .map { HubActionResult.BlackFridayTimer(it) }

            is HubAction.FetchPopularCategories -> {
                val popularCategoriesRepository = handler.popularCategoriesRepository
                // The query is keyed only by store id. Each emitted query result is turned into
                // categories by the repository's mapCategories before being wrapped as
                // PopularCategories.
                val query = PopularCategoriesQuery(action.storeId)
                val categories = popularCategoriesRepository.apolloClient.query(query)
                flowableToObservable(
                        io.reactivex.internal.operators.flowable.b(categories) {
                            popularCategoriesRepository.mapCategories(it)
                        }
                )
                        .map { HubActionResult.PopularCategories(it) }
            }

            is HubAction.RefreshHub ->
                    completableToObservable(ActionCompletable { handler.refreshHub() })

            is HubAction.CheckB2bAvailability ->
                    flowableToObservable(userInteractor.checkB2bAvailability())
                            .map { HubActionResult.B2bAvailability(it) }

            is HubAction.UpdateNeedHideInviteFriendButton ->
                    completableToObservable(
                            userRepository.userPreferences.setNeedHideInviteFriendButton(action.needHide)
                    )

            is HubAction.GetUserInfoUpdates ->
                    flowableToObservable(userInteractor.getUserInfoUpdates())
                            .map { HubActionResult.UserInfoUpdates(it) }

            is HubAction.GetNotificationBannerInfo ->
                    singleToObservable(userInteractor.repository.api.getNotificationBannerInfo())
                            .map { HubActionResult.NotificationBannerInfo(it) }

            is HubAction.GetOrderLimits ->
                    singleToObservable(
                            handler.orderLimitsRepository.getOrderLimits(action.storeId, action.addressId)
                    )
                            .map { HubActionResult.OrderLimits(it) }

            is HubAction.SaveLocalItem -> {
                val item = action.item
                // The item is captured before the lambda, and saving happens only when the
                // completable runs, not during invoke.
                completableToObservable(ActionCompletable { localItemsInteractor.save(item) })
            }

            is HubAction.ClearLocalItems -> completableToObservable(localItemsInteractor.clear())

            is HubAction.GetBonusCount ->
                    singleToObservable(handler.bonusRepository.getCount())
                            .map { HubActionResult.BonusCount(it) }

            is HubAction.RemoveAddress -> {
                // The selected address is cleared at once during invoke, before the removal
                // request is subscribed. The selection is therefore empty even if the removal
                // later fails or is never subscribed.
                val deliveryAddressInteractor = handler.deliveryAddressInteractor
                deliveryAddressInteractor.selectedAddress.onNext(None)
                completableToObservable(
                        deliveryAddressInteractor.repository.removeAddress(action.addressId)
                )
            }

            is HubAction.SubscribeToCoupons ->
                    flowableToObservable(couponsInteractor.observeCoupons())
                            .map { HubActionResult.Coupons(it) }

            is HubAction.GetActiveCardProfile -> {
                val activeCardProfile = cardsRepository.getActiveCardProfile()
                singleToObservable(MaybeSingle(activeCardProfile, null))
                        .map { HubActionResult.ActiveCardProfile(it) }
            }

            is HubAction.SaveBlackFridaySubscribedUser ->
                    completableToObservable(blackFridayInteractor.subscriptionStorage.setSubscribed(true))

            is HubAction.SubscribeToBlackFriday -> {
                // Black Friday subscription goes through the device-info repository's API, not
                // through blackFridayInteractor. This branch does not change the stored subscribed
                // flag; only SaveBlackFridaySubscribedUser and ClearBlackFridaySubscribedFlag
                // write it.
                val cardNumber = action.cardNumber
                val utc = action.utc
                val api = deviceInfoRepository.api
                // The payload carries the card number and UTC value exactly as given in the
                // action, wrapped once more in SubscribeRequest.
                val payload = SubscribeRequest.Payload(cardNumber, utc)
                apiToObservable(api.subscribeUser(SubscribeRequest(payload)))
                        .map { HubActionResult.BlackFridaySubscribed(it) }
            }

            is HubAction.ClearBlackFridaySubscribedFlag ->
                    completableToObservable(blackFridayInteractor.subscriptionStorage.setSubscribed(false))

            is HubAction.SubscribeToAddresses ->
                    addressInteractor.observeAddresses()
                            .flatMap { addresses ->
                                Observable.just(HubActionResult.Addresses(addresses))
                            }

            is HubAction.GetPreviouslyPurchasedProducts -> {
                // The query passes store id and limit directly. Sort and onlyAvailable are wrapped
                // as OptionalInput.Present, so they are sent explicitly even when they hold their
                // default values. The last optional argument is always Present(true).
                val productsRepository = handler.productsRepository
                val productsApi = productsRepository.api
                val query = PreviouslyPurchasedProductsQuery(
                        action.storeId,
                        action.limit,
                        OptionalInput.Present(action.sort),
                        OptionalInput.Present(action.onlyAvailable),
                        OptionalInput.Present(true)
                )
                // The result is wrapped as PreviouslyPurchasedProducts for every emitted value of
                // the Single.
                singleToObservable(productsApi.getPreviouslyPurchasedProducts(query))
                        .map { HubActionResult.PreviouslyPurchasedProducts(it) }
            }

            is HubAction.HandleDeepLink ->
                    completableToObservable(handler.deeplinkHandler.handle(action.link))

            is HubAction.GetRetailRocketSlider -> {
                // Settings are fetched first for the store, and the slider request reuses the same
                // storeId together with the placement and those settings.
                val storeId = action.storeId
                val placement = action.placement
                val settings = retailRocketInteractor.getSettings(storeId)
                sdkSingleToObservable(
                        SingleFlatMap(settings) {
                            // This runs only after the settings Single succeeds. If loading
                            // settings fails, no slider request is made and the error flows to the
                            // caller.
                            retailRocketInteractor.getSlider(storeId, placement, it)
                        }
                )
                        .map { HubActionResult.RetailRocketSlider(it) }
            }

            is HubAction.GetRetailRocketBanners ->
                    sdkSingleToObservable(
                            retailRocketInteractor.getBanners(action.storeId, null, action.placement)
                    )
                            .map { HubActionResult.RetailRocketBanners(it) }

            is HubAction.ObserveAlcoguruStatus -> {
                // The status subject is bridged through a Flowable with the LATEST strategy. When
                // the consumer lags, only the most recent status is kept and older ones are
                // dropped.
                val statuses =
                        handler.alcoguruInteractor.statusSubject.toFlowable(BackpressureStrategy.LATEST)
                flowableToObservable(statuses).map { HubActionResult.AlcoguruStatus(it) }
            }

            is HubAction.GetInAppStoryState ->
                    singleToObservable(appConfigRepository.getInAppStoryState())
                            .map { HubActionResult.InAppStoryState(it) }

            is HubAction.OpenProductCard -> handler.productCardNavigator.open(null, null)

            is HubAction.UpdateLocalBasketInfo ->
                    completableToObservable(productsCountInteractor.updateLocalBasketInfo(action.info))

            is HubAction.GetFishRecommendations ->
                    singleToObservable(
                            recommendationsInteractor.getRecommendations(
                                    RecommendationSource.HomePage,
                                    action.storeId.toString(),
                                    "sdk_hp_fish"
                            )
                    )
                            .map { HubActionResult.FishRecommendations(it) }

            is HubAction.GetFishProducts -> {
                // The id count is passed as the page size, so the request asks for exactly as many
                // products as there are ids. The filter is built from the same id list.
                val productIds = action.productIds
                flowableToObservable(
                        handler.productsRepository.getProductsByIds(
                                action.storeId,
                                productIds.size,
                                ProductFilters.byIds(productIds, true)
                        )
                )
                        .map { HubActionResult.FishProducts(it) }
            }

            is HubAction.GetFruitsRecommendations ->
                    singleToObservable(
                            recommendationsInteractor.getRecommendations(
                                    RecommendationSource.HomePage,
                                    action.storeId.toString(),
                                    "sdk_hp_fruits"
                            )
                    )
                            .map { HubActionResult.FruitsRecommendations(it) }

            is HubAction.GetFruitsProducts -> {
                // Same request shape as the fish products branch; only the wrapping result type
                // differs. Keep the three product-by-id branches aligned if the query changes.
                val productIds = action.productIds
                flowableToObservable(
                        handler.productsRepository.getProductsByIds(
                                action.storeId,
                                productIds.size,
                                ProductFilters.byIds(productIds, true)
                        )
                )
                        .map { HubActionResult.FruitsProducts(it) }
            }

            is HubAction.GetHolidaysRecommendations ->
                    singleToObservable(
                            recommendationsInteractor.getRecommendations(
                                    RecommendationSource.HomePage,
                                    action.storeId.toString(),
                                    "sdk_hp_holidays"
                            )
                    )
                            .map { HubActionResult.HolidaysRecommendations(it) }

            is HubAction.GetHolidaysProducts -> {
                // Size and filter are again both derived from productIds, so an empty id list
                // yields a request of size zero with an empty id filter.
                val productIds = action.productIds
                flowableToObservable(
                        handler.productsRepository.getProductsByIds(
                                action.storeId,
                                productIds.size,
                                ProductFilters.byIds(productIds, true)
                        )
                )
                        .map { HubActionResult.HolidaysProducts(it) }
            }
        }
    }
}
