/*
 * Turns the results of data loads for the promotions screen into a new PromotionsState, follow-up
 * MainIntent commands and PromotionsEffect effects, as a Reducer. A single when in reduce matches
 * each TeaMessage.DataUpdate variant. Most branches copy the incoming Resource into one state
 * field. The branches for the user, the address, recently purchased products and product counts
 * also choose which loads to request next. Many branches return an empty StateUpdate for
 * Resource.Loading, so the data already shown stays in place until a result or an error arrives.
 * Companion helpers merge basket counts into sliders and turn sales recommendations into a
 * product-id request.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import android.content.res.Resources

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.dialog_manager.DialogState
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType

import unnamed.BasketErrorMapper
import unnamed.BasketReducer
import unnamed.DialogAction
import unnamed.NetworkErrorMapper
import unnamed.NoneOption
import unnamed.OrderDraftAddress
import unnamed.PlacementResource
import unnamed.ProductCountError
import unnamed.PromotionsState
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource
import unnamed.SliderBuilder
import unnamed.SliderContent
import unnamed.SliderViewItem
import unnamed.Some
import com.metro.tea.core.reducer.StateUpdate
import unnamed.isDialogNeeded
import unnamed.toBoolean
import unnamed.toData
import unnamed.toInteger
import unnamed.toMessageRes
import unnamed.toNestedValue
import unnamed.toNotNull
import unnamed.toOptional

import www.metro.com.R

/**
 * The reducer reads the current state and never changes it in place; each branch builds its result
 * with state.copy. interactor applies a single changed count to the recently purchased slider.
 * sliderBuilder and resources build that slider's title and content. productUpdater applies a
 * count change to basketInfo.
 */
internal class PromotionsReducer(
    private val interactor: PromoProductUpdates,
    private val sliderBuilder: SliderBuilder,
    private val stringProvider: BasketErrorMapper,
    private val resources: Resources,
    private val productUpdater: BasketReducer
) : Reducer<PromotionsState, TeaMessage.DataUpdate, PromotionsEffect, MainIntent> {

    /**
     * Returns StateUpdate() when the message leaves everything as it is. Otherwise it returns the
     * copied state, any effects (only error messages here) and the intents the host should run
     * next.
     */
    override fun reduce(
        state: PromotionsState,
        msg: TeaMessage.DataUpdate
    ): StateUpdate<PromotionsState, PromotionsEffect, MainIntent> {
        // newState is reassigned by the branches that change state and is then handed to
        // StateUpdate. Every copy starts from the original state, so no branch builds on another
        // branch's changes.
        var newState = state
        // These are the values before the message is applied. Later comparisons, for example the
        // previous against the new cardHolderId, rely on them not yet holding the incoming data.
        val userModel = state.userModel
        val address = state.address
        val recentlyPurchased = state.recentlyPurchasedProducts
        val basketInfo = state.basketInfo
        val isScreenActive = state.isScreenActive

        return when (msg) {

            is TeaMessage.DataUpdate.UserModelLoaded -> {
                val newUser = msg.userModel
                // A user that is still loading changes nothing, so the previous user and the loads
                // already requested stay as they are.
                if (newUser is Resource.Loading) {
                    return StateUpdate()
                }

                val isAuthorized = newUser.toNestedValue() != null
                val isPromoCodesActive = state.promoSettings.toData()?.isActive ?: false
                // This is true when the old and new cardHolderId are equal, and that includes both
                // being null. It is false when the holder changes, for example from null (a guest)
                // to a real id. Only that false case triggers reloading below.
                val isClientIdUpdated = userModel.toNestedValue()?.cardHolderId == newUser.toNestedValue()?.cardHolderId
                val hasCachedPromoCodes = state.promoCodes.toData() != null
                val cardHolderId = newUser.toNestedValue()?.cardHolderId
                val cityId = address?.toInteger()
                // All five conditions must hold: the user is authorized, the holder differs, a
                // cardHolderId exists, the address gives an integer city, and the previous user
                // model already had a non-null id. Only then are coupons and the pre-permission
                // check reloaded.
                val isAvailableForPrePermission = isAuthorized && !isClientIdUpdated && cardHolderId != null && cityId != null && userModel.toNestedValue()?.id != null

                // Cached promo codes are kept only when the holder is unchanged. A new holder
                // resets them to Loading(0) so that the old holder's codes are not shown. Coupons
                // and pre-permission are set to Loading only when the UpdateCoupons intent below
                // will be sent.
                newState = state.copy(
                    userModel = msg.userModel,
                    promoCodes = if (isClientIdUpdated) state.promoCodes else Resource.Loading(0),
                    couponsCount = if (isAvailableForPrePermission) Resource.Loading(0) else state.couponsCount,
                    prePermissionIsAvailable = if (isAvailableForPrePermission) Resource.Loading(0) else state.prePermissionIsAvailable
                )

                val intents = buildList<MainIntent> {
                    // No intents are sent for an unchanged holder or an anonymous user. This stops
                    // repeated user emissions from reloading the screen each time.
                    if (!isClientIdUpdated && isAuthorized) {
                        if (isAvailableForPrePermission) {
                            add(MainIntent.UpdateCoupons(cityId.toNotNull(), cardHolderId))
                        }
                        // Promo codes are fetched when the feature is active, or when nothing is
                        // cached yet even if the feature is inactive or its settings are unknown.
                        if (isPromoCodesActive || !hasCachedPromoCodes) add(MainIntent.GetPromoCodes)
                        // When the previous user was still loading, this is the first real user,
                        // so recently purchased products are requested. Otherwise the regular
                        // products slider is requested. Both requests use the city id converted to
                        // a string.
                        if (userModel is Resource.Loading) {
                            add(MainIntent.GetRecentlyPurchasedProducts(cityId.toString()))
                        } else {
                            add(MainIntent.GetProductsSlider(cityId.toString()))
                        }
                        // The Metropolis balance is requested only when availability has already
                        // loaded as true. If availability arrives later, the
                        // MetropolisAvailabilityLoaded branch makes the same check.
                        if (newUser.toNestedValue() != null && state.metropolisAvailabilityStatus.toData().toBoolean()) add(MainIntent.GetMetropolisBalanceInfo)
                    }
                }

                StateUpdate(newState, commands = intents)
            }

            is TeaMessage.DataUpdate.PromoSettingsLoaded -> {
                // Authorization is read from the stored user model, because this message carries
                // only settings. Promo codes are requested only when the user is logged in and the
                // settings say the feature is active.
                val isAuthorized = userModel.toNestedValue() != null
                val isPromoCodesActive = msg.settings.toData()?.isActive ?: false
                newState = state.copy(promoSettings = msg.settings)
                val intents = buildList<MainIntent> {
                    if (isAuthorized && isPromoCodesActive) {
                        add(MainIntent.GetPromoCodes)
                    }
                }
                StateUpdate(newState, commands = intents)
            }

            is TeaMessage.DataUpdate.PromoCodesLoaded -> {
                // Promo codes are stored as they arrive, Loading and Error included. Nothing else
                // depends on them in this reducer.
                newState = state.copy(promoCodes = msg.promoCodes)
                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.BasketLoaded -> {
                when (val loadedBasket = msg.basketInfo) {
                    is Resource.Data -> {
                        val isUserAuthorized = userModel.toNestedValue() != null
                        // Anonymous users have no purchase history. Their recently purchased slot
                        // is set to a plain Error, so any stale data from a previous user is
                        // dropped.
                        val initialPromoProducts =
                            if (isUserAuthorized) recentlyPurchased
                            else Resource.Error(Throwable())

                        val intents = ArrayList<MainIntent>()
                        // An empty Optional in the basket sends no intent. A present basket copies
                        // its address, orderType, storeId and pickupLocation into the local order
                        // draft.
                        loadedBasket.data.orNull()?.let {
                            val orderDraftAddress = OrderDraftAddress(
                                address = it.address,
                                orderType = it.orderType,
                                storeId = it.storeId,
                                pickupLocation = it.pickupLocation
                            )
                            intents.add(MainIntent.UpdateLocalOrderDraftAddress(orderDraftAddress))
                        }

                        newState = state.copy(
                            basketInfo = msg.basketInfo,
                            recentlyPurchasedProducts = initialPromoProducts
                        )
                        StateUpdate(newState, commands = intents)
                    }

                    is Resource.Error -> {
                        // A failed basket load is stored as the Error resource. It also emits a
                        // ShowError effect whose message resource comes from NetworkErrorMapper
                        // for that throwable.
                        val messageRes = NetworkErrorMapper.toMessageRes(loadedBasket.error)
                        newState = state.copy(basketInfo = msg.basketInfo)
                        StateUpdate(newState, listOf(PromotionsEffect.ShowError(messageRes)))
                    }

                    is Resource.Loading -> StateUpdate()
                }
            }

            is TeaMessage.DataUpdate.AddressInfoUpdated -> {
                // The same address arriving again changes nothing. This prevents the whole screen
                // from reloading when the address source emits its current value again.
                if (address == msg.address) return StateUpdate()

                val isAuthorized = userModel.toNestedValue() != null
                val intents = ArrayList<MainIntent>()
                // If the new address does not resolve to an integer city, no loads are started and
                // the address is not stored. The state keeps the previous address in that case.
                val city = msg.address.toInteger()
                if (city != null) {
                    // A non-null previous address means an address was already known before this
                    // change. An authorized user then gets their recently purchased products, and
                    // everyone else gets the regular slider.
                    val isFromRecencyAddressSelector = (address != null)
                    if (isAuthorized && isFromRecencyAddressSelector) {
                        intents.add(MainIntent.GetRecentlyPurchasedProducts(city.toString()))
                    } else {
                        intents.add(MainIntent.GetProductsSlider(city.toString()))
                    }
                    // A city change reloads every city-dependent block: catalogs, basket, banners,
                    // category menu and sales recommendations. The basket load takes no city.
                    intents.add(MainIntent.GetCatalogs(city.toString()))
                    intents.add(MainIntent.GetBasket)
                    intents.add(MainIntent.GetBanners(city.toString()))
                    intents.add(MainIntent.LoadCategoryMenu(city))
                    intents.add(MainIntent.GetSalesRecommendations(city))

                    // Equal addresses have already returned at the top of this branch, so this is
                    // true here. Both recommendation requests are therefore added every time this
                    // point is reached.
                    val isAddressChanged = address != msg.address
                    val shouldFetchRecommended = isAddressChanged || state.retailRocketPlacementSlider is PlacementResource.Loading
                    val shouldFetchBanners = isAddressChanged || state.retailRocketBanners is PlacementResource.Loading
                    if (shouldFetchRecommended) {
                        intents.add(
                            MainIntent.GetRetailRocketPlacementSlider(
                                city,
                                RetailRocketPlacement.PromotionsSlider
                            )
                        )
                    }
                    if (shouldFetchBanners) {
                        intents.add(
                            MainIntent.GetRetailRocketBanners(
                                city,
                                RetailRocketPlacement.PromotionsBanners
                            )
                        )
                    }

                    // Shown sales articles are cleared together with the new address, so items
                    // already shown in the previous city do not affect the new one.
                    newState = state.copy(
                        address = msg.address,
                        shownSalesProductArticles = emptySet(),
                    )
                    StateUpdate(newState, commands = intents)
                } else {
                    StateUpdate()
                }
            }

            is TeaMessage.DataUpdate.BannersLoaded -> {
                // Loading is ignored so that the current banners stay visible while new ones load.
                // Data and Error replace them.
                if (msg.banners is Resource.Loading) return StateUpdate()
                newState = state.copy(
                    banners = msg.banners,
                )

                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.CatalogsLoaded -> {
                // Catalog results are written to categoryMenuItems, not to categoryMenu.
                // categoryMenu is filled only by CategoryMenuLoaded.
                if (msg.catalogs is Resource.Loading) return StateUpdate()
                newState = state.copy(
                    categoryMenuItems = msg.catalogs
                )

                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.SalesProductsLoaded -> withStateFlag(state, msg)

            is TeaMessage.DataUpdate.SalesRecommendationsLoaded -> withProductIds(state, msg)

            is TeaMessage.DataUpdate.ProductsSlidersLoaded -> {
                // The same rule as for banners applies: Loading keeps the current slider, and Data
                // or Error replaces it.
                if (msg.productsSliders is Resource.Loading) return StateUpdate()
                val newState = state.copy(
                    productsSlider = msg.productsSliders,
                )

                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.RetailRocketSliderLoaded -> {
                // Retail Rocket results are stored in every state, Loading included. The address
                // branch depends on this, because it checks for PlacementResource.Loading when
                // deciding whether to refetch.
                val newState = state.copy(
                    retailRocketPlacementSlider = msg.sliderResource
                )
                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.RetailRocketBannersLoaded -> {
                val newState = state.copy(
                    retailRocketBanners = msg.bannersResource
                )
                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.RecentlyPurchasedLoaded -> {
                val products = msg.products
                // Loading and Error carry no SliderViewItem, so they are re-typed and passed on
                // unchanged. Data is turned into a titled slider, with the quantities already in
                // the basket applied.
                @Suppress("UNCHECKED_CAST")
                val newSlider: Resource<SliderViewItem?> = when (products) {
                    is Resource.Loading, is Resource.Error -> products as Resource<SliderViewItem?>
                    is Resource.Data -> try {
                        val title = resources.getString(R.string.promotions_recently_purchased_title)
                        val slider = sliderBuilder.buildSlider(
                            Text.StringText(title),
                            products.data.products ?: emptyList(),
                            SliderType.Default
                        )
                        // If building the slider or applying counts throws, the branch records an
                        // Error with the same timestamp instead of failing the whole reduce.
                        Resource.Data(products.timestamp, applyBasketCounts(this, slider, state))
                    } catch (e: Throwable) {
                        Resource.Error(products.timestamp, e)
                    }
                }

                // Recently purchased products that are still loading leave the state unchanged.
                if (newSlider is Resource.Loading) return StateUpdate()

                val productsSlider = newSlider.toData()
                // This is true when there is no slider (an Error, or null data) and when the
                // slider has no items. An error therefore takes the same fallback path as an empty
                // history.
                val isPromoEmpty = productsSlider?.sliders.isNullOrEmpty()

                if (!isPromoEmpty) {
                    if (newSlider is Resource.Data) {
                        // Non-empty history replaces the regular slider. productsSlider is set to
                        // Error so that only the recently purchased slider carries data.
                        newState = state.copy(
                            recentlyPurchasedProducts = newSlider,
                            productsSlider = Resource.Error(Throwable())
                        )
                        StateUpdate(newState)
                    } else {
                        StateUpdate()
                    }
                } else {
                    // Nothing recently purchased: fall back to the regular products slider
                    val cityId = address?.toInteger()
                    // Without an integer city the regular slider cannot be requested, so the state
                    // is left unchanged, including any stale recently purchased data.
                    if (cityId != null) {
                        // The empty history is marked as Error, and the regular slider is
                        // requested for the current city.
                        newState = state.copy(
                            recentlyPurchasedProducts = Resource.Error(Throwable())
                        )
                        val intents = listOf(MainIntent.GetProductsSlider(cityId.toString()))
                        StateUpdate(newState, commands = intents)
                    } else {
                        StateUpdate()
                    }
                }
            }

            is TeaMessage.DataUpdate.OrderDraftAddressLoaded -> {
                when (val orderDraft = msg.orderDraftAddress) {
                    is Resource.Loading -> StateUpdate()

                    is Resource.Data -> {
                        val intents = ArrayList<MainIntent>()
                        // This follows the same mapping as the BasketLoaded branch. It only sends
                        // an intent and leaves the state unchanged.
                        orderDraft.data.orNull()?.let {
                            val orderDraftAddress = OrderDraftAddress(
                                address = it.address,
                                orderType = it.orderType,
                                storeId = it.storeId,
                                pickupLocation = it.pickupLocation
                            )
                            intents.add(MainIntent.UpdateLocalOrderDraftAddress(orderDraftAddress))
                        }
                        StateUpdate(commands = intents)
                    }

                    is Resource.Error -> StateUpdate()
                }
            }

            is TeaMessage.DataUpdate.CategoryMenuLoaded -> {
                // The menu is stored as delivered, whether it is Loading, Data or Error.
                newState = state.copy(
                    categoryMenu = msg.menu
                )
                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.ProductsCountUpdated -> {
                // The same basket_error string is used for a failed count update and for a
                // response that lists a ProductCountError.
                val errorMessageRes = R.string.basket_error
                when (val result = msg.result) {
                    is Resource.Data -> {
                        val response = result.data
                        val products = response.orNull()?.products
                        // A response that contains products is merged into both the recently
                        // purchased slider and the basket. A response without products starts a
                        // new count request instead.
                        if (products != null) {
                            val errors = response.orNull()?.errors ?: emptyList()
                            // Errors are shown only while the screen is active. Otherwise the
                            // counts are still applied silently.
                            val effects = if (isScreenActive) {
                                if (errors.contains(ProductCountError)) {
                                    listOf(PromotionsEffect.ShowError(errorMessageRes))
                                } else {
                                    emptyList()
                                }
                            } else {
                                emptyList()
                            }

                            var promoProducts = recentlyPurchased
                            // Only a loaded slider is updated. Error and Loading keep their
                            // current value, and a failure while merging turns the slot into an
                            // Error.
                            when (recentlyPurchased) {
                                is Resource.Data -> promoProducts = try {
                                    Resource.Data(
                                        recentlyPurchased.timestamp,
                                        recentlyPurchased.data?.withProductCounts(products)
                                    )
                                } catch (e: Throwable) {
                                    Resource.Error(recentlyPurchased.timestamp, e)
                                }

                                is Resource.Error, is Resource.Loading -> Unit
                            }

                            var updatedBasketInfo = basketInfo
                            val updatedProducts = response.orNull()?.products
                            if (updatedProducts != null) {
                                when (basketInfo) {
                                    is Resource.Data -> updatedBasketInfo = try {
                                        // An empty basket Optional stays empty. A present basket
                                        // gets the response products through withProducts and is
                                        // wrapped again as an Optional.
                                        val updatedBasket = when (val optional = basketInfo.data) {
                                            is Some -> optional.value.withProducts(updatedProducts).toOptional()
                                            is NoneOption -> NoneOption
                                        }
                                        Resource.Data(basketInfo.timestamp, updatedBasket)
                                    } catch (e: Throwable) {
                                        Resource.Error(basketInfo.timestamp, e)
                                    }

                                    is Resource.Error, is Resource.Loading -> Unit
                                }
                            }

                            newState = state.copy(
                                basketInfo = updatedBasketInfo,
                                recentlyPurchasedProducts = promoProducts
                            )
                            StateUpdate(newState, effects)
                        } else {
                            // No counts in the response: refresh them from the known basket, if any
                            if (basketInfo is Resource.Data) {
                                val basketData = basketInfo.data
                                if (basketData is Some) {
                                    val intents = listOf(MainIntent.RefreshProductCounts(basketData.value.productArticles()))
                                    return StateUpdate(commands = intents)
                                }
                            }
                            StateUpdate(commands = listOf(MainIntent.ReloadProductCounts))
                        }
                    }

                    is Resource.Error -> {
                        // A failed count update changes no state. It only shows basket_error while
                        // the screen is active.
                        if (isScreenActive) {
                            StateUpdate(null, listOf(PromotionsEffect.ShowError(errorMessageRes)))
                        } else {
                            StateUpdate()
                        }
                    }

                    is Resource.Loading -> StateUpdate()
                }
            }

            is TeaMessage.DataUpdate.ProductCountChanged -> {
                // A single count change from the basket is applied locally to both the slider and
                // basketInfo, without a network request.
                val productCountInfo = msg.productCountInfo
                var promoProducts = recentlyPurchased
                when (recentlyPurchased) {
                    is Resource.Data -> promoProducts = try {
                        Resource.Data(
                            recentlyPurchased.timestamp,
                            recentlyPurchased.data?.let {
                                // interactor.withProductCount sets the count for one article. A
                                // null slider stays null, and an exception makes the slot an Error
                                // with the same timestamp.
                                interactor.withProductCount(it, productCountInfo.article, productCountInfo.count)
                            }
                        )
                    } catch (e: Throwable) {
                        Resource.Error(recentlyPurchased.timestamp, e)
                    }

                    is Resource.Error, is Resource.Loading -> Unit
                }
                newState = state.copy(
                    basketInfo = productUpdater.updateProductCount(basketInfo, productCountInfo),
                    recentlyPurchasedProducts = promoProducts
                )
                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.CouponsCountLoaded -> {
                newState = state.copy(
                    couponsCount = msg.couponsCount
                )
                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.MetropolisAvailabilityLoaded -> {
                when (val availability = msg.availability) {
                    is Resource.Data -> {
                        // Only the boolean isAvailable is kept. The balance is requested right
                        // away when a user is logged in and the feature is available.
                        newState = state.copy(
                            metropolisAvailabilityStatus = Resource.Data(availability.data.isAvailable)
                        )
                        val metropolisStatus = Resource.Data(availability.data.isAvailable)
                        val intents = buildList<MainIntent> {
                            if (userModel.toNestedValue() != null && metropolisStatus.toData().toBoolean()) add(MainIntent.GetMetropolisBalanceInfo)
                        }
                        StateUpdate(newState, commands = intents)
                    }

                    is Resource.Error -> {
                        // A failed availability check is stored as Data(false), not as an error.
                        // That treats Metropolis as unavailable and requests no balance.
                        newState = state.copy(
                            metropolisAvailabilityStatus = Resource.Data(false)
                        )
                        StateUpdate(newState)
                    }

                    is Resource.Loading -> {
                        newState = state.copy(
                            metropolisAvailabilityStatus = Resource.Loading(0)
                        )
                        StateUpdate(newState)
                    }
                }
            }

            is TeaMessage.DataUpdate.PrePermissionAvailabilityLoaded -> {
                newState = state.copy(
                    prePermissionIsAvailable = msg.prePermissionIsAvailable
                )
                StateUpdate(newState)
            }

            is TeaMessage.DataUpdate.StocksPrePermissionLoaded -> {
                // isDialogNeeded can be null, and then only the raw value is stored. true marks
                // the stocks pre-permission dialog as AWAITING_SHOW, and false marks it
                // NOT_NEEDED.
                val isDialogNeeded = msg.stocksPrePermission.isDialogNeeded()
                if (isDialogNeeded != null) {
                    val dialogState = if (isDialogNeeded) DialogState.AWAITING_SHOW else DialogState.NOT_NEEDED
                    newState = state.copy(
                        stocksPrePermission = msg.stocksPrePermission
                    )
                    val intents = listOf(
                        MainIntent.UpdateDialogState(DialogAction.PrePermission(PrePermissionType.Stocks), dialogState)
                    )
                    StateUpdate(newState, commands = intents)
                } else {
                    newState = state.copy(
                        stocksPrePermission = msg.stocksPrePermission
                    )
                    StateUpdate(newState)
                }
            }

            is TeaMessage.DataUpdate.BannerStateLoaded -> withBannerState(state, msg)
        }
    }


    companion object {
        /**
         * Returns null for a null slider and returns the slider unchanged when the basket is not
         * loaded. A loaded basket whose Optional is empty leads to withProductCounts with an empty
         * list. The reducer parameter is not read.
         */
        fun applyBasketCounts(
            reducer: PromotionsReducer,
            input: SliderViewItem?,
            state: PromotionsState
        ): SliderViewItem? {
            val sheet = input ?: return null
            val basketInfo = state.basketInfo
            if (basketInfo !is Resource.Data) return sheet
            val basket = basketInfo.data?.orNull()

            return sheet.withProductCounts(
                basket
                    ?.basketProducts
                    ?.map {
                        ProductCountInfo(
                            article = it.article,
                            count = it.count,
                            price = it.price
                        )
                    }.orEmpty()
            )
        }

        /**
         * Each item is matched by its article to a basket entry. associateBy keeps the last entry
         * for a duplicated article. Items with no match get whatever toNotNull gives for a null
         * count.
         */
        fun SliderViewItem.withProductCounts(
            products: List<ProductCountInfo>
        ): SliderViewItem {
            val countByArticle = products.associateBy { it.article }

            // Every element of sliders is rebuilt as a SliderContent.SectionProduct that holds the
            // product with its new count.
            return copyWithSliders(
                sliders = sliders.map { sliderProduct ->
                    val count = countByArticle[sliderProduct.product.article.toNotNull()]?.count.toNotNull()

                    SliderContent.SectionProduct(
                        product = sliderProduct.product.copy(count = count)
                    )
                }
            )
        }

        /**
         * The banner state is copied into the state as delivered. No follow-up intents are sent.
         */
        fun withBannerState(
            state: PromotionsState,
            msg: TeaMessage.DataUpdate.BannerStateLoaded
        ): StateUpdate<PromotionsState, PromotionsEffect, MainIntent> {
            val newState = state.copy(
                bannerState = msg.bannerState
            )
            return StateUpdate(newState)
        }

        /**
         * The sales products are stored as delivered, whatever their Resource state. This is the
         * message the UpdateProductIds intent from withProductIds leads to.
         */
        fun withStateFlag(
            state: PromotionsState,
            msg: TeaMessage.DataUpdate.SalesProductsLoaded
        ): StateUpdate<PromotionsState, PromotionsEffect, MainIntent> {
            val newState = state.copy(
                salesProducts = msg.products
            )
            return StateUpdate(newState)
        }

        fun withProductIds(
            state: PromotionsState,
            msg: TeaMessage.DataUpdate.SalesRecommendationsLoaded
        ): StateUpdate<PromotionsState, PromotionsEffect, MainIntent> {
            val cityId = state.address?.toInteger()
            // Up to 20 articles are kept, counted after articles that do not parse as integers are
            // dropped. For example, the slot articles "12", "x" and "34" give the ids [12, 34]. A
            // Resource with no nested value gives null.
            val maybeIds = msg.recommendations.toNestedValue()
                .let { rec -> rec?.slots?.mapNotNull { it.article.toIntOrNull() }?.take(20) }

            // A known city and at least one id send UpdateProductIds, and salesProducts is set to
            // Loading until SalesProductsLoaded arrives.
            if (maybeIds != null && cityId != null && maybeIds.isNotEmpty()) {
                val newState = state.copy(
                    salesRecommendations = msg.recommendations,
                    salesProducts = Resource.Loading(0)
                )

                val intent = MainIntent.UpdateProductIds(cityId = cityId, upcs = maybeIds)
                return StateUpdate(newState, commands = listOf(intent))
            }

            val recommendations = msg.recommendations
            // Otherwise salesProducts follows the recommendations. Loading leaves salesProducts as
            // it is, and Error copies the error. The else branch also covers Data with no usable
            // ids or no city, and sets an empty list.
            val newState = when (recommendations) {
                is Resource.Loading -> state.copy(
                    salesRecommendations = recommendations
                )

                is Resource.Error -> state.copy(
                    salesRecommendations = recommendations,
                    salesProducts = Resource.Error(recommendations.error)
                )

                else -> state.copy(
                    salesRecommendations = recommendations,
                    salesProducts = Resource.Data(emptyList())
                )
            }
            return StateUpdate(newState)
        }
    }
}
