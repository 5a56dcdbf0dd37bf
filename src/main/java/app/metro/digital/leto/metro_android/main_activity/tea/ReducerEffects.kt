/*
 * Turns each main-screen event into a StateUpdate that holds an optional new ScreenState3, a list
 * of NavigationEffect values and a list of MainCommand values, so that callers carry out
 * navigation and side work. reduce dispatches on the event type and handles short cases inline.
 * Other events go to companion functions that read only the state and the event, or to instance
 * methods that also use effectHandler, resources or pendingNavigation. Links wait in intent,
 * deepLink and pendingDeeplink until authorisation, an address, the hub or a built open command
 * lets them open. Dialogs are driven through SetDialogState commands.
 */
package app.metro.digital.leto.metro_android.main_activity.tea

import android.content.Intent
import android.net.Uri

import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams
import app.metro.digital.leto.metro_android.authorization.token_recovery.TokenRecoveryProgressStatus
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.dialog_manager.DialogState
import app.metro.digital.leto.metro_android.pre_permission.domain.model.ActionType

import java.util.TimeZone

import unnamed.ActiveCardInfoReached
import unnamed.ActiveShoppingListReached
import unnamed.AddressChangeInfo
import unnamed.AddressReached
import unnamed.AddressState
import unnamed.AlcoguruActivationLoaded
import unnamed.BannerInfoReached
import unnamed.BasketInfoReached
import unnamed.ChangesSavedStateFactory
import unnamed.CreditCardBonusesReached
import unnamed.CriticalUpdateInfoReached
import unnamed.DeepLinkAction
import unnamed.DeepLinkActionReached
import unnamed.DialogToShowReached
import unnamed.DialogType
import unnamed.InstallState
import unnamed.LinkSource
import unnamed.MainEvent
import unnamed.NavigationRequestState
import unnamed.NearestStoreReached
import unnamed.OnAppStarted
import unnamed.OnBackPressed
import unnamed.OnBannerShown
import unnamed.OnCardClick
import unnamed.OnChatClick
import unnamed.OnClearAllDbDataAndLogOutResult
import unnamed.OnDeferredDeeplinkReached
import unnamed.OnDestinationChanged
import unnamed.OnDialogClosed
import unnamed.OnHubDestroyed
import unnamed.OnHubReady
import unnamed.OnInstallDialogClosed
import unnamed.OnInstallStateChanged
import unnamed.OnLaunchIntent
import unnamed.OnLogOutErrorInfoSend
import unnamed.OnLogOutResult
import unnamed.OnLoginClosed
import unnamed.OnLoginRequired
import unnamed.OnMenuClick
import unnamed.OnNavigationCancelled
import unnamed.OnNavigationFailed
import unnamed.OnNavigationReady
import unnamed.OnNavigationRequested
import unnamed.OnNewIntent
import unnamed.OnNotificationPermissionChecked
import unnamed.OnOneLinkDeeplinkReached
import unnamed.OnOpenHub
import unnamed.OnPrePermissionResult
import unnamed.OnRefreshRequested
import unnamed.OnShoppingListClick
import unnamed.OnStartupDialogClosed
import unnamed.OnStop
import unnamed.OnStoriesRequested
import unnamed.OnTokenRefreshResult
import unnamed.OnUserChanged
import unnamed.OpenLoginWithCompleteAction
import unnamed.OperationStatus
import unnamed.OrderDraftAddress
import unnamed.PendingNavigation
import unnamed.PrePermissionAvailabilityReached
import unnamed.ProductsCountUpdated
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.Resource
import unnamed.SavedAddressInfoReached
import unnamed.ScreenDataReached
import unnamed.ScreenState3
import unnamed.ServiceLoggerSettingsLoaded
import unnamed.ShoppingListAction3
import unnamed.ShoppingListActionInfoReached
import unnamed.ShopsReached
import unnamed.StoriesAvailabilityReached
import unnamed.TokenRecoveryEvent
import unnamed.UpdateInfoReached
import unnamed.UserAuthorisedInfoReached
import unnamed.UserAuthorisedInfoUpdatesReached
import unnamed.getNestedValue
import unnamed.getSuccessValue
import unnamed.storeIdOrNull
import unnamed.toOffsetString
import www.metro.com.R

/**
 * effectHandler builds the open-intent, user and pre-permission pieces that several branches
 * share. resources gives string lookups and the ready-made changes-saved update. pendingNavigation
 * is a mutable holder that lives outside ScreenState3: OnNavigationRequested reads it and
 * OnNavigationReady reads it and then sets it to null, so its value can change between those two
 * events.
 */
class ReducerEffects(
    val effectHandler: MainReducerHelper,
    val resources: ChangesSavedStateFactory,
    val pendingNavigation: PendingNavigation
) : Reducer<ScreenState3, MainEvent, NavigationEffect, MainCommand> {

    /**
     * The when has no else branch and its value is returned, so Kotlin requires it to cover every
     * MainEvent subtype; a new event type needs a branch here. Branches that have nothing to do
     * return StateUpdate(null, null, null). Branches that copy state start again from the incoming
     * state, so no two branches add to each other's changes.
     */
    override fun reduce(
        state: ScreenState3,
        event: MainEvent
    ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
        // These locals are read once from the incoming state; every branch and helper below sees
        // the same values for this event.
        val address = state.address
        val user = state.user
        val deepLink = state.deepLink
        val pendingDeeplink = state.pendingDeeplink
        val isAuthorised = state.isAuthorised
        return when (event) {
            is OnLaunchIntent -> {
                val intent = event.intent
                // The app was started from a push, an explicit screen or a link
                val hasLaunchDeeplink = !intent.extras?.getString("screen").isNullOrEmpty() ||
                    !intent.extras?.getString("dataString").isNullOrEmpty() ||
                    !intent.dataString.isNullOrEmpty() || intent.data != null
                // Any one of the four sources is enough. For example, a "screen" extra of "" with
                // no data gives false, while a data Uri alone gives true. AddressReached and
                // handleOfferAction read this flag: when it is true they skip LoadStore and mark
                // the banner dialog NOT_NEEDED.
                StateUpdate(state.copy(hasLaunchDeeplink = hasLaunchDeeplink), null, null)
            }
            is OnNewIntent -> {
                val intent = event.intent
                // A new intent is kept in state.intent while authorisation is not a Success or no
                // address is known. handleFlagChange, handleStoreSelection, handleUserLoaded and
                // resolveIntent later open it or clear it. Authorisation is checked before the
                // address, so an intent that arrives while authorisation is still loading is kept
                // even when an address exists.
                if (isAuthorised !is Resource.Success) {
                    StateUpdate(state.copy(intent = intent), null, null)
                } else if (address == null) {
                    StateUpdate(state.copy(intent = intent), null, null)
                } else if (intent.dataString?.contains("shop.onelink.example") == true) {
                    StateUpdate(state.copy(intent = null), null, null)
                } else {
                    StateUpdate(state.copy(intent = null), null, listOf(MainCommand.OpenIntent(intent)))
                }
            }
            is OnAppStarted -> StateUpdate(null, null, null)
            is OnBackPressed -> StateUpdate(null, null, listOf(MainCommand.HandleBackPress))
            is OnHubReady -> {
                // handleDeeplink puts a deferred link in pendingDeeplink while canOpenDeeplink is
                // false. When the hub becomes ready, that string becomes an ACTION_VIEW intent and
                // is cleared, so it opens once. canOpenDeeplink becomes true in both branches, so
                // later deferred links open at once until OnHubDestroyed sets it back to false.
                if (pendingDeeplink != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pendingDeeplink))
                    StateUpdate(
                        state.copy(canOpenDeeplink = true, pendingDeeplink = null),
                        null,
                        listOf(MainCommand.OpenIntent(intent))
                    )
                } else {
                    StateUpdate(state.copy(canOpenDeeplink = true), null, null)
                }
            }
            is OnHubDestroyed -> StateUpdate(state.copy(canOpenDeeplink = false), null, null)
            is OnDestinationChanged -> {
                // This branch acts only when the hub fragment becomes the destination and the link
                // is waiting for the hub, which OnOpenHub sets up. On any other destination, or
                // with a link in any other stage, nothing changes.
                if (event.destination.id != R.id.hubFragment) {
                    StateUpdate(null, null, null)
                } else if (deepLink !is LinkSource.AwaitingHub) {
                    StateUpdate(null, null, null)
                } else {
                    val url = deepLink.value
                    // getSuccessValue() != true treats loading, error and false alike. For
                    // example, while authorisation is still loading, the link moves to
                    // AwaitingAuthorisation instead of opening.
                    if (isAuthorised.getSuccessValue() != true) {
                        StateUpdate(state.copy(deepLink = LinkSource.AwaitingAuthorisation(url)), null, null)
                    } else {
                        // OnOpenHub is the only branch here that builds AwaitingHub, and it passes
                        // a url it has already checked for null, which the !! relies on.
                        val readyState = state.copy(deepLink = LinkSource.Ready(url!!))
                        val openCommand = effectHandler.buildOpenIntentCommand(readyState)
                        // buildOpenIntentCommand reads the state with the Ready link. If it
                        // returns null, the Ready link stays in state so a later call can try
                        // again from handleStoreSelection, handleUserLoaded or resolveIntent. If
                        // it returns a command, deepLink is cleared so the link opens only once.
                        if (openCommand == null) {
                            StateUpdate(readyState, null, null)
                        } else {
                            StateUpdate(state.copy(deepLink = null), null, listOf(openCommand))
                        }
                    }
                }
            }
            is OnRefreshRequested -> StateUpdate(
                null,
                null,
                listOf(MainCommand.RefreshBasket, MainCommand.RefreshProfile)
            )
            is OnCardClick -> {
                // The card comes from the user's nested value, so a missing user, a user without a
                // card, or a user result that is not loaded leaves the state unchanged and sends
                // nothing.
                val card = user.getNestedValue()?.card
                if (card != null) {
                    // The device's default time zone is read on each click and passed to
                    // LoadVirtualCard as an offset string. The effect that opens the card screen
                    // and the tracking command are sent together with the load.
                    val zone = TimeZone.getDefault()
                    StateUpdate(
                        null,
                        listOf(NavigationEffect.OpenVirtualCard),
                        listOf(MainCommand.LoadVirtualCard(card, zone.toOffsetString()), MainCommand.TrackCardOpened)
                    )
                } else {
                    StateUpdate(null, null, null)
                }
            }
            is OnStartupDialogClosed -> {
                // buildList keeps the order: the startup dialog is marked CLOSED first, then
                // banners and config are refreshed.
                val commands = buildList<MainCommand> {
                    add(MainCommand.SetDialogState(DialogType.StartupDialog, DialogState.CLOSED))
                    add(MainCommand.RefreshBanners)
                    add(MainCommand.RefreshConfig)
                }
                StateUpdate(null, null, commands)
            }
            is OnMenuClick -> StateUpdate(null, listOf(NavigationEffect.OpenMenu), null)
            is OnLoginRequired -> {
                if (isAuthorised.getSuccessValue() == true) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            is OnShoppingListClick -> {
                if (isAuthorised.getSuccessValue() != true) {
                    throw NullPointerException()
                }
                StateUpdate(null, listOf(NavigationEffect.OpenShoppingList), null)
            }
            is OpenLoginWithCompleteAction -> StateUpdate(
                state.copy(deepLink = LinkSource.AwaitingAuthorisation(event.url)),
                listOf(NavigationEffect.OpenLogin),
                null
            )
            is OnLoginClosed -> StateUpdate(state.copy(deepLink = null), null, null)
            is OnOpenHub -> {
                // A link already in state wins over the event's url. For example, deepLink
                // AwaitingAuthorisation("a") with event url "b" becomes AwaitingHub("a"). The hub
                // opens either way; a link is stored only when one of the two is non-null.
                // OpenLoginWithCompleteAction puts its url into AwaitingAuthorisation before
                // opening login, and OnLoginClosed clears deepLink whatever its stage.
                val url = deepLink?.value ?: event.url
                if (url == null) {
                    StateUpdate(null, listOf(NavigationEffect.OpenHub), null)
                } else {
                    StateUpdate(
                        state.copy(deepLink = LinkSource.AwaitingHub(url)),
                        listOf(NavigationEffect.OpenHub),
                        null
                    )
                }
            }
            is OnNotificationPermissionChecked -> {
                // Commands are collected in this order: SetNotificationsEnabled, the close chosen
                // from prePermissionType, a close for an already shown pre-permission, the user
                // commands, then the pre-permission commands. Effects are the settings effect, if
                // chosen, followed by the pre-permission effects.
                val commands = ArrayList<MainCommand>()
                val effects = ArrayList<NavigationEffect>()
                val isAsked = event.isAsked
                val isEnabled = event.isEnabled
                // prePermissionType is set only by a GRANTED pre-permission result and is cleared
                // below, so only the first check after a grant takes these branches. If the system
                // prompt was asked, the notification request dialog is closed; if not, the
                // settings screen is opened. Without a grant, neither happens.
                val permissionPair: Pair<NavigationEffect?, MainCommand?> = if (state.prePermissionType == null) {
                    Pair(null, null)
                } else if (isAsked) {
                    Pair(null, MainCommand.SetDialogState(DialogType.NotificationRequest, DialogState.CLOSED))
                } else {
                    Pair(NavigationEffect.OpenNotificationSettings, null)
                }
                val effect = permissionPair.first
                val command = permissionPair.second
                commands.add(MainCommand.SetNotificationsEnabled(isEnabled))
                if (command != null) {
                    commands.add(command)
                }
                if (effect != null) {
                    effects.add(effect)
                }
                // isPrePermissionShown is a nullable Boolean; only true adds this close, and false
                // and null skip it.
                if (state.isPrePermissionShown == true) {
                    commands.add(MainCommand.SetDialogState(DialogType.NotificationRequest, DialogState.CLOSED))
                }
                // The user argument is null when the user result is not a Success. isEnabled is
                // the value just reported by the check, not the stored one.
                val userCommands = effectHandler.buildUserCommands(
                    state,
                    user.getSuccessValue()?.value,
                    isEnabled,
                    false
                )
                if (userCommands != null) {
                    commands.addAll(userCommands)
                }
                // canShowPrePermission may have no success value yet, in which case null is
                // passed. Only the returned commands, effects and isPrePermissionShown are used
                // here; any other state in the returned update is not copied.
                val prePermissionResult = effectHandler.preparePrePermission(
                    state.canShowPrePermission.getSuccessValue(),
                    isEnabled,
                    state
                )
                if (prePermissionResult != null) {
                    val resultCommands = prePermissionResult.commands
                    if (resultCommands != null) {
                        commands.addAll(resultCommands)
                    }
                    val resultEffects = prePermissionResult.effects
                    if (resultEffects != null) {
                        effects.addAll(resultEffects)
                    }
                }
                // prePermissionType is cleared so the next check does not repeat the grant
                // handling. canShowPrePermission goes back to Loading(0), so a fresh
                // PrePermissionAvailabilityReached is needed before handleBooleanEffect can act
                // again. isPrePermissionShown becomes null when preparePrePermission returned
                // null.
                val newState = state.copy(
                    isNotificationsEnabled = isEnabled,
                    prePermissionType = null,
                    isPrePermissionShown = prePermissionResult?.state?.isPrePermissionShown,
                    canShowPrePermission = Resource.Loading(0),
                )
                StateUpdate(newState, effects, commands)
            }
            is OnStoriesRequested -> StateUpdate(null, null, listOf(MainCommand.RefreshStories))
            is OnStop -> StateUpdate(null, null, null)
            is OnPrePermissionResult -> {
                val result = event.result
                // This when is the value of the branch, so it must cover every ActionType. GRANTED
                // stores the type for the next OnNotificationPermissionChecked and asks for the
                // system permission. CLOSED and LATER close the pre-permission dialog and mark the
                // notification request NOT_NEEDED, so no system prompt follows.
                when (result.actionType) {
                    ActionType.GRANTED -> {
                        val newState = state.copy(prePermissionType = result.type)
                        val commands = listOf(
                            MainCommand.SetDialogState(DialogType.PrePermission(result.type), DialogState.CLOSED)
                        )
                        StateUpdate(newState, listOf(NavigationEffect.RequestNotificationPermission), commands)
                    }
                    ActionType.CLOSED, ActionType.LATER -> StateUpdate(
                        null,
                        null,
                        listOf(
                            MainCommand.SetDialogState(DialogType.PrePermission(result.type), DialogState.CLOSED),
                            MainCommand.SetDialogState(DialogType.NotificationRequest, DialogState.NOT_NEEDED)
                        )
                    )
                }
            }
            is OnInstallStateChanged -> when (val installState = event.state) {
                is InstallState.Downloading -> StateUpdate(
                    null,
                    null,
                    listOf(MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.CLOSED))
                )
                // A download that has finished closes the flexible-update dialog and queues the
                // install dialog. hasUpdateError is set only in the Failed branch below and
                // nothing in this reducer sets it back. After one failure, every later Downloaded,
                // here or in alphaExtensions, therefore gives the install dialog NOT_NEEDED.
                InstallState.Downloaded -> {
                    val installDialogState = if (!state.hasUpdateError) DialogState.AWAITING_SHOW else DialogState.NOT_NEEDED
                    val commands = listOf(
                        MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.CLOSED),
                        MainCommand.SetDialogState(DialogType.InstallUpdate, installDialogState)
                    )
                    StateUpdate(null, null, commands)
                }
                InstallState.Canceled -> StateUpdate(
                    null,
                    null,
                    listOf(MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.CLOSED))
                )
                // A failure records hasUpdateError, shows the update-error text through the
                // ShowTokenError effect, and closes the flexible-update dialog.
                InstallState.Failed -> {
                    val newState = state.copy(hasUpdateError = true)
                    val text = Text.StringResourceText(R.string.desc_update_error)
                    StateUpdate(
                        newState,
                        listOf(NavigationEffect.ShowTokenError(text)),
                        listOf(MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.CLOSED))
                    )
                }
                // Installed closes the install dialog; InstallState.Canceled and Downloading above
                // close only the flexible-update dialog.
                InstallState.Installed -> StateUpdate(
                    null,
                    null,
                    listOf(MainCommand.SetDialogState(DialogType.InstallUpdate, DialogState.CLOSED))
                )
            }
            is OnInstallDialogClosed -> StateUpdate(
                null,
                null,
                listOf(MainCommand.SetDialogState(DialogType.InstallUpdate, DialogState.CLOSED))
            )
            is OnDialogClosed -> StateUpdate(
                null,
                null,
                listOf(MainCommand.SetDialogState(event.dialogType, DialogState.CLOSED))
            )
            is OnNavigationRequested -> {
                // The shared pending target is copied into state as a Pending request, but the
                // holder itself stays set; OnNavigationReady is what clears it.
                // OnNavigationCancelled and OnNavigationFailed only set the request back to Idle
                // and leave the holder's target in place, so a later OnNavigationRequested picks
                // up the same target.
                val target = pendingNavigation.pending
                if (target == null) {
                    StateUpdate(null, null, null)
                } else {
                    val request = NavigationRequestState.Pending(
                        target.route,
                        target.arguments,
                        target.destinationId,
                        target.popUpInclusive,
                        target.singleTop
                    )
                    StateUpdate(state.copy(navigationRequest = request), null, null)
                }
            }
            is OnNavigationCancelled -> StateUpdate(
                state.copy(navigationRequest = NavigationRequestState.Idle),
                null,
                null
            )
            is OnNavigationFailed -> StateUpdate(
                state.copy(navigationRequest = NavigationRequestState.Idle),
                null,
                null
            )
            is OnNavigationReady -> {
                // Navigation happens only after a Pending request was stored by
                // OnNavigationRequested; with Idle nothing is sent. This branch changes
                // pendingNavigation outside the returned state by setting it to null.
                val pendingRequest = state.navigationRequest as? NavigationRequestState.Pending
                if (pendingRequest == null) {
                    StateUpdate(null, null, null)
                } else {
                    val target = pendingNavigation.pending
                    pendingNavigation.pending = null
                    val newState = state.copy(navigationRequest = NavigationRequestState.Idle)
                    // The target read now wins over the copy in the request. Route, arguments and
                    // destinationId use ?:, so a target with a null route still falls back to the
                    // request's route. If the holder was already cleared, every field comes from
                    // the request. For example, target null and request route "x" gives
                    // Navigate("x", …).
                    val route = target?.route ?: pendingRequest.route
                    val arguments = target?.arguments ?: pendingRequest.arguments
                    val destinationId = target?.destinationId ?: pendingRequest.destinationId
                    // The two flags are chosen by whether the target exists rather than with ?:,
                    // so a target's false is kept instead of falling back to the request.
                    val popUpInclusive = if (target != null) target.popUpInclusive else pendingRequest.popUpInclusive
                    val singleTop = if (target != null) target.singleTop else pendingRequest.singleTop
                    val effects = listOf(
                        NavigationEffect.Navigate(route, arguments, destinationId, popUpInclusive, singleTop)
                    )
                    StateUpdate(newState, effects, null)
                }
            }
            is OnChatClick -> StateUpdate(null, listOf(NavigationEffect.OpenChat), null)
            is UserAuthorisedInfoReached -> handleFlagChange(state, event)
            is AddressReached -> {
                // Results that are not a Success, or a Success with no value, change nothing.
                // Otherwise the address is always saved first.
                val newAddress = event.result.getSuccessValue()
                if (newAddress == null) {
                    StateUpdate(null, null, null)
                } else {
                    val commands = buildList<MainCommand> {
                        add(MainCommand.SaveAddress(newAddress))
                        val storeId = newAddress.storeIdOrNull()
                        // The store is loaded only for an address with a store id when the app was
                        // not launched from a link; otherwise the banner dialog is marked
                        // NOT_NEEDED. For example, storeId 12 with hasLaunchDeeplink true gives
                        // SaveAddress followed by the Banner NOT_NEEDED command.
                        if (storeId != null && !state.hasLaunchDeeplink) {
                            add(MainCommand.LoadStore(storeId))
                        } else {
                            add(MainCommand.SetDialogState(DialogType.Banner, DialogState.NOT_NEEDED))
                        }
                    }
                    StateUpdate(null, null, commands)
                }
            }
            is ScreenDataReached -> StateUpdate(state.copy(screenData = event.data), null, null)
            is BasketInfoReached -> {
                val result = event.result
                val commands = ArrayList<MainCommand>()
                // UpdateBasket is sent for every basket result, including loading and error. Only
                // a Success can add an address command after it.
                commands.add(MainCommand.UpdateBasket(result))
                if (result is Resource.Success) {
                    val basketInfo = result.data.value
                    // When the basket has content, its address, order type, store id and details
                    // become an AddressInBasket that is saved.
                    if (basketInfo != null) {
                        val orderDraftAddress = OrderDraftAddress(
                            basketInfo.address,
                            basketInfo.orderType,
                            basketInfo.storeId,
                            basketInfo.details
                        )
                        commands.add(MainCommand.SaveAddress(AddressState.AddressInBasket(orderDraftAddress)))
                    } else {
                        // A successful but empty basket while the current address came from a
                        // basket turns that address into a ChangeAddress with the same order type,
                        // full address and store id, and a null last field. A basket address
                        // without a store id, or any other kind of address, adds nothing.
                        val basketAddress = address as? AddressState.AddressInBasket
                        if (basketAddress != null) {
                            val storeId = basketAddress.storeIdOrNull()
                            if (storeId != null) {
                                val orderDraftAddress = basketAddress.orderDraftAddress
                                val changeInfo = AddressChangeInfo(
                                    orderDraftAddress.orderType,
                                    orderDraftAddress.address?.fullAddress,
                                    storeId,
                                    null
                                )
                                commands.add(MainCommand.ChangeAddress(changeInfo))
                            }
                        }
                    }
                }
                StateUpdate(null, null, commands)
            }
            is ActiveCardInfoReached -> {
                val result = event.result
                // Only a Success replaces activeCard; loading and error keep the card already
                // stored.
                if (result is Resource.Success) {
                    StateUpdate(state.copy(activeCard = result), null, null)
                } else {
                    StateUpdate(null, null, null)
                }
            }
            is OnUserChanged -> handleUserLoaded(state, event)
            is ShopsReached -> {
                val result = event.result
                // Loading is ignored so that stored shops survive a reload. An Error replaces
                // them, and after that handleStoreSelection finds no shop to open.
                if (result is Resource.Loading) {
                    StateUpdate(null, null, null)
                } else {
                    StateUpdate(state.copy(shops = result), null, null)
                }
            }
            is UserAuthorisedInfoUpdatesReached -> {
                // wasAuthorised is null until an earlier authorisation result was a Success. That
                // null changes which commands the comparisons below send.
                val result = event.result
                val commands = ArrayList<MainCommand>()
                val navigationRequest = state.navigationRequest
                val wasAuthorised = state.isAuthorised.getSuccessValue()
                val shouldSendCardHolderId = state.shouldSendCardHolderId
                val isNowAuthorised = result.data
                // A Pending navigation request is dropped to Idle when the update says the user is
                // not authorised.
                val newNavigationRequest = if (!isNowAuthorised && navigationRequest is NavigationRequestState.Pending) {
                    NavigationRequestState.Idle
                } else {
                    navigationRequest
                }
                // Any difference sends ResetState, including a first value after null. For
                // example, null to true sends ResetState only and leaves shouldSendCardHolderId as
                // it was.
                if (wasAuthorised != isNowAuthorised) {
                    commands.add(MainCommand.ResetState)
                }
                // Only a change between two known values clears the cache. false to true also
                // starts the authorised sync and marks the card holder id to be sent. true to
                // false clears user data and keeps the current flag.
                val sendCardHolderId = if (wasAuthorised != null && wasAuthorised != isNowAuthorised) {
                    commands.add(MainCommand.ClearCache)
                    if (isNowAuthorised) {
                        commands.add(MainCommand.StartAuthorisedSync)
                        true
                    } else {
                        commands.add(MainCommand.ClearUserData)
                        shouldSendCardHolderId
                    }
                } else {
                    shouldSendCardHolderId
                }
                // The active shopping list is kept only while authorised. ReloadData is sent for
                // every update, whether or not anything changed.
                val newState = state.copy(
                    isAuthorised = result,
                    shouldSendCardHolderId = sendCardHolderId,
                    activeShoppingList = if (result.data) state.activeShoppingList else null,
                    navigationRequest = newNavigationRequest,
                )
                StateUpdate(newState, listOf(NavigationEffect.ReloadData), commands)
            }
            is CriticalUpdateInfoReached -> handleDialogState(state, event)
            is UpdateInfoReached -> alphaExtensions(state, event)
            is CreditCardBonusesReached -> handleCreditCardBonuses(state, event)
            is ServiceLoggerSettingsLoaded -> handleBooleanState(event)
            is OnDeferredDeeplinkReached -> handleDeeplink(state, event)
            is NearestStoreReached -> handleLocationResult(state, event)
            is ProductsCountUpdated -> handleProfileUpdate(state, event)
            is SavedAddressInfoReached -> handleStoreSelection(state, event)
            is DeepLinkActionReached -> handleDeeplinkRoute(state, event)
            is ShoppingListActionInfoReached -> handleShoppingListEvent(state, event)
            is BannerInfoReached -> handleOfferAction(state, event)
            is OnBannerShown -> StateUpdate(null, null, null)
            is AlcoguruActivationLoaded -> {
                // Only InProgress is ignored; success and failure alike open the screen, with
                // router params false.
                if (event.status is OperationStatus.InProgress) {
                    StateUpdate(null, null, null)
                } else {
                    val params = AlcoguruRouterParams(false)
                    StateUpdate(null, listOf(NavigationEffect.OpenAlcoguru(params)), null)
                }
            }
            is TokenRecoveryEvent -> handleTokenRecovery(state, event)
            is ActiveShoppingListReached -> handleIntentResult(state, event)
            is StoriesAvailabilityReached -> handleStoriesAvailability(state, event)
            is PrePermissionAvailabilityReached -> handleBooleanEffect(state, event)
            is DialogToShowReached -> handleDialogAction(state, event)
            is OnClearAllDbDataAndLogOutResult -> handleNavigationResult(event)
            is OnOneLinkDeeplinkReached -> handleDeeplinkUrl(event)
            is OnLogOutErrorInfoSend -> StateUpdate(null, null, null)
            is OnLogOutResult -> {
                // Only a successful logout reloads the shopping lists; other statuses do nothing
                // here.
                if (event.status is OperationStatus.Success) {
                    StateUpdate(null, null, listOf(MainCommand.ReloadShoppingLists))
                } else {
                    StateUpdate(null, null, null)
                }
            }
            is OnTokenRefreshResult -> handleLoadingResult(event)
        }
    }

    companion object {
        /**
         * Handles ProductsCountUpdated. With a basket address the event is ignored and the count
         * is not stored. Otherwise the count is stored and the address screen is shown.
         * handleStoreSelection later sends ShowProducts with this count when a basket address
         * arrives, and then clears it.
         */
        fun handleProfileUpdate(
            state: ScreenState3,
            event: ProductsCountUpdated
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            if (state.address is AddressState.AddressInBasket) return StateUpdate(null, null, null)

            val effects = listOf(NavigationEffect.ShowAddressScreen)
            return StateUpdate(
                state.copy(productsCount = event.productsCount),
                effects,
                null
            )
        }

        fun handleCreditCardBonuses(
            state: ScreenState3,
            event: CreditCardBonusesReached
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            // Only a Success replaces the stored bonuses; loading and error leave the old value in
            // place.
            val cardBonuses = event.result
            if (cardBonuses !is Resource.Success) return StateUpdate(null, null, null)

            return StateUpdate(
                state.copy(creditCardBonuses = cardBonuses),
                null,
                null
            )
        }

        /**
         * Handles the token refresh result: a Success sends the ChangeState effect, and any other
         * status does nothing.
         */
        fun handleLoadingResult(event: OnTokenRefreshResult): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            return if (event.status is OperationStatus.Success) {
                StateUpdate(null, listOf(NavigationEffect.ChangeState), null)
            } else {
                StateUpdate(null, null, null)
            }
        }

        /**
         * Turns the critical-version result into states for the update dialogs. Loading is
         * ignored. An error has no success value, so it counts as no forced update.
         * isImmediateUpdateShown becomes true after every non-loading result, so the first result
         * takes the not-shown branch and later ones take the shown branch. The event's updateInfo
         * is stored each time.
         */
        fun handleDialogState(
            state: ScreenState3,
            event: CriticalUpdateInfoReached
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            val versionResult = event.versionInfo
            if (versionResult is Resource.Loading) return StateUpdate(null, null, null)
            val versionCode = versionResult.getSuccessValue()?.versionCode
            // A reported version code above 485 means the installed build must be updated
            val isNeedForceUpdate = versionCode != null && 485 < versionCode
            val isImmediateUpdateShown = state.isImmediateUpdateShown

            // For example, a first result with code 490 queues ImmediateUpdate and turns off the
            // offer and flexible dialogs. A second result with 490 closes ImmediateUpdate and
            // queues UpdateOffer instead. Without a forced update, the first result queues
            // FlexibleUpdate and later results turn off all four update dialogs.
            val commands = if (isNeedForceUpdate) {
                if (isImmediateUpdateShown) {
                    listOf(
                        MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.CLOSED),
                        MainCommand.SetDialogState(DialogType.UpdateOffer, DialogState.AWAITING_SHOW),
                        MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.NOT_NEEDED)
                    )
                } else {
                    listOf(
                        MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.AWAITING_SHOW),
                        MainCommand.SetDialogState(DialogType.UpdateOffer, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.NOT_NEEDED)
                    )
                }
            } else {
                if (isImmediateUpdateShown) {
                    listOf(
                        MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.UpdateOffer, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.InstallUpdate, DialogState.NOT_NEEDED),
                    )
                } else {
                    listOf(
                        MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.UpdateOffer, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.AWAITING_SHOW)
                    )
                }
            }

            return StateUpdate(
                state.copy(
                    updateInfo = event.updateInfo,
                    isImmediateUpdateShown = true,
                ),
                null,
                commands
            )
        }

        fun handleDeeplinkUrl(event: OnOneLinkDeeplinkReached): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            // Handles the onelink result: without a nested url nothing happens; otherwise the url
            // is opened with OpenUrl.
            val url = event.result.getNestedValue() ?: return StateUpdate(null, null, null)
            return StateUpdate(
                null,
                null,
                listOf(MainCommand.OpenUrl(url))
            )
        }

        /**
         * Decides what to do when a dialog type is due to show. The when is returned, so it must
         * cover every DialogType. Silent and startup dialogs need nothing here. The three update
         * dialogs need updateInfo, stored by handleDialogState or alphaExtensions; without it that
         * dialog is marked CLOSED and not shown. StartUpdate's flag is false for flexible and true
         * for immediate updates.
         */
        fun handleDialogAction(
            state: ScreenState3,
            event: DialogToShowReached
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            return when (val dialogType = event.dialogType) {
                is DialogType.SilentDialog, is DialogType.StartupDialog -> StateUpdate(null, null, null)
                is DialogType.InstallUpdate -> StateUpdate(null, listOf(NavigationEffect.InstallUpdate), null)
                is DialogType.FlexibleUpdate -> {
                    val updateInfo = state.updateInfo
                    if (updateInfo != null) {
                        StateUpdate(null, listOf(NavigationEffect.StartUpdate(updateInfo, false)), null)
                    } else {
                        StateUpdate(
                            null,
                            null,
                            listOf(MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.CLOSED))
                        )
                    }
                }
                is DialogType.ImmediateUpdate -> {
                    val updateInfo = state.updateInfo
                    if (updateInfo != null) {
                        StateUpdate(null, listOf(NavigationEffect.StartUpdate(updateInfo, true)), null)
                    } else {
                        StateUpdate(
                            null,
                            null,
                            listOf(MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.CLOSED))
                        )
                    }
                }
                is DialogType.UpdateOffer -> {
                    val updateInfo = state.updateInfo
                    if (updateInfo != null) {
                        StateUpdate(null, listOf(NavigationEffect.ShowUpdateOffer(updateInfo)), null)
                    } else {
                        StateUpdate(
                            null,
                            null,
                            listOf(MainCommand.SetDialogState(DialogType.UpdateOffer, DialogState.CLOSED))
                        )
                    }
                }
                is DialogType.PrePermission -> {
                    // isPrePermissionRequested is set the first time and nothing in this reducer
                    // clears it. Later PrePermission dialogs of any type therefore do nothing.
                    if (!state.isPrePermissionRequested) {
                        StateUpdate(
                            state.copy(isPrePermissionRequested = true),
                            listOf(NavigationEffect.RequestPrePermission(dialogType.type)),
                            null
                        )
                    } else {
                        StateUpdate(null, null, null)
                    }
                }
                is DialogType.NotificationRequest -> StateUpdate(
                    null,
                    listOf(NavigationEffect.RequestNotificationPermission),
                    null
                )
                is DialogType.Banner -> {
                    val bannerInfo = state.bannerInfo
                    val bannerId = bannerInfo?.id
                    // A banner is shown only with both stored banner info and an id. The same id
                    // is passed to MarkBannerShown. Without either, the banner dialog is marked
                    // NOT_NEEDED.
                    if (bannerInfo != null && bannerId != null) {
                        StateUpdate(
                            null,
                            listOf(NavigationEffect.ShowBanner(bannerInfo)),
                            listOf(MainCommand.MarkBannerShown(bannerId))
                        )
                    } else {
                        StateUpdate(
                            null,
                            null,
                            listOf(MainCommand.SetDialogState(DialogType.Banner, DialogState.NOT_NEEDED))
                        )
                    }
                }
            }
        }

        /**
         * Handles the banner result. Loading is ignored. A launch from a link, or a result with no
         * banner, marks the banner dialog NOT_NEEDED without storing anything. Otherwise the
         * banner is stored and queued as AWAITING_SHOW, and handleDialogAction shows it when its
         * turn comes.
         */
        fun handleOfferAction(
            state: ScreenState3,
            event: BannerInfoReached
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            if (event.result is Resource.Loading) return StateUpdate(null, null, null)
            val dialogType = DialogType.Banner
            val notNeededCommand = MainCommand.SetDialogState(dialogType, DialogState.NOT_NEEDED)
            if (state.hasLaunchDeeplink) {
                return StateUpdate(null, null, listOf(notNeededCommand))
            }
            val bannerInfo = event.result.getNestedValue()
                ?: return StateUpdate(null, null, listOf(notNeededCommand))

            return StateUpdate(
                state.copy(bannerInfo = bannerInfo),
                null,
                listOf(MainCommand.SetDialogState(dialogType, DialogState.AWAITING_SHOW))
            )
        }

        fun handleNavigationResult(
            event: OnClearAllDbDataAndLogOutResult
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            // Success and Failure both end the session with ClearSession; only InProgress waits.
            return when (event.status) {
                is OperationStatus.Success, is OperationStatus.Failure ->
                    StateUpdate(null, null, listOf(MainCommand.ClearSession))

                is OperationStatus.InProgress -> StateUpdate(null, null, null)
            }
        }

        /**
         * Handles the nearest-store result. A Success with no store, or an Error, falls back to
         * state.defaultStore, so an address is always saved as LocalAddress unless the result is
         * still loading. The state itself is not changed here.
         */
        fun handleLocationResult(
            state: ScreenState3,
            event: NearestStoreReached
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            return when (val result = event.result) {
                is Resource.Success -> {
                    val store = result.data.value ?: state.defaultStore
                    StateUpdate(
                        null,
                        null,
                        listOf(MainCommand.SaveAddress(AddressState.LocalAddress(store)))
                    )
                }
                is Resource.Error -> StateUpdate(
                    null,
                    null,
                    listOf(MainCommand.SaveAddress(AddressState.LocalAddress(state.defaultStore)))
                )
                is Resource.Loading -> StateUpdate(null, null, null)
            }
        }

        fun handleDeeplink(
            state: ScreenState3,
            event: OnDeferredDeeplinkReached
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            val deeplink = event.result.getSuccessValue() ?: return StateUpdate(null, null, null)
            val fixedDeeplink = if (!deeplink.startsWith("shopapp://")) {
                "shopapp://$deeplink"
            } else {
                deeplink
            }

            // While the hub is not ready the link is parked for OnHubReady to open. A second
            // deferred link before then replaces the first.
            if (!state.canOpenDeeplink) {
                return StateUpdate(state.copy(pendingDeeplink = fixedDeeplink), null, null)
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fixedDeeplink))
            return StateUpdate(
                null,
                null,
                listOf(MainCommand.OpenIntent(intent))
            )
        }

        /**
         * Handles the logger settings. Logging is started when the settings say enabled and also
         * when loading them failed. Disabled settings and loading do nothing.
         */
        fun handleBooleanState(event: ServiceLoggerSettingsLoaded): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            return when (val result = event.result) {
                is Resource.Success -> {
                    if (result.data.enabled) {
                        StateUpdate(null, listOf(NavigationEffect.InitLogger), null)
                    } else {
                        StateUpdate(null, null, null)
                    }
                }
                is Resource.Error -> StateUpdate(null, listOf(NavigationEffect.InitLogger), null)
                is Resource.Loading -> StateUpdate(null, null, null)
            }
        }

        fun handleTokenRecovery(
            state: ScreenState3,
            event: TokenRecoveryEvent
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            // Only NEED_LOGOUT logs out, using the user's phone, or an empty string when no user
            // value is loaded.
            val logoutCommand = if (event.status == TokenRecoveryProgressStatus.NEED_LOGOUT) {
                MainCommand.Logout(state.user.getNestedValue()?.phone ?: "")
            } else {
                null
            }

            // The two in-progress statuses show different error texts. Every other status shows
            // none.
            val errorMessage = when (event.status) {
                TokenRecoveryProgressStatus.IN_PROGRESS_WITH_SERVER_ERROR ->
                    Text.StringResourceText(R.string.token_recovery_message_server_error)
                TokenRecoveryProgressStatus.IN_PROGRESS ->
                    Text.StringResourceText(R.string.token_recovery_message_code_error)
                else -> null
            }

            // listOfNotNull gives empty lists, not null, when there is no message or logout.
            return StateUpdate(
                null,
                listOfNotNull(if (errorMessage != null) NavigationEffect.ShowTokenError(errorMessage) else null),
                listOfNotNull(logoutCommand),
            )
        }

        /**
         * Handles the update-info result. Loading is ignored. The checks run in order: downloaded,
         * immediate allowed, in progress. Only the first two store updateInfo for
         * handleDialogAction. A missing info, or an info that passes none of the checks, turns off
         * all four update dialogs.
         */
        fun alphaExtensions(
            state: ScreenState3,
            event: UpdateInfoReached
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            val result = event.result
            if (result is Resource.Loading) return StateUpdate(null, null, null)
            val updateInfo = result.getNestedValue()
            if (updateInfo == null) {
                return StateUpdate(
                    null,
                    null,
                    listOf(
                        MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.UpdateOffer, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.InstallUpdate, DialogState.NOT_NEEDED),
                    )
                )
            }
            // A downloaded update queues only the install dialog and turns off the other three.
            // After an install failure has set hasUpdateError, the install dialog is NOT_NEEDED as
            // well.
            if (updateInfo.isDownloaded()) {
                val installDialogState = if (!state.hasUpdateError) DialogState.AWAITING_SHOW else DialogState.NOT_NEEDED
                return StateUpdate(
                    state.copy(updateInfo = updateInfo),
                    null,
                    listOf(
                        MainCommand.SetDialogState(DialogType.InstallUpdate, installDialogState),
                        MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.NOT_NEEDED),
                        MainCommand.SetDialogState(DialogType.UpdateOffer, DialogState.NOT_NEEDED),
                    ),
                )
            }
            if (updateInfo.isImmediateAllowed()) {
                return StateUpdate(
                    state.copy(updateInfo = updateInfo),
                    null,
                    listOf(MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.AWAITING_SHOW)),
                )
            }
            // An update already in progress is continued with ContinueUpdate; updateInfo is not
            // stored and no dialog state changes.
            if (updateInfo.isInProgress()) {
                return StateUpdate(
                    null,
                    null,
                    listOf(MainCommand.ContinueUpdate(updateInfo)),
                )
            }
            return StateUpdate(
                null,
                null,
                listOf(
                    MainCommand.SetDialogState(DialogType.ImmediateUpdate, DialogState.NOT_NEEDED),
                    MainCommand.SetDialogState(DialogType.UpdateOffer, DialogState.NOT_NEEDED),
                    MainCommand.SetDialogState(DialogType.FlexibleUpdate, DialogState.NOT_NEEDED),
                    MainCommand.SetDialogState(DialogType.InstallUpdate, DialogState.NOT_NEEDED),
                )
            )
        }

        /**
         * Handles the authorisation result. A result that is not a Success is stored and nothing
         * else happens.
         */
        fun handleFlagChange(
            state: ScreenState3,
            event: UserAuthorisedInfoReached
        ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
            val intent = state.intent
            val linkSource = state.deepLink
            val authorised = event.result

            if (authorised !is Resource.Success) {
                return StateUpdate(
                    state.copy(isAuthorised = authorised),
                    null,
                    null
                )
            }

            val effects = ArrayList<NavigationEffect>()
            val commands = ArrayList<MainCommand>()
            val isNowAuthorised = authorised.data

            // StartAuthorisedSync is sent on every Success with true, even when authorisation has
            // not changed.
            if (isNowAuthorised) {
                commands.add(MainCommand.StartAuthorisedSync)
            }

            // A previous result that is not a Success reads as null, so the first Success, true or
            // false, also sends ResetState.
            if (state.isAuthorised.getSuccessValue() != isNowAuthorised) {
                commands.add(MainCommand.ResetState)
            }

            // An intent kept in state wins over a Ready link. The link's value is parsed into an
            // ACTION_VIEW intent only when there is no kept intent. Links in other LinkSource
            // stages are not opened here.
            if (linkSource is LinkSource.Ready || intent != null) {
                val openLinkIntent = if (intent == null) {
                    val url = linkSource?.value
                    val uri = if (url != null) Uri.parse(url) else null
                    Intent(Intent.ACTION_VIEW, uri)
                } else {
                    intent
                }
                commands.add(MainCommand.OpenIntent(openLinkIntent))
            }

            // Every return clears productsCount. With an address, or with a kept intent, the
            // intent is also cleared because it was just opened.
            if (state.address != null) {
                return StateUpdate(
                    state.copy(isAuthorised = event.result, intent = null, productsCount = null),
                    effects,
                    commands,
                )
            }
            if (intent != null) {
                return StateUpdate(
                    state.copy(isAuthorised = authorised, intent = null, productsCount = null),
                    null,
                    commands
                )
            }
            return StateUpdate(
                state.copy(isAuthorised = event.result, productsCount = null),
                effects,
                commands
            )
        }
    }

    /**
     * Handles the pre-permission availability result. A result with no success value does nothing.
     * When the notifications-enabled flag is known, the update from preparePrePermission is
     * returned as is. Otherwise the availability is stored, and OnNotificationPermissionChecked
     * passes it to preparePrePermission when the check arrives. Either order of the two events
     * reaches preparePrePermission once both values exist.
     */
    fun handleBooleanEffect(
        state: ScreenState3,
        effect: PrePermissionAvailabilityReached
    ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
        val shouldShowPrePermission = effect.result.getSuccessValue()
        if (shouldShowPrePermission != null) {
            val isNotificationsEnabled = state.isNotificationsEnabled
            if (isNotificationsEnabled != null) {
                val transition = effectHandler.preparePrePermission(
                    shouldShowPrePermission,
                    isNotificationsEnabled,
                    state
                )
                // canShowPrePermission is not stored on this path; a null result from
                // preparePrePermission gives an update with nothing in it.
                return transition ?: StateUpdate(null, null, null)
            }
            return StateUpdate(
                state.copy(canShowPrePermission = effect.result),
                null,
                null
            )
        }
        return StateUpdate(null, null, null)
    }

    /**
     * Callers change state before calling this, so the command is built from the updated state. If
     * a command is built, deepLink and intent are both cleared and the command is sent. If not,
     * both stay for a later attempt and the command list is empty.
     */
    fun resolveIntent(state: ScreenState3): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
        val preservedDeepLink = effectHandler.buildOpenIntentCommand(state)
        val intent = if (preservedDeepLink == null) state.intent else null
        val newState = state.copy(
            deepLink = if (preservedDeepLink == null) state.deepLink else null,
            intent = intent,
        )
        return StateUpdate(newState, null, listOfNotNull(preservedDeepLink))
    }

    /**
     * Handles shopping list actions. Create, duplicate and rename show the changes-saved toast
     * only when their result has a success value. Clear, delete, set-active and set-shared return
     * resources.buildChangesSavedState() whatever the result. The when is returned, so every
     * ShoppingListAction3 subtype needs a branch.
     */
    fun handleShoppingListEvent(
        state: ScreenState3,
        event: ShoppingListActionInfoReached
    ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> = when (val action = event.action) {
        is ShoppingListAction3.Created -> {
            if (action.result.getSuccessValue() != null) {
                val message = resources.resources.getString(R.string.changes_saved)
                StateUpdate(null, listOf(NavigationEffect.ShowToast(message)), null)
            } else {
                StateUpdate(null, null, null)
            }
        }
        is ShoppingListAction3.Duplicated -> {
            if (action.result.getSuccessValue() != null) {
                val message = resources.resources.getString(R.string.changes_saved)
                StateUpdate(null, listOf(NavigationEffect.ShowToast(message)), null)
            } else {
                StateUpdate(null, null, null)
            }
        }
        is ShoppingListAction3.Renamed -> {
            if (action.result.getSuccessValue() != null) {
                val message = resources.resources.getString(R.string.changes_saved)
                StateUpdate(null, listOf(NavigationEffect.ShowToast(message)), null)
            } else {
                StateUpdate(null, null, null)
            }
        }
        is ShoppingListAction3.ClearList ->
            resources.buildChangesSavedState()
        is ShoppingListAction3.DeleteList ->
            resources.buildChangesSavedState()
        is ShoppingListAction3.SetActive ->
            resources.buildChangesSavedState()
        is ShoppingListAction3.SetShared ->
            resources.buildChangesSavedState()
        is ShoppingListAction3.ProductAdded -> {
            // A product added shows the snackbar only when its info asks for a global message.
            val info = action.info
            if (info.showGlobalMessage) {
                StateUpdate(null, listOf(NavigationEffect.ShowShoppingListSnackbar(info)), null)
            } else {
                StateUpdate(null, null, null)
            }
        }

        is ShoppingListAction3.ProductRemoved -> {
            // The removed product's name is placed into the formatted toast text.
            val message = resources.resources.getString(R.string.toast_sl_product_removed, action.name)
            StateUpdate(null, listOf(NavigationEffect.ShowToast(message)), null)
        }
        is ShoppingListAction3.ErrorOccurred -> {
            // The exception's own message is shown when present; otherwise the unknown-error text.
            val message = action.exception.message ?: resources.resources.getString(R.string.unknown_error)
            StateUpdate(null, listOf(NavigationEffect.ShowToast(message)), null)
        }
        is ShoppingListAction3.ProductQtyChanged -> StateUpdate(null, null, null)
        is ShoppingListAction3.ProductRemovedFromImmutableShoppingList -> StateUpdate(null, null, null)
    }

    /**
     * Stores the active shopping list, then tries to open a waiting link or intent through
     * resolveIntent.
     */
    fun handleIntentResult(
        state: ScreenState3,
        event: ActiveShoppingListReached
    ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
        val newState = state.copy(
            activeShoppingList = event.shoppingList,
        )
        return resolveIntent(newState)
    }

    fun handleStoreSelection(
        state: ScreenState3,
        event: SavedAddressInfoReached
    ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
        val currentAddress = event.address
        val commands = ArrayList<MainCommand>()
        // The open command is built from the state as it was before the new address is applied.
        // When it exists, deepLink and intent are cleared in the basket and local branches; when
        // it does not, they are kept for a later attempt.
        val preservedDeepLink = effectHandler.buildOpenIntentCommand(state)
        val shopsResult = state.shops
        val preservedIntent = if (preservedDeepLink == null) state.intent else null
        val preservedLinkSource = if (preservedDeepLink == null) state.deepLink else null
        when (currentAddress) {
            is AddressState.AddressInBasket -> {
                if (preservedDeepLink != null) {
                    commands.add(preservedDeepLink)
                }
                val orderDraftAddress = currentAddress.orderDraftAddress
                // The basket's store id is converted with toInt to match the shops' ids. Shops are
                // used only when state.shops is a Success, so loading or an error sends no
                // OpenShop.
                val storeId = orderDraftAddress.storeId
                if (storeId != null) {
                    val shops = if (shopsResult is Resource.Success) shopsResult.data else null
                    val shop = shops?.firstOrNull { it.storeId == storeId.toInt() }
                    if (shop != null) {
                        commands.add(MainCommand.OpenShop(shop))
                    }
                }
                // A count kept by handleProfileUpdate is sent with ShowProducts and then cleared
                // in the new state.
                val products = state.productsCount
                if (products != null) {
                    commands.add(MainCommand.ShowProducts(products))
                }

                return StateUpdate(
                    state.copy(
                        address = AddressState.AddressInBasket(orderDraftAddress),
                        deepLink = preservedLinkSource,
                        intent = preservedIntent,
                        productsCount = null,
                    ),
                    null,
                    commands
                )
            }
            is AddressState.LocalAddress -> {
                if (preservedDeepLink != null) {
                    commands.add(preservedDeepLink)
                }
                // Here the match uses the nearest shop's store id, and productsCount is left as it
                // was.
                val shops = if (shopsResult is Resource.Success) shopsResult.data else null
                val shop = shops?.firstOrNull { it.storeId == currentAddress.nearestShop.storeId }
                if (shop != null) {
                    commands.add(MainCommand.OpenShop(shop))
                }
                return StateUpdate(
                    state.copy(
                        address = currentAddress,
                        deepLink = preservedLinkSource,
                        intent = preservedIntent,
                    ),
                    null,
                    commands
                )
            }

            is AddressState.NoAddress -> {
                // This branch sends only ClearAddress. Any open command built above is not sent,
                // and deepLink and intent stay as they were.
                commands.add(MainCommand.ClearAddress)
                return StateUpdate(
                    state.copy(
                        address = currentAddress,
                    ),
                    null,
                    commands
                )
            }
        }
    }

    /**
     * Handles a resolved deep link. Every return sets isLoading to false.
     */
    fun handleDeeplinkRoute(
        state: ScreenState3,
        event: DeepLinkActionReached
    ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
        val route = event.action

        val isAuthorised = state.isAuthorised.getSuccessValue() == true
        var openProductsCommand: MainCommand? = null
        val interimState = state.copy(
            isLoading = false,
        )

        val deepLinkInfo = route.info
        // A route that needs authorisation while the user is not authorised gets only the
        // HandleDeepLink effect with its uri; it does not navigate.
        if (deepLinkInfo.needAuthorise && !isAuthorised) {
            val uri = deepLinkInfo.uri
            return StateUpdate(
                interimState,
                listOf(NavigationEffect.HandleDeepLink(uri)),
                null
            )
        }

        // The when is assigned to a value, so it must cover every DeepLinkAction subtype. A null
        // result means no navigation effect is sent.
        val navigationCommand: NavigationEffect? = when (route) {
            is DeepLinkAction.Catalog -> NavigationEffect.OpenCatalog
            is DeepLinkAction.ProductListing -> NavigationEffect.OpenProductListing(
                route.listingType,
                route.deeplinkSource,
                route.productSource,
                route.showBack
            )
            is DeepLinkAction.Cart -> NavigationEffect.OpenCart
            is DeepLinkAction.Profile -> NavigationEffect.OpenProfile
            is DeepLinkAction.Bonuses -> NavigationEffect.OpenBonuses
            is DeepLinkAction.Promotions -> NavigationEffect.OpenPromotions
            is DeepLinkAction.Recipes -> NavigationEffect.OpenRecipes
            is DeepLinkAction.RecipeDetails -> NavigationEffect.OpenRecipeDetails(route.params)
            is DeepLinkAction.Coupons -> NavigationEffect.OpenCoupons
            is DeepLinkAction.Product -> NavigationEffect.OpenProduct(
                route.productId,
                route.slug,
                route.productSource,
                route.showBack
            )
            is DeepLinkAction.Settings -> NavigationEffect.OpenSettings
            is DeepLinkAction.Favorites -> NavigationEffect.OpenFavorites
            is DeepLinkAction.Notifications -> NavigationEffect.OpenNotifications
            is DeepLinkAction.Purchases -> NavigationEffect.OpenPurchases
            is DeepLinkAction.Stores -> NavigationEffect.OpenStores
            is DeepLinkAction.OrderList -> NavigationEffect.OpenOrderList(route.params)
            is DeepLinkAction.Metropolis -> NavigationEffect.OpenMetropolis(route.activeTab)
            is DeepLinkAction.WebPage -> NavigationEffect.OpenWebView(
                route.showToolbar,
                route.link.uri.toString(),
                route.titleId
            )
            is DeepLinkAction.Article -> NavigationEffect.OpenArticle(route.link.uri.toString())
            is DeepLinkAction.WebContent -> NavigationEffect.OpenWebView(
                route.showToolbar,
                route.link.uri.toString(),
                null
            )
            is DeepLinkAction.Survey -> NavigationEffect.OpenSurvey(
                route.showToolbar,
                route.closeOnFinish,
                route.link.uri.toString()
            )
            is DeepLinkAction.Delivery -> NavigationEffect.OpenDelivery
            is DeepLinkAction.Feedback -> NavigationEffect.OpenFeedback
            is DeepLinkAction.Search -> NavigationEffect.OpenSearch(route.query, route.categoryId)
            is DeepLinkAction.Scanner -> NavigationEffect.OpenScanner(route.autoStart)
            is DeepLinkAction.PaymentLink -> NavigationEffect.OpenPayment(route.link.uri)
            is DeepLinkAction.PartnerLink -> NavigationEffect.OpenPartner(route.link.uri)
            is DeepLinkAction.SharedShoppingList -> NavigationEffect.OpenShoppingListByHash(route.hash)
            is DeepLinkAction.ExternalLink -> {
                val intent = Intent(Intent.ACTION_VIEW, route.link.uri)
                NavigationEffect.OpenExternal(intent)
            }
            is DeepLinkAction.ShoppingList -> {
                // With no active list stored there is nothing to open. The default list opens the
                // plain shopping list screen; any other list opens by its hash.
                val shoppingList = state.activeShoppingList
                if (shoppingList != null) {
                    if (shoppingList.isDefault) {
                        NavigationEffect.OpenShoppingList
                    } else {
                        NavigationEffect.OpenShoppingListByHash(shoppingList.hash)
                    }
                } else {
                    null
                }
            }
            is DeepLinkAction.Story -> {
                // A story opens only when the stored stories availability is a Success with true.
                if (state.isStoriesEnabled.getSuccessValue() == true) {
                    NavigationEffect.OpenStory(route.storyType, route.storyId)
                } else {
                    null
                }
            }
            is DeepLinkAction.Support -> NavigationEffect.OpenSupport
            is DeepLinkAction.Promo -> NavigationEffect.OpenWebView(
                route.showToolbar,
                route.link.uri.toString(),
                null
            )
            is DeepLinkAction.Unsupported -> null
        }

        // A shopping-list route with product info adds ShoppingListProduct even when no list is
        // stored and so no navigation effect is sent.
        if (route is DeepLinkAction.ShoppingList) {
            val productInfo = route.productInfo
            if (productInfo != null) {
                openProductsCommand = MainCommand.ShoppingListProduct(productInfo)
            }
        }

        // Only a survey route also sets the navigation request back to Idle.
        val resetNavigationState = if (route is DeepLinkAction.Survey) {
            interimState.copy(
                navigationRequest = NavigationRequestState.Idle,
            )
        } else {
            interimState
        }

        return StateUpdate(
            resetNavigationState,
            listOfNotNull(navigationCommand),
            listOfNotNull(openProductsCommand),
        )
    }

    fun handleStoriesAvailability(
        state: ScreenState3,
        event: StoriesAvailabilityReached
    ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
        // Stores the stories availability and runs resolveIntent first. ShowStory is then appended
        // after any open command. For example, an open command X gives [X, ShowStory(storyId)].
        // When stories are unavailable, resolveIntent's update is returned as is.
        val showStoryCommand = if (event.result.getSuccessValue() == true) {
            MainCommand.ShowStory(event.storyId)
        } else {
            null
        }
        val result = resolveIntent(state.copy(isStoriesEnabled = event.result))
        if (showStoryCommand != null) {
            val commands = result.commands
            val newCommands = (commands ?: emptyList()) + showStoryCommand
            return StateUpdate(result.state, null, newCommands)
        }
        return result
    }

    /**
     * Handles the user result. event.result is the new result and state.user the previous one. A
     * result that is not a Success is stored and nothing else happens.
     */
    fun handleUserLoaded(
        state: ScreenState3,
        event: OnUserChanged
    ): StateUpdate<ScreenState3, NavigationEffect, MainCommand> {
        val currentUserResult = event.result
        if (currentUserResult !is Resource.Success) {
            return StateUpdate(
                state.copy(
                    user = currentUserResult,
                ),
                null,
                null
            )
        }

        // currentUser is the previous user. With no previous user the new result is only stored
        // and no commands are sent, so the first user load does nothing else here.
        val currentUser = state.user.getNestedValue()
        if (currentUser == null) {
            return StateUpdate(
                state.copy(
                    user = currentUserResult,
                ),
                null,
                null
            )
        }

        val previousUserResult = state.user
        val shouldSendCardHolderId = state.shouldSendCardHolderId
        var linkSource = state.deepLink
        var intent = state.intent
        // The results are compared with ==, so what counts as the same user depends on the
        // Resource type's equality. For the same result, the open command, card holder and phone
        // commands are sent again. SendCardHolderId is added only when the flag is set, with an
        // empty string when there is no id.
        if (currentUserResult == previousUserResult) {
            val commands = ArrayList<MainCommand>()
            val preservedDeepLink = effectHandler.buildOpenIntentCommand(state)
            val preservedIntent = if (preservedDeepLink == null) intent else null
            val preservedLinkSource = if (preservedDeepLink == null) linkSource else null
            if (preservedDeepLink != null) {
                commands.add(preservedDeepLink)
            }
            val cardHolderId = currentUser.cardHolderId
            if (cardHolderId != null) {
                commands.add(MainCommand.OpenCardHolder(cardHolderId))
            }
            commands.add(MainCommand.OpenPhone(currentUser.phone))
            if (shouldSendCardHolderId) {
                commands.add(MainCommand.SendCardHolderId(currentUser.cardHolderId ?: ""))
            }
            val finalState = state.copy(
                deepLink = preservedLinkSource,
                intent = preservedIntent,
                shouldSendCardHolderId = false,
            )
            return StateUpdate(finalState, null, commands)
        }

        // When the new result has no nested value the previous user is used. The open command, if
        // built, clears both intent and deepLink, as in resolveIntent.
        val newUser = currentUserResult.getNestedValue() ?: currentUser
        val commands = ArrayList<MainCommand>()
        val preservedDeepLink = effectHandler.buildOpenIntentCommand(state)
        if (preservedDeepLink != null) {
            intent = null
        }
        if (preservedDeepLink != null) {
            linkSource = null
        }
        if (preservedDeepLink != null) {
            commands.add(preservedDeepLink)
        }
        val cardHolderId = newUser.cardHolderId
        if (cardHolderId != null) {
            commands.add(MainCommand.OpenCardHolder(cardHolderId))
        }
        commands.add(MainCommand.OpenPhone(newUser.phone))
        // isNotificationsEnabled comes from state and may be null; the final argument is true
        // here, while OnNotificationPermissionChecked passes false.
        val userCommands = effectHandler.buildUserCommands(state, newUser, state.isNotificationsEnabled, true)
        if (userCommands != null) {
            commands.addAll(userCommands)
        }
        // The id is sent when it differs from the previous user's, or when the flag is set. For
        // example, previous id "A" and new id "B" with the flag false sends SendCardHolderId("B").
        if (newUser.cardHolderId != currentUser.cardHolderId || shouldSendCardHolderId) {
            commands.add(MainCommand.SendCardHolderId(newUser.cardHolderId ?: ""))
        }
        // Both user paths reset shouldSendCardHolderId to false, so a flag set by
        // UserAuthorisedInfoUpdatesReached causes one send.
        val finalState = state.copy(
            user = currentUserResult,
            deepLink = linkSource,
            intent = intent,
            shouldSendCardHolderId = false,
        )
        return StateUpdate(finalState, null, commands)
    }
}
