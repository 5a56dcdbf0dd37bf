/*
 * Reduces each basket result into a StateUpdate holding the next BasketState, one-shot BasketEvent
 * effects for the screen and BasketIntent commands for follow-up work. The reduce method switches
 * on the result type: simple cases are handled inline, the rest go to member helpers or to
 * companion handlers that read only the state and the result. Several state fields tie the
 * handlers together. pendingUpdates holds the triggers whose basket loads are in flight; they are
 * added on Loading and removed on Failure or a non-empty Success, and reduceProductsUpdate reads
 * the set to decide whether to request a basket. areButtonsDisabled is set when a cleared basket
 * is recreated and reset when products data next arrives. A typical load runs GetBasket, then
 * BasketLoaded as Loading, then BasketLoaded as Success, which stores the draft and issues
 * commands for the short basket info, the expiration timer, the draft address, an optional
 * checkout step and recommendations.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketUpdateTrigger
import app.metro.digital.leto.metro_android.basket_flow.domain.model.OrderDraftErrorCode
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import app.metro.digital.leto.metro_android.product_details.domain.model.Recommendation
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationList
import app.metro.digital.leto.metro_android.products.domain.mapArticlesToProducts
import unnamed.AddressState
import unnamed.BasketErrorMapper
import unnamed.BasketState
import unnamed.Determinate
import unnamed.LoadState
import unnamed.NoneOption
import unnamed.OrderDraftAddress
import unnamed.OrderDraftCreate
import unnamed.ProductCountUpdater
import unnamed.ProductRepository
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.RequestState
import unnamed.Resource
import unnamed.ShortBasketInfo
import unnamed.Some
import unnamed.TopUpInfo
import unnamed.TopUpSlot
import unnamed.addressId
import unnamed.dataOrNull
import unnamed.getNestedValue
import unnamed.getOrNull
import unnamed.toOptional
import unnamed.updateTimeoutError
import www.metro.com.R
import java.util.concurrent.TimeoutException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Holds no mutable fields, so every output comes from the incoming state, the result and the
 * collaborators. basketHelper supplies the optional checkout command and the update for empty
 * drafts. countMapper merges a single product count into the products update. errorMapper turns
 * throwables into error effects and detects the merge-strategy error that sends the flow to
 * ReloadOrderTopUp.
 */
class BasketReducer(
    val basketHelper: BasketNext,
    val orderMapper: ProductRepository,
    val countMapper: ProductCountUpdater,
    val errorMapper: BasketErrorMapper
) : Reducer<BasketState, BasketContract.BasketResult, BasketEvent, BasketIntent> {

    /**
     * Entry point for every BasketResult. The when is used as an expression with no else branch,
     * so it must cover every result subtype, and adding a subtype requires a branch here.
     */
    override fun reduce(
        state: BasketState,
        action: BasketContract.BasketResult
    ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
        // These values are read from the state before the action is applied. Every branch
        // therefore compares the incoming data against the previous basket, address and pending
        // set, not against values it is about to write.
        val isScreenActive = state.isScreenActive
        val address = state.address
        val basketOrderDraft = state.basketOrderDraft
        val pendingUpdates = state.pendingUpdates

        return when (action) {
            is BasketContract.BasketResult.AddressReceived -> {
                // Collects at most one command, the optional checkout command built in the else
                // branch below.
                val commands = ArrayList<BasketIntent>()
                val newAddress = action.addressState

                when {
                    // Branch order matters here. A local address is stored and opens the shipping
                    // method picker before any draft or id check, so it never produces a checkout
                    // command, even when a draft is loaded.
                    newAddress is AddressState.LocalAddress -> {
                        StateUpdate(
                            state = state.copy(
                                address = newAddress
                            ),
                            effects = listOf(BasketEvent.OpenShippingMethodPicker(null))
                        )
                    }

                    // Without a loaded draft there is nothing to re-check against the new address,
                    // so it is only stored. A later successful BasketLoaded asks for the checkout
                    // command on its own.
                    basketOrderDraft !is Resource.Success -> {
                        StateUpdate(
                            state = state.copy(
                                address = newAddress
                            )
                        )
                    }

                    // When the address id has not changed, the new address object still replaces
                    // the old one, but no command is issued. With no previous address, null is
                    // compared with the new id, so this branch is not taken unless the new id is
                    // null as well.
                    address?.addressId == newAddress.addressId -> {
                        StateUpdate(
                            state = state.copy(
                                address = action.addressState
                            )
                        )
                    }

                    else -> {
                        // The changed address id is passed as a string with isAddressChanged set.
                        // The helper may return null, in which case only the address is updated.
                        basketHelper.resolveCheckoutCommand(
                            newId = newAddress.addressId.toString(),
                            state = state,
                            isAddressChanged = true
                        )?.let {
                            commands.add(it)
                        }

                        StateUpdate(
                            state = state.copy(
                                address = action.addressState
                            ),
                            commands = commands
                        )
                    }
                }
            }

            is BasketContract.BasketResult.BasketCleared -> {
                // A clear result that arrives before any draft has loaded is not inspected.
                // Instead the basket is requested with the BasketLoading trigger, whose Loading
                // result replaces the draft and marks the trigger pending.
                if (basketOrderDraft !is Resource.Success) {
                    StateUpdate(
                        commands = listOf(BasketIntent.GetBasket(trigger = BasketUpdateTrigger.BasketLoading))
                    )
                } else {
                    when (val clearState = action.state) {
                        is Determinate.RefreshEvent -> {
                            val orderDraft = basketOrderDraft.data
                            // A local address casts to null here, so with a local address every
                            // value below comes from the loaded draft.
                            val remoteAddress = address as? AddressState.RemoteAddress
                            // The selected address takes priority over the one stored in the order draft
                            val orderType = remoteAddress?.orderDraftAddress?.orderType
                                ?: orderDraft.orderType
                            val fullAddress = remoteAddress?.orderDraftAddress?.address?.fullAddress
                                ?: orderDraft.address?.fullAddress
                            // Each field falls back separately. A store id such as "12a" fails
                            // toIntOrNull, so the draft's store id is used instead. If that one
                            // also fails, the new draft is created without a store id, while
                            // orderType and fullAddress can still come from the remote address.
                            val storeId = remoteAddress?.orderDraftAddress?.storeId?.toIntOrNull()
                                ?: orderDraft.storeId?.toIntOrNull()

                            // Buttons stay disabled until reduceProductsUpdate sees products data
                            // while areButtonsDisabled is set. ResetBasket is listed before
                            // ForceCreateBasket, and the old draft's contact is carried into the
                            // new draft.
                            StateUpdate(
                                state = state.copy(areButtonsDisabled = true),
                                commands = listOf(
                                    BasketIntent.ResetBasket,
                                    BasketIntent.ForceCreateBasket(
                                        orderDraft = OrderDraftCreate(
                                            orderType = orderType,
                                            addressText = fullAddress,
                                            storeId = storeId,
                                            contactInfo = orderDraft.contact
                                        )
                                    )
                                )
                            )
                        }

                        is Determinate.ErrorEvent -> {
                            // A clearing failure only produces an error effect built from the
                            // state and the throwable, with unknown_error as the fallback text.
                            // The stored draft is not touched.
                            StateUpdate(
                                effects = listOf(
                                    errorMapper.toErrorState(
                                        state = state,
                                        throwable = clearState.throwable,
                                        defaultMessageId = R.string.unknown_error
                                    )
                                )
                            )
                        }

                        is Determinate.ClearEvent -> {
                            // A ClearEvent needs no reaction and yields an empty update.
                            StateUpdate()
                        }
                    }
                }
            }

            is BasketContract.BasketResult.BasketCreated -> {
                when (val createState = action.state) {
                    is Determinate.RefreshEvent -> {
                        // Follow-up loads are requested only while the screen is active. The
                        // basket is requested with the BasketCreated trigger, so its Loading
                        // result replaces the shown draft with the loading state.
                        if (isScreenActive) {
                            StateUpdate(
                                commands = listOf(
                                    BasketIntent.GetLastCreatedOrder,
                                    BasketIntent.GetBasket(trigger = BasketUpdateTrigger.BasketCreated)
                                )
                            )
                        } else {
                            StateUpdate()
                        }
                    }

                    is Determinate.ErrorEvent -> {
                        StateUpdate(
                            effects = listOf(
                                errorMapper.toErrorState(
                                    state = state,
                                    throwable = createState.throwable,
                                    defaultMessageId = R.string.unknown_error
                                )
                            )
                        )
                    }

                    is Determinate.ClearEvent -> {
                        StateUpdate()
                    }
                }
            }

            is BasketContract.BasketResult.BasketLoaded -> {
                val loadedDraft = action.basketOrderDraft
                val basketUpdateTrigger = action.basketUpdateTrigger

                // The trigger travels with every load result so that pendingUpdates stays in step.
                // Loading adds the trigger, and a Failure or a non-empty Success removes it. An
                // empty draft is left to basketHelper.reduceBasketUpdate, and Idle leaves the set
                // as it is.
                when (loadedDraft) {
                    is Resource.Success -> {
                        val optionalDraft = loadedDraft.data
                        val orderDraft = optionalDraft.orNull()

                        // An empty optional is not handled here. basketHelper.reduceBasketUpdate
                        // gets a null draft together with the previous address and the trigger,
                        // and its update is returned unchanged.
                        if (orderDraft == null) {
                            basketHelper.reduceBasketUpdate(
                                state = state,
                                newOrderDraft = loadedDraft.getOrNull()?.orNull(),
                                oldAddressState = address,
                                basketUpdateTrigger = basketUpdateTrigger
                            )
                        } else {
                            // A null error list is treated as empty, so the error checks below
                            // never need a null case.
                            val errors = orderDraft.errors ?: emptyList()

                            // When the merge-strategy error is present, the loaded draft is not
                            // stored. The trigger is still removed from pendingUpdates, and the
                            // order top-up is reloaded instead.
                            if (errorMapper.hasNoMergeStrategyError(errors)) {
                                StateUpdate(
                                    state = state.copy(
                                        pendingUpdates = pendingUpdates - basketUpdateTrigger
                                    ),
                                    commands = listOf(BasketIntent.ReloadOrderTopUp)
                                )
                            } else {
                                // Gathers the effects for this load: the unavailable-products
                                // notice and the server-error toast.
                                val events = ArrayList<BasketEvent>()
                                val storeId = orderDraft.storeId

                                // Show unavailable products only if some of them have not been shown yet
                                if (orderDraft.unavailableProducts().isNotEmpty() &&
                                    orderDraft.unavailableProducts().any {
                                        !state.shownUnavailableArticles.contains(it.article)
                                    }
                                ) {
                                    // The notice carries the first image of at most three
                                    // unavailable products. A product without images adds a null
                                    // entry.
                                    val images = orderDraft.unavailableProducts().take(3).map {
                                        it.images?.firstOrNull()
                                    }
                                    // Counts the products beyond the three previews. With 5
                                    // unavailable products hiddenCount is 2. With 2 it is -1,
                                    // which is sent as null.
                                    val hiddenCount = orderDraft.unavailableProducts().size - 3
                                    events.add(
                                        BasketEvent.ShowUnavailableProducts(
                                            images,
                                            if (hiddenCount <= 0) null else hiddenCount
                                        )
                                    )
                                }

                                // Building the short info is wrapped so that any throwable becomes
                                // a Failure with the load's timestamp instead of escaping the
                                // reducer. The result is passed on through UpdateShortBasketInfo.
                                val shortBasketInfo = try {
                                    val loadedValue = loadedDraft.data
                                    val info = if (loadedValue !is Some) {
                                        NoneOption
                                    } else {
                                        val draft = loadedValue.value
                                        // Line prices are divided by 100, as the totals are, so
                                        // 1299 becomes 12.99. unitPrice is passed through
                                        // unchanged.
                                        val availableInfos = draft.availableProducts.map {
                                            ProductCountInfo(
                                                article = it.article,
                                                count = it.quantity,
                                                unitPrice = it.unitPrice,
                                                linePrice = it.linePrice / 100.0
                                            )
                                        }
                                        val unavailableInfos = draft.countedUnavailableProducts().map {
                                            ProductCountInfo(
                                                article = it.article,
                                                count = it.quantity,
                                                unitPrice = it.unitPrice,
                                                linePrice = it.linePrice / 100.0
                                            )
                                        }
                                        // A store id that does not parse as an integer leaves the
                                        // short info without a store id instead of failing.
                                        val shortStoreId = draft.storeId?.toIntOrNull()
                                        // Totals are stored in cents
                                        val totalSum = draft.totals?.let { it.sumToPay / 100.0 }
                                        ShortBasketInfo(
                                            shortStoreId,
                                            totalSum ?: 0.0,
                                            unavailableInfos + availableInfos,
                                            draft.errors ?: emptyList()
                                        ).toOptional()
                                    }
                                    Resource.Success(loadedDraft.timestamp, info)
                                } catch (e: Throwable) {
                                    Resource.Failure(loadedDraft.timestamp, e)
                                }

                                // Commands are added in a fixed order: the short basket info, a
                                // ten-minute expiration timer on every successful non-empty load,
                                // then the optional checkout command, the draft address, the
                                // recommendations request and the contact update, each as its
                                // condition allows.
                                val intents = arrayListOf<BasketIntent>(
                                    BasketIntent.UpdateShortBasketInfo(shortBasketInfo),
                                    BasketIntent.StartBasketExpirationTimer(
                                        timeout = 10.toDuration(DurationUnit.MINUTES)
                                    )
                                )

                                // Unlike the address branch, this passes the draft's store id with
                                // isAddressChanged set to false. A null return adds nothing.
                                basketHelper.resolveCheckoutCommand(
                                    newId = storeId,
                                    state = state,
                                    isAddressChanged = false
                                )?.let {
                                    intents.add(it)
                                }

                                // Copies the loaded draft's address, order type, store id and
                                // pickup location into a local address update. It is sent on every
                                // successful non-empty load, whether or not these values changed.
                                intents.add(
                                    BasketIntent.UpdateLocalOrderDraftAddress(
                                        orderDraftAddress = OrderDraftAddress(
                                            address = orderDraft.address,
                                            orderType = orderDraft.orderType,
                                            storeId = storeId,
                                            pickupLocation = orderDraft.pickupLocation
                                        )
                                    )
                                )

                                // Compares the new draft with the one held before this result. A
                                // previous draft that is not a Success counts as unchanged,
                                // including the Loading state set for the BasketLoading and
                                // BasketCreated triggers.
                                val isNetworkStoreChanged = if (basketOrderDraft is Resource.Success) {
                                    optionalDraft.orNull()?.storeId != basketOrderDraft.data.storeId
                                } else {
                                    false
                                }

                                // Compares the two lists element by element and by position, so
                                // any difference in lines or their order counts as a change.
                                val isLocalAvailableProductChanged = if (basketOrderDraft is Resource.Success) {
                                    basketOrderDraft.data.availableProducts != optionalDraft.orNull()?.availableProducts
                                } else {
                                    false
                                }

                                // True while the recommendations hold no data, whether they are
                                // still loading, failed or were never requested.
                                val isRecommendationLoadingShown =
                                    state.recommendations.recommendations.dataOrNull() == null

                                // && binds tighter than ||, so an available-product change counts
                                // only when checkBasketForRecommendationsUpdate is set. The whole
                                // check is skipped while the screen is inactive and for loads
                                // triggered by products updates. When no recommendations are held
                                // yet, companies are requested even if neither change flag is set.
                                if (isScreenActive &&
                                    basketUpdateTrigger != BasketUpdateTrigger.ProductsUpdate &&
                                    (isRecommendationLoadingShown ||
                                            isNetworkStoreChanged ||
                                            isLocalAvailableProductChanged && state.checkBasketForRecommendationsUpdate)
                                ) {
                                    intents.add(
                                        BasketIntent.ChooseCompanies(
                                            storeId = storeId.toString(),
                                            articles = orderDraft.availableProducts.map {
                                                it.article.toString()
                                            }
                                        )
                                    )
                                }

                                // Fill an empty order draft contact with the user's contact
                                val userContact = state.userContact
                                val draftContact = orderDraft.contact
                                // The condition groups as (draft contact present and non-empty) or
                                // (no user contact). The else branch is therefore reached only
                                // with a Some user contact, which lets its value be read.
                                val contact = if (draftContact != null && !draftContact.isEmpty() || userContact !is Some) {
                                    null
                                } else {
                                    userContact.value
                                }
                                if (contact != null) {
                                    intents.add(BasketIntent.UpdateContact(contact = contact))
                                }

                                // One INTERNAL_SERVER_ERROR code among the draft errors is enough
                                // to add a something_went_wrong toast. Other codes add nothing in
                                // this block.
                                val serverErrorEvent = if (errors.any {
                                        it.code == OrderDraftErrorCode.INTERNAL_SERVER_ERROR.code
                                    }
                                ) {
                                    BasketEvent.ShowToastMessage(R.string.something_went_wrong)
                                } else {
                                    null
                                }
                                if (serverErrorEvent != null) {
                                    events.add(serverErrorEvent)
                                }

                                // The draft is rewrapped as a fresh Success.
                                // shownUnavailableArticles is replaced by the current unavailable
                                // set, not merged with it, so an article that leaves the set and
                                // later returns triggers the notice again.
                                // checkBasketForRecommendationsUpdate is cleared on every
                                // successful non-empty load.
                                StateUpdate(
                                    state = state.copy(
                                        basketOrderDraft = Resource.Success(orderDraft),
                                        shownUnavailableArticles = orderDraft.unavailableProducts()
                                            .asSequence()
                                            .map { it.article }
                                            .toSet(),
                                        checkBasketForRecommendationsUpdate = false,
                                        pendingUpdates = pendingUpdates - basketUpdateTrigger
                                    ),
                                    effects = events,
                                    commands = intents
                                )
                            }
                        }
                    }

                    is Resource.Failure -> {
                        // The failed resource replaces the stored draft. Branches that require a
                        // Success draft, such as address changes and cleared baskets, then treat
                        // the basket as not loaded.
                        StateUpdate(
                            state = state.copy(
                                basketOrderDraft = loadedDraft,
                                pendingUpdates = pendingUpdates - basketUpdateTrigger
                            ),
                            effects = listOf(
                                errorMapper.toErrorState(
                                    state = state,
                                    throwable = loadedDraft.throwable,
                                    defaultMessageId = R.string.unknown_error
                                )
                            )
                        )
                    }

                    is Resource.Loading -> {
                        // The when lists every trigger without an else branch, so a new trigger
                        // value must be placed in one of the two groups.
                        when (basketUpdateTrigger) {
                            BasketUpdateTrigger.BasketLoading,
                            BasketUpdateTrigger.BasketCreated -> {
                                // Initial and post-creation loads replace the shown draft with the
                                // Loading resource. On the following success,
                                // isNetworkStoreChanged and isLocalAvailableProductChanged are
                                // therefore both false.
                                StateUpdate(
                                    state = state.copy(
                                        basketOrderDraft = action.basketOrderDraft,
                                        pendingUpdates = pendingUpdates + basketUpdateTrigger
                                    )
                                )
                            }

                            // Reloads, refreshes and products updates keep the current draft
                            // visible and only record the pending trigger.
                            BasketUpdateTrigger.ProductsUpdate,
                            BasketUpdateTrigger.BasketReload,
                            BasketUpdateTrigger.BasketRefresh -> {
                                StateUpdate(
                                    state = state.copy(
                                        pendingUpdates = pendingUpdates + basketUpdateTrigger
                                    )
                                )
                            }
                        }
                    }

                    is Resource.Idle -> {
                        // An Idle result produces an empty update and leaves pendingUpdates as it
                        // is.
                        StateUpdate()
                    }
                }
            }

            is BasketContract.BasketResult.BasketMerged -> {
                when (val mergeState = action.state) {
                    is Determinate.RefreshEvent -> {
                        // Same flow as BasketCreated, except the basket is requested with the
                        // BasketLoading trigger.
                        if (isScreenActive) {
                            StateUpdate(
                                commands = listOf(
                                    BasketIntent.GetLastCreatedOrder,
                                    BasketIntent.GetBasket(trigger = BasketUpdateTrigger.BasketLoading)
                                )
                            )
                        } else {
                            StateUpdate()
                        }
                    }

                    is Determinate.ErrorEvent -> {
                        StateUpdate(
                            effects = listOf(
                                errorMapper.toErrorState(
                                    state = state,
                                    throwable = mergeState.throwable,
                                    defaultMessageId = R.string.unknown_error
                                )
                            )
                        )
                    }

                    is Determinate.ClearEvent -> {
                        StateUpdate()
                    }
                }
            }

            is BasketContract.BasketResult.ContactUpdated -> {
                when (val contactUpdate = action.contactUpdate) {
                    is RequestState.Data -> {
                        val result = contactUpdate.data
                        // On success, the returned contact and errors are copied into a loaded
                        // draft; any other draft state is kept as it is. A copy that throws turns
                        // the draft into a Failure that keeps the old timestamp.
                        val updatedDraft = when (basketOrderDraft) {
                            is Resource.Success -> {
                                try {
                                    Resource.Success(
                                        basketOrderDraft.timestamp,
                                        basketOrderDraft.data.copy(
                                            contact = result.contact,
                                            errors = result.errors
                                        )
                                    )
                                } catch (e: Throwable) {
                                    Resource.Failure(basketOrderDraft.timestamp, e)
                                }
                            }

                            else -> basketOrderDraft
                        }

                        // The request state is rewrapped from the result, so contactUpdate holds
                        // the latest outcome.
                        StateUpdate(
                            state = state.copy(
                                basketOrderDraft = updatedDraft,
                                contactUpdate = RequestState.Data(result)
                            )
                        )
                    }

                    is RequestState.Error -> {
                        // The stored draft keeps its previous contact. Only the request state and
                        // an error effect change.
                        StateUpdate(
                            state = state.copy(
                                contactUpdate = contactUpdate
                            ),
                            effects = listOf(
                                errorMapper.toErrorState(
                                    state = state,
                                    throwable = contactUpdate.throwable,
                                    defaultMessageId = R.string.unknown_error
                                )
                            )
                        )
                    }

                    is RequestState.Loading -> {
                        // A Loading request state is stored without any other change.
                        StateUpdate(
                            state = state.copy(
                                contactUpdate = contactUpdate
                            )
                        )
                    }
                }
            }

            is BasketContract.BasketResult.LastOrderReached -> {
                val lastOrder = action.lastOrder

                // Loading is ignored. Only a finished result is processed below.
                if (lastOrder is RequestState.Loading) {
                    StateUpdate()
                } else {
                    // A prepared reset, with an empty top-up slot and an empty last order, used
                    // when no top-up can follow.
                    val resetState = state.copy(
                        topUpSlot = Resource.Success(NoneOption),
                        lastOrder = RequestState.Data(NoneOption)
                    )
                    val topUpStatus = state.orderTopUpStatus
                    // The order comes from the result and the store id from the loaded draft.
                    // Without either, the reset is applied.
                    val order = lastOrder.getNestedValue()
                    val storeId = basketOrderDraft.getOrNull()?.storeId

                    if (order == null || storeId == null) {
                        StateUpdate(state = resetState)
                    } else {
                        val deliveryStatus = order.deliveryStatus

                        // The reset happens only when top-up is unavailable for the order and no
                        // top-up order is active. An active top-up order keeps the last order even
                        // when its delivery status does not allow a new top-up.
                        if (!deliveryStatus.isTopUpAvailable && topUpStatus?.activeOrder == null) {
                            StateUpdate(state = resetState)
                        } else {
                            // LoadTopUpSlot is built only when top-up is available and none is
                            // active. It carries the draft's store id and the order's id, sum,
                            // type and delivery window bounds, and the window bounds may be null.
                            val loadTopUpSlot = if (deliveryStatus.isTopUpAvailable && topUpStatus?.activeOrder == null) {
                                BasketIntent.LoadTopUpSlot(
                                    storeId,
                                    TopUpInfo.Order(
                                        order.orderId,
                                        order.sum,
                                        order.orderType,
                                        order.deliveryInterval?.from,
                                        order.deliveryInterval?.to
                                    )
                                )
                            } else {
                                null
                            }

                            // The result itself, not the reset value, is stored, and the top-up
                            // slot field is left as it was.
                            StateUpdate(
                                state = state.copy(
                                    lastOrder = lastOrder
                                ),
                                commands = listOfNotNull(loadTopUpSlot)
                            )
                        }
                    }
                }
            }

            is BasketContract.BasketResult.RecommendationSlotsReached -> {
                reduceRecommendationSlots(state, action)
            }

            is BasketContract.BasketResult.NetworkAvailabilityChecked -> {
                val availability = action.isAvailable

                // Results other than Data are ignored. reduceProductsUpdate later reads
                // isNetworkAvailable to choose between the network_error and basket_error toasts.
                if (availability !is RequestState.Data) {
                    StateUpdate()
                } else if (availability.data) {
                    StateUpdate(
                        state = state.copy(
                            isNetworkAvailable = true
                        )
                    )
                } else {
                    // Losing the network stores the flag and shows network_error immediately.
                    StateUpdate(
                        state = state.copy(
                            isNetworkAvailable = false
                        ),
                        effects = listOf(BasketEvent.ShowToastMessage(R.string.network_error))
                    )
                }
            }

            is BasketContract.BasketResult.UserChanged -> {
                // A user change records the new authorization value and resets the top-up slot,
                // last order and merge result to their initial idle or loading values. It also
                // drops any top-up status, so the previous user's top-up data is not reused.
                StateUpdate(
                    state = state.copy(
                        authorizationState = RequestState.Data(action.isAuthorized),
                        topUpSlot = Resource.Idle(0),
                        lastOrder = RequestState.Loading(0),
                        orderMergeResult = Resource.Idle(0),
                        orderTopUpStatus = null
                    )
                )
            }

            is BasketContract.BasketResult.UserIdReached -> {
                // Only a Data user id is stored; Loading and Error keep the previous id.
                if (action.userId !is RequestState.Data) {
                    StateUpdate()
                } else {
                    StateUpdate(
                        state = state.copy(
                            userId = action.userId
                        )
                    )
                }
            }

            is BasketContract.BasketResult.AuthorizationStateReached -> {
                reduceAuthorizationState(state, action)
            }

            is BasketContract.BasketResult.ProductCountChanged -> {
                reduceProductCount(state, action)
            }

            is BasketContract.BasketResult.UserContactReached -> {
                StateUpdate(
                    state = state.copy(
                        userContact = action.contact
                    )
                )
            }

            is BasketContract.BasketResult.TopUpSlotReached -> {
                reduceTopUpSlot(state, action)
            }

            is BasketContract.BasketResult.OrderMergeResultReached -> {
                reduceOrderMerge(state, action)
            }

            is BasketContract.BasketResult.OrderMerged -> {
                reduceOrderMerged(state, action)
            }

            is BasketContract.BasketResult.OrderTopUpStatusReached -> {
                reduceTopUp(state, action)
            }

            is BasketContract.BasketResult.ProductsUpdated -> {
                reduceProductsUpdate(state, action)
            }

            is BasketContract.BasketResult.OptionUpdated -> {
                reduceOptionUpdate(state, action)
            }

            is BasketContract.BasketResult.RecommendationsPartiallyReached -> {
                mergeRecommendations(state, action.partialResult)
            }

            is BasketContract.BasketResult.ReloadRequested -> {
                // A reload request goes straight to GetBasket with the BasketReload trigger, which
                // keeps the current draft shown while loading.
                StateUpdate(
                    commands = listOf(BasketIntent.GetBasket(trigger = BasketUpdateTrigger.BasketReload))
                )
            }
        }
    }

    /**
     * Turns recommendation slots into a product request when both the slots' article ids and an
     * address id are available. Otherwise it only mirrors the slots state into the
     * recommendations.
     */
    fun reduceRecommendationSlots(
        state: BasketState,
        action: BasketContract.BasketResult.RecommendationSlotsReached
    ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
        val address = state.address
        val addressId = if (address != null) address.addressId else null
        // Slot article ids are parsed as integers, and ids that do not parse are dropped. articles
        // is null when the slots carry no value.
        val articles = action.slots.getNestedValue()?.slots?.mapNotNull {
            it.articleId.toIntOrNull()
        }

        if (articles != null && addressId != null) {
            val newState = state.copy(
                recommendations = state.recommendations.copy(
                    slots = action.slots,
                    recommendations = RequestState.Loading(0),
                    requestedCount = 20
                )
            )
            // At most 20 articles are requested: 35 parsed ids give 20, and 12 give 12. The count
            // sent is the number actually requested, while requestedCount in the state stays 20.
            val requestedArticles = articles.take(20)
            val products = mapArticlesToProducts(requestedArticles, true)
            return StateUpdate(
                state = newState,
                commands = listOf(
                    BasketIntent.LoadRecommendedProducts(products, addressId, requestedArticles.size)
                )
            )
        }

        val slots = action.slots
        val recommendations = state.recommendations

        // A failed slots request also fails the recommendations, with the same throwable.
        if (slots is RequestState.Error) {
            return StateUpdate(
                state = state.copy(
                    recommendations = recommendations.copy(
                        slots = slots,
                        recommendations = RequestState.Error(slots.throwable)
                    )
                )
            )
        }

        // When the slots are still loading, or are present without an address id, the
        // recommendations stay in Loading.
        return StateUpdate(
            state = state.copy(
                recommendations = recommendations.copy(
                    slots = slots,
                    recommendations = RequestState.Loading(0)
                )
            )
        )
    }

    fun reduceAuthorizationState(
        state: BasketState,
        action: BasketContract.BasketResult.AuthorizationStateReached
    ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
        // Only a Data result changes state. An Error shows an effect without a default message id,
        // and Loading is ignored.
        return when (val authorizationState = action.authorizationState) {
            is RequestState.Data -> {
                // A changed authorization state invalidates the loaded basket
                val basket = if (state.authorizationState != authorizationState) {
                    Resource.Loading(0)
                } else {
                    state.basketOrderDraft
                }

                StateUpdate(
                    state = state.copy(
                        authorizationState = authorizationState,
                        basketOrderDraft = basket
                    )
                )
            }

            is RequestState.Error -> {
                StateUpdate(
                    effects = listOf(
                        errorMapper.toErrorState(
                            state = state,
                            throwable = authorizationState.throwable
                        )
                    )
                )
            }

            is RequestState.Loading -> {
                StateUpdate()
            }
        }
    }

    /**
     * Applies a products update result. Data goes through a fixed order of checks: empty result,
     * merge-strategy error, timeout error and disabled buttons. Last comes a comparison with the
     * loaded draft that decides whether a basket reload is needed.
     */
    fun reduceProductsUpdate(
        state: BasketState,
        action: BasketContract.BasketResult.ProductsUpdated
    ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
        val isScreenActive = state.isScreenActive
        val basketOrderDraft = state.basketOrderDraft
        val pendingUpdates = state.pendingUpdates

        // While the screen is inactive, the update is only stored: no pending tracking, toasts or
        // reloads.
        if (!isScreenActive) {
            return StateUpdate(
                state = state.copy(
                    productsUpdate = action.productsUpdate
                )
            )
        }

        // The message used for timeouts, whether the timeout appears in the update's error list or
        // as a thrown TimeoutException.
        val basketErrorMessage = R.string.basket_error

        return when (val productsUpdate = action.productsUpdate) {
            is RequestState.Data -> {
                val result = productsUpdate.data.orNull()

                // An empty update is handed to the helper together with the current draft,
                // unwrapped from its Resource, under the ProductsUpdate trigger.
                if (result == null) {
                    basketHelper.reduceBasketUpdate(
                        state = state,
                        newOrderDraft = basketOrderDraft.getOrNull(),
                        oldAddressState = state.address,
                        basketUpdateTrigger = BasketUpdateTrigger.ProductsUpdate
                    )
                } else {
                    val errors = result.errors

                    when {
                        // This check comes before every other one. Only ReloadOrderTopUp is issued
                        // and no state is passed, so the update is not stored and ProductsUpdate
                        // stays in pendingUpdates.
                        errorMapper.hasNoMergeStrategyError(errors) -> {
                            StateUpdate(
                                commands = listOf(BasketIntent.ReloadOrderTopUp)
                            )
                        }

                        // A timeout listed in the update's errors stores the update and closes the
                        // pending ProductsUpdate. The toast is network_error while the network is
                        // known to be down, and basket_error otherwise.
                        errors.contains(updateTimeoutError) -> {
                            StateUpdate(
                                state = state.copy(
                                    productsUpdate = RequestState.Data(result.toOptional()),
                                    pendingUpdates = pendingUpdates - BasketUpdateTrigger.ProductsUpdate
                                ),
                                effects = listOf(
                                    BasketEvent.ShowToastMessage(
                                        if (!state.isNetworkAvailable) R.string.network_error else basketErrorMessage
                                    )
                                )
                            )
                        }

                        // The first products data after a cleared basket was recreated re-enables
                        // the buttons. It is stored without being compared to the draft.
                        state.areButtonsDisabled -> {
                            StateUpdate(
                                state = state.copy(
                                    areButtonsDisabled = false,
                                    productsUpdate = RequestState.Data(result.toOptional()),
                                    pendingUpdates = pendingUpdates - BasketUpdateTrigger.ProductsUpdate
                                )
                            )
                        }

                        else -> {
                            val updatedProducts = result.products

                            // An idle or loading basket needs no reload, a failed one always does
                            val isBasketActual = when (basketOrderDraft) {
                                is Resource.Idle, is Resource.Loading -> true
                                is Resource.Failure -> false
                                is Resource.Success -> {
                                    // For a loaded draft, all three conditions must hold: equal
                                    // totals in currency units, the same number of product lines
                                    // and the same total quantity.
                                    val draft = basketOrderDraft.data
                                    val totalSum = draft.totals?.let { it.sumToPay / 100.0 }
                                    // The basket quantity sums the available products' quantities
                                    // plus the product counts of the limited, delisted,
                                    // out-of-stock and other groups.
                                    var basketCount = 0
                                    for (product in draft.availableProducts) {
                                        basketCount += product.quantity
                                    }
                                    basketCount += draft.limitedGroup.productsCount()
                                    basketCount += draft.delistedGroup.productsCount()
                                    basketCount += draft.outOfStockGroup.productsCount()
                                    basketCount += draft.otherGroup.productsCount()
                                    // Example: available quantities 2 and 3 plus one limited
                                    // product give 6. An update with counts 4 and 2, in as many
                                    // lines as productLinesCount and with the same total sum, also
                                    // gives 6, so no reload follows.
                                    var updatedCount = 0
                                    for (info in updatedProducts) {
                                        updatedCount += info.count
                                    }
                                    // A draft without totals makes totalSum null, which matches
                                    // only a null total in the update.
                                    val isTotalSumSame = totalSum == result.totalSum
                                    val isProductsSizeChanged = updatedProducts.size != draft.productLinesCount()
                                    isTotalSumSame && !isProductsSizeChanged && basketCount == updatedCount
                                }
                            }

                            // A draft that matches just stores the update and closes the pending
                            // ProductsUpdate.
                            if (isBasketActual) {
                                StateUpdate(
                                    state = state.copy(
                                        productsUpdate = RequestState.Data(result.toOptional()),
                                        pendingUpdates = pendingUpdates - BasketUpdateTrigger.ProductsUpdate
                                    )
                                )
                            } else if (pendingUpdates.isNotEmpty() &&
                                !pendingUpdates.contains(BasketUpdateTrigger.ProductsUpdate)
                            ) {
                                // When other loads are pending and none of them was started by a
                                // products update, the update is stored without a new basket
                                // request, and pendingUpdates is left as it is.
                                StateUpdate(
                                    state = state.copy(
                                        productsUpdate = RequestState.Data(result.toOptional())
                                    )
                                )
                            } else {
                                // Otherwise the basket is requested with the ProductsUpdate
                                // trigger. Its Loading result adds that trigger to pendingUpdates.
                                StateUpdate(
                                    state = state.copy(
                                        productsUpdate = RequestState.Data(result.toOptional()),
                                        pendingUpdates = state.pendingUpdates
                                    ),
                                    commands = listOf(
                                        BasketIntent.GetBasket(trigger = BasketUpdateTrigger.ProductsUpdate)
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is RequestState.Error -> {
                val throwable = productsUpdate.throwable
                // A TimeoutException gets basket_error as the fallback text and any other
                // throwable gets unknown_error. The mapper receives this as the default message
                // id.
                val messageId = if (throwable !is TimeoutException) R.string.unknown_error else basketErrorMessage

                // A failed update clears every pending trigger, not just ProductsUpdate.
                StateUpdate(
                    state = state.copy(
                        pendingUpdates = emptySet()
                    ),
                    effects = listOf(
                        errorMapper.toErrorState(
                            state = state,
                            throwable = throwable,
                            defaultMessageId = messageId
                        )
                    )
                )
            }

            is RequestState.Loading -> {
                // Loading marks ProductsUpdate as pending. The mismatch path above checks this
                // before starting another basket request.
                StateUpdate(
                    state = state.copy(
                        pendingUpdates = pendingUpdates + BasketUpdateTrigger.ProductsUpdate
                    )
                )
            }
        }
    }

    /**
     * Stores every option update result. A success also copies the new isOptionEnabled value into
     * a loaded draft.
     */
    fun reduceOptionUpdate(
        state: BasketState,
        action: BasketContract.BasketResult.OptionUpdated
    ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
        return when (val optionUpdate = action.optionUpdate) {
            is Resource.Success -> {
                val basketOrderDraft = state.basketOrderDraft
                // Same pattern as the contact update: only a Success draft is copied, and a copy
                // that throws becomes a Failure that keeps the old timestamp.
                val updatedDraft = when (basketOrderDraft) {
                    is Resource.Success -> {
                        try {
                            Resource.Success(
                                basketOrderDraft.timestamp,
                                basketOrderDraft.data.copy(
                                    isOptionEnabled = optionUpdate.data
                                )
                            )
                        } catch (e: Throwable) {
                            Resource.Failure(basketOrderDraft.timestamp, e)
                        }
                    }

                    else -> basketOrderDraft
                }

                StateUpdate(
                    state = state.copy(
                        basketOrderDraft = updatedDraft,
                        optionUpdate = action.optionUpdate
                    )
                )
            }

            is Resource.Failure -> {
                // A failure keeps the draft's previous option value and adds an error effect.
                StateUpdate(
                    state = state.copy(
                        optionUpdate = optionUpdate
                    ),
                    effects = listOf(
                        errorMapper.toErrorState(
                            state = state,
                            throwable = optionUpdate.throwable,
                            defaultMessageId = R.string.unknown_error
                        )
                    )
                )
            }

            else -> {
                // Idle and Loading results are stored unchanged.
                StateUpdate(
                    state = state.copy(
                        optionUpdate = optionUpdate
                    )
                )
            }
        }
    }

    /**
     * Applies a single product count change through countMapper and may also replace the
     * per-article counts map.
     */
    fun reduceProductCount(
        state: BasketState,
        action: BasketContract.BasketResult.ProductCountChanged
    ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
        // The new products update is computed from the previous one and the changed count.
        val productsUpdate = countMapper.updateProductCount(state.productsUpdate, action.productCountInfo)
        // The counts map is built from the previous products update, before this change is
        // applied. An article missing from it counts as 0.
        val productCounts = state.productsUpdate.getNestedValue()?.products?.associate {
            it.article to it.count
        } ?: emptyMap()

        // If the changed article had no count, or a zero count, in the previous update, only the
        // products update is stored and productCounts keeps its old value.
        if ((productCounts[action.productCountInfo.article] ?: 0) == 0) {
            return StateUpdate(
                state = state.copy(
                    productsUpdate = productsUpdate
                )
            )
        }

        // Otherwise productCounts is replaced by the map built above, and the new products update
        // is stored with it.
        return StateUpdate(
            state = state.copy(
                productCounts = productCounts,
                productsUpdate = productsUpdate
            )
        )
    }

    /**
     * Handles a top-up slot result. An available slot opens the top-up, while an unavailable slot
     * or a failure cancels an active top-up order if there is one.
     */
    fun reduceTopUpSlot(
        state: BasketState,
        action: BasketContract.BasketResult.TopUpSlotReached
    ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
        return when (val slotResult = action.slot) {
            is Resource.Success -> {
                val slot = slotResult.data

                // Any slot other than Available is treated as no slot.
                if (slot !is TopUpSlot.Available) {
                    val topUpStatus = state.orderTopUpStatus
                    // With an active top-up order, the status is dropped and two commands are
                    // issued in order: the top-up info is cleared, then the top-up is cancelled.
                    if (topUpStatus != null && topUpStatus.activeOrder != null) {
                        StateUpdate(
                            state = state.copy(
                                orderTopUpStatus = null
                            ),
                            commands = listOf(
                                BasketIntent.ClearOrderTopUpInfo,
                                BasketIntent.CancelOrderTopUp
                            )
                        )
                    } else {
                        // Without an active order, the same reset as for a user change is applied.
                        StateUpdate(
                            state = state.copy(
                                topUpSlot = Resource.Idle(0),
                                lastOrder = RequestState.Loading(0),
                                orderMergeResult = Resource.Idle(0),
                                orderTopUpStatus = null
                            )
                        )
                    }
                } else {
                    // The available slot is stored wrapped in an optional. A wrap that throws
                    // becomes a Failure with the result's timestamp.
                    val topUpSlot = try {
                        Resource.Success(slotResult.timestamp, slotResult.data.toOptional())
                    } catch (e: Throwable) {
                        Resource.Failure(slotResult.timestamp, e)
                    }

                    // OpenTopUp pairs the order carried by the result with the slot's date and its
                    // start and end hours.
                    StateUpdate(
                        state = state.copy(
                            topUpSlot = topUpSlot
                        ),
                        commands = listOf(
                            BasketIntent.OpenTopUp(
                                TopUpInfo(
                                    action.order,
                                    TopUpInfo.Slot(slot.date, slot.startHour, slot.endHour)
                                )
                            )
                        )
                    )
                }
            }

            is Resource.Failure -> {
                // A failed slot load uses the same cancellation as an unavailable slot. Without an
                // active order, however, it produces an empty update and does not reset the top-up
                // fields.
                val topUpStatus = state.orderTopUpStatus
                if (topUpStatus != null && topUpStatus.activeOrder != null) {
                    StateUpdate(
                        state = state.copy(
                            orderTopUpStatus = null
                        ),
                        commands = listOf(
                            BasketIntent.ClearOrderTopUpInfo,
                            BasketIntent.CancelOrderTopUp
                        )
                    )
                } else {
                    StateUpdate()
                }
            }

            is Resource.Idle, is Resource.Loading -> {
                // Idle and Loading results are stored as the current slot.
                StateUpdate(
                    state = state.copy(
                        topUpSlot = slotResult
                    )
                )
            }
        }
    }

    /**
     * Turns the merge request outcome into screen effects and, on success, a command that zeroes
     * product counts.
     */
    fun reduceOrderMerged(
        state: BasketState,
        action: BasketContract.BasketResult.OrderMerged
    ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
        return when (val mergeResult = action.result) {
            is RequestState.Data -> {
                val result = mergeResult.data

                if (result is OrderMergeResult.Failed) {
                    val error = result.error
                    // Failures other than Unknown, Network and Server still finish the merge flow.
                    // Those three show the something-went-wrong message instead.
                    if (error !is OrderMergeResult.Failed.Error.Unknown &&
                        error !is OrderMergeResult.Failed.Error.Network &&
                        error !is OrderMergeResult.Failed.Error.Server
                    ) {
                        StateUpdate(
                            effects = listOf(BasketEvent.OrderMergeFinished)
                        )
                    } else {
                        StateUpdate(
                            effects = listOf(BasketEvent.ShowSaveOrderMergeSomethingWentWrong)
                        )
                    }
                } else {
                    val orderDraft = state.basketOrderDraft.getOrNull()
                    // Merged products leave the basket, so their counts are reset to zero
                    val resetCounts = if (orderDraft != null) {
                        // Each available product is reported with count 0 and unit price 0. With
                        // no loaded draft, the command carries an empty list.
                        orderDraft.availableProducts.map {
                            ProductCountInfo(
                                article = it.article,
                                count = 0,
                                unitPrice = 0.0f
                            )
                        }
                    } else {
                        emptyList()
                    }

                    // OrderMergeFinished is emitted together with UpdateProductCounts; this branch
                    // does not request the basket again.
                    StateUpdate(
                        effects = listOf(BasketEvent.OrderMergeFinished),
                        commands = listOf(BasketIntent.UpdateProductCounts(resetCounts))
                    )
                }
            }

            is RequestState.Error -> {
                // A request error is shown the same way as the Unknown, Network and Server
                // failures.
                StateUpdate(
                    effects = listOf(BasketEvent.ShowSaveOrderMergeSomethingWentWrong)
                )
            }

            is RequestState.Loading -> {
                StateUpdate()
            }
        }
    }

    /**
     * These handlers use only the state and the result, not the injected collaborators.
     */
    companion object {
        /**
         * Accumulates recommendations that arrive in parts, keeping what is already shown when a
         * later part fails.
         */
        fun mergeRecommendations(
            state: BasketState,
            partialResult: RequestState<List<Recommendation>>
        ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
            return when (partialResult) {
                is RequestState.Data -> {
                    // The current recommendations count only when the stored state holds data.
                    // Otherwise the merge starts from an empty list.
                    val currentRecommendations =
                        state.recommendations.recommendations.dataOrNull()?.recommendations ?: emptyList()
                    val receivedRecommendations = partialResult.dataOrNull() ?: emptyList()

                    // Parts are appended in arrival order, and every Data result produces a list
                    // typed DYNAMIC. For example, 4 recommendations held and 3 received give 7.
                    StateUpdate(
                        state = state.copy(
                            recommendations = state.recommendations.copy(
                                recommendations = RequestState.Data(
                                    RecommendationList(
                                        currentRecommendations + receivedRecommendations,
                                        RecommendationList.Type.DYNAMIC
                                    )
                                )
                            )
                        )
                    )
                }

                is RequestState.Error -> {
                    val currentRecommendations =
                        state.recommendations.recommendations.dataOrNull()?.recommendations

                    // A failing part is dropped while some recommendations are already held.
                    StateUpdate(
                        state = state.copy(
                            recommendations = state.recommendations.copy(
                                recommendations = if (currentRecommendations != null &&
                                    currentRecommendations.isNotEmpty()
                                ) {
                                    state.recommendations.recommendations
                                } else { // If all recommendation receive error throw error
                                    RequestState.Error(partialResult.throwable)
                                }
                            )
                        )
                    )
                }

                is RequestState.Loading -> {
                    StateUpdate()
                }
            }
        }

        fun reduceOrderMerge(
            state: BasketState,
            messageResult: BasketContract.BasketResult.OrderMergeResultReached
        ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
            // The merge result is stored in every case before branching.
            val newState = state.copy(
                orderMergeResult = messageResult.result
            )

            return when (val result = messageResult.result) {
                is Resource.Success -> {
                    // A success forwards its data to SaveOrderMergeResult, and a failure only
                    // shows the something-went-wrong message.
                    StateUpdate(
                        state = newState,
                        commands = listOf(
                            BasketIntent.SaveOrderMergeResult(
                                orderMergeResult = result.data
                            )
                        )
                    )
                }

                is Resource.Failure -> {
                    StateUpdate(
                        state = newState,
                        effects = listOf(BasketEvent.ShowSaveOrderMergeSomethingWentWrong)
                    )
                }

                is Resource.Idle, is Resource.Loading -> {
                    StateUpdate(state = newState)
                }
            }
        }

        fun reduceTopUp(
            state: BasketState,
            orderTopUp: BasketContract.BasketResult.OrderTopUpStatusReached
        ): StateUpdate<BasketState, BasketEvent, BasketIntent> {
            return when (val topUpStatus = orderTopUp.orderTopUp) {
                is LoadState.Active -> {
                    // With the screen active, an active top-up is turned off immediately with an
                    // info toast, and its status is not stored. With the screen inactive, the
                    // active status is stored; LastOrderReached and reduceTopUpSlot later read
                    // orderTopUpStatus.
                    if (state.isScreenActive) {
                        StateUpdate(
                            effects = listOf(
                                BasketEvent.ShowToastMessage(
                                    R.string.info_turn_off_top_up
                                )
                            ),
                            commands = listOf(BasketIntent.TurnOffOrderTopUp)
                        )
                    } else {
                        StateUpdate(
                            state = state.copy(
                                orderTopUpStatus = topUpStatus
                            )
                        )
                    }
                }

                is LoadState.Inactive -> {
                    // An inactive status is stored unchanged.
                    StateUpdate(
                        state = state.copy(
                            orderTopUpStatus = topUpStatus
                        )
                    )
                }
            }
        }
    }
}
