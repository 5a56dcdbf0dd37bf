/*
 * Reduces web view screen events into state updates, commands and effects, choosing the branch by
 * event type. Title, URL-loading flags and screen activity change the state directly, while loaded
 * URIs and bridge messages yield commands. Events carrying a token, address, user id or
 * authorization status are passed, unless they are ignored, to WebViewCookieReducer.updateCookies,
 * which checks them against the previous state to decide whether to set up the cookies again.
 * LoadUrl turns the original link into a Load effect, and events of any other type give an empty
 * update.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import android.net.Uri
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import com.google.gson.Gson
import unnamed.AddressUpdated
import unnamed.BridgeMessage
import unnamed.EnableUrlLoading
import unnamed.LoadUrl
import app.metro.digital.leto.metro_android.core.optional.None
import unnamed.OnAccessTokenInfoReached
import unnamed.OnAuthorizationStatusReached
import unnamed.OnBasketFetchCompleted
import unnamed.OnBasketInfoReceived
import unnamed.OnMetroUserIdReached
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource2 as Resource
import unnamed.ScreenActivityChanged
import com.metro.tea.core.reducer.StateUpdate
import unnamed.TitleReceived
import unnamed.UrlLoadedEvent
import unnamed.UserTypeReceived
import unnamed.WebViewMessage
import unnamed.WebViewState
import unnamed.getOrNull
import app.metro.digital.leto.metro_android.core.optional.toOptional

class WebViewReducer(
    private val cookieUpdater: WebViewCookieReducer,
    private val gson: Gson,
) : Reducer<WebViewState, Any, WebViewEffect, WebViewCommand> {

    override fun reduce(
        state: WebViewState,
        event: Any
    ): StateUpdate<WebViewState, WebViewEffect, WebViewCommand> {
        // The current values are read once, so each branch can pass the unchanged ones to
        // updateCookies along with the one that changed.
        val metroUserId = state.metroUserId
        val isUserAuthorized = state.isUserAuthorized
        val address = state.address
        val token = state.token
        return when (event) {
            is TitleReceived -> {
                StateUpdate(state.copy(title = event.title))
            }
            is UrlLoadedEvent -> {
                StateUpdate(
                    commands = listOf(
                        WebViewCommand.HandleDeepLink(
                            event.uri,
                            DeeplinkSource.WebView(
                                AnalyticsProductSource(
                                    functionalType = "Webview",
                                    functionalName = state.title
                                )
                            )
                        )
                    )
                )
            }
            is EnableUrlLoading -> {
                // This turns URL loading on, overriding a value set earlier by UserTypeReceived.
                StateUpdate(state = state.copy(shouldLoadUrl = true))
            }
            is UserTypeReceived -> {
                // B2B users get shouldLoadUrl false, so LoadUrl emits no Load effect for them
                // until EnableUrlLoading sets it to true.
                StateUpdate(state = state.copy(shouldLoadUrl = event.isB2b.not()))
            }
            is OnAccessTokenInfoReached -> {
                val result = event.token
                // The event is ignored unless the result holds data, and also when a non-null
                // stored token equals the new one, so a repeated token does not rerun the cookie
                // check.
                if (result !is Resource.Data ||
                    token.getOrNull().let { it != null && it == result.getOrNull() }
                ) {
                    StateUpdate()
                } else {
                    cookieUpdater.updateCookies(
                        state = state,
                        token = result,
                        address = address,
                        metroUserId = metroUserId,
                        isAuthorized = isUserAuthorized
                    )
                }
            }
            is AddressUpdated -> {
                val (newAddress) = event
                cookieUpdater.updateCookies(
                    state = state,
                    token = token,
                    address = newAddress,
                    metroUserId = metroUserId,
                    isAuthorized = isUserAuthorized
                )
            }
            is OnBasketInfoReceived -> {
                val (result) = event
                // A result with no value gives an empty update, and otherwise the value is wrapped
                // again as fresh Data for the local basket command.
                val shortBasketInfo = result
                    .getOrNull() ?: return StateUpdate()
                StateUpdate(
                    commands = listOf(
                        WebViewCommand.UpdateLocalBasketInfo(Resource.Data(shortBasketInfo.toOptional()))
                    )
                )
            }
            is OnMetroUserIdReached -> {
                val metroUserIdResult = event.metroUserId
                // Loading results are ignored and a None id goes straight to the cookie check,
                // while any other result marks the user id as Loading and issues FetchBasket,
                // which holds back cookie setup until a later event.
                when {
                    metroUserIdResult is Resource.Loading -> {
                        StateUpdate()
                    }
                    metroUserIdResult.dataOrNull() is None -> {
                        cookieUpdater.updateCookies(
                            state = state,
                            token = token,
                            address = address,
                            metroUserId = metroUserIdResult,
                            isAuthorized = isUserAuthorized
                        )
                    }
                    else -> {
                        StateUpdate(
                            state = state.copy(metroUserId = Resource.Loading()),
                            commands = listOf(WebViewCommand.FetchBasket.INSTANCE)
                        )
                    }
                }
            }
            is ScreenActivityChanged -> {
                val isScreenActive = event.isScreenActive
                // An active screen subscribes to address updates and then asks for the access
                // token (two commands), while an inactive screen only unsubscribes.
                val commands = List(if (isScreenActive) 2 else 1) { index ->
                    when (index) {
                        0 -> {
                            if (isScreenActive) {
                                WebViewCommand.SubscribeToAddressUpdates.INSTANCE
                            } else {
                                WebViewCommand.UnSubscribeFromAddressUpdates.INSTANCE
                            }
                        }
                        else -> {
                            WebViewCommand.GetAccessToken.INSTANCE
                        }
                    }
                }
                StateUpdate(
                    state = state.copy(isScreenActive = isScreenActive),
                    commands = commands
                )
            }
            is OnAuthorizationStatusReached -> {
                cookieUpdater.updateCookies(
                    state = state,
                    token = token,
                    address = address,
                    metroUserId = metroUserId,
                    isAuthorized = event.authorizationStatus
                )
            }
            is OnBasketFetchCompleted -> {
                val result = event.metroUserId
                // A Loading result is ignored, and data is wrapped in an Optional; if that
                // wrapping throws, the failure becomes an Error with the same timestamp.
                val finalResult = when (result) {
                    is Resource.Loading -> return StateUpdate()
                    is Resource.Data -> runCatching {
                        Resource.Data(result.timestamp, result.data.toOptional())
                    }.getOrElse { error ->
                        Resource.Error(result.timestamp, error)
                    }
                    is Resource.Error -> result
                }

                cookieUpdater.updateCookies(
                    state = state,
                    token = token,
                    address = address,
                    metroUserId = finalResult,
                    isAuthorized = isUserAuthorized
                )
            }
            is BridgeMessage -> {
                //try parsing json as objects and check them
                val messageJson = event.message
                // Malformed JSON yields null instead of throwing, so the event ends with no
                // commands.
                val bridgeMessage = runCatching {
                    gson.fromJson(messageJson, WebViewMessage::class.java)
                }.getOrNull()
                // Only an "eshop_updated" message triggers a local basket refresh (the basket's info
                // is fetched, then stored locally); any other type gives no commands.
                val commands = bridgeMessage?.takeIf {
                    it.type == "eshop_updated"
                }?.let {
                    listOf(WebViewCommand.GetBasketInfo.INSTANCE)
                }
                StateUpdate(commands = commands)
            }
            is LoadUrl -> {
                // Links that already contain either marker are used as they are, and the others
                // are rebuilt from scheme, host, path and query, so path "/catalog/" with query
                // "a=1" becomes "/catalog/webview?a=1" after the host.
                val fixedLink = state.originalLink.takeIf { link ->
                    link.contains(other = "/webview", ignoreCase = true) ||
                            link.contains(other = "pub.fsa.gov.ru", ignoreCase = true)
                } ?: Uri.parse(state.originalLink).run {
                    val suffix = "/webview"
                    val queryToAdd =
                        if (query.isNullOrEmpty()) "" else "?${query}"
                    buildString {
                        append("$scheme://$host")
                        append("${path?.trimEnd('/')}$suffix$queryToAdd")
                    }
                }
                // The Load effect is emitted only while shouldLoadUrl is true, and otherwise the
                // effects stay null.
                val command = fixedLink.takeIf {
                    state.shouldLoadUrl
                }?.let {
                    listOf(WebViewEffect.Load(fixedLink))
                }
                StateUpdate(effects = command)
            }
            // Messages of other stores never come here.
            else -> StateUpdate()
        }
    }
}
