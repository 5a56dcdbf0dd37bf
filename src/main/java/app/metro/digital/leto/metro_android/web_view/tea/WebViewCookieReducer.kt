/*
 * Decides, on each change of token, address, user id or authorization status, whether the web view
 * cookies must be set up again. updateCookies builds a state holding the new inputs and stores it
 * while the inputs are incomplete. Once they are complete and differ from the previous state, it
 * emits InitWebViewCookies along with that state, and otherwise it returns a null state.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import unnamed.AddressState
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource2 as Resource
import com.metro.tea.core.reducer.StateUpdate
import unnamed.WebViewState
import unnamed.getOrNull
import unnamed.physicalShopId

class WebViewCookieReducer {

    fun updateCookies(
        state: WebViewState,
        token: Resource<Optional<String>>,
        address: AddressState?,
        metroUserId: Resource<Optional<String>>,
        isAuthorized: Resource<Boolean>
    ): StateUpdate<WebViewState, WebViewEffect, WebViewCommand> {
        val newState = state.copy(
            token = token,
            address = address,
            metroUserId = metroUserId,
            isUserAuthorized = isAuthorized
        )
        // Without authorization data nothing else can be judged, so the inputs are only stored.
        return if (isAuthorized !is Resource.Data) {
            StateUpdate(newState)
        } else {
            val userIsAuthorized = isAuthorized.data
            val currentAddress = address?.physicalShopId
            // This needs a shop id and a settled user id, and the token is waited for only for
            // authorized users, since anonymous cookies carry no token.
            if (currentAddress != null &&
                metroUserId !is Resource.Loading &&
                (!userIsAuthorized || token !is Resource.Loading)
            ) {
                val storeId = currentAddress.toString()
                val currentMetroUserId = metroUserId.getOrNull().orEmpty()
                val currentToken = if (userIsAuthorized) {
                    // An authorized user whose token has no value gets ShowUnknownError and a null
                    // state.
                    token.getOrNull() ?: return StateUpdate(
                        null,
                        listOf(WebViewEffect.ShowUnknownError)
                    )
                } else {
                    null
                }
                // Example: the shop is 42 before and now and the user id and status are the same,
                // but the old token held no value and the new token is "t", so null != "t" and the
                // cookies are set up again.
                return if (
                    state.metroUserId is Resource.Loading ||
                    state.metroUserId.getOrNull().orEmpty() != currentMetroUserId ||
                    state.token.getOrNull() != currentToken ||
                    state.address?.physicalShopId.toString() != storeId ||
                    state.isUserAuthorized.dataOrNull() != userIsAuthorized
                ) {
                    StateUpdate(
                        newState,
                        listOf(
                            WebViewEffect.InitWebViewCookies(
                                token = currentToken,
                                storeId = storeId,
                                metroUserId = currentMetroUserId,
                                shouldLoadUrl = state.shouldLoadUrl,
                                isUserAuthorized = userIsAuthorized
                            )
                        )
                    )
                } else {
                    // Nothing changed since the last cookie initialization
                    StateUpdate(null)
                }
            } else {
                StateUpdate(newState)
            }
        }
    }
}
