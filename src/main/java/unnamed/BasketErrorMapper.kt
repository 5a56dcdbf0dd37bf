/*
 * Turns basket failures into toast events. toErrorState picks the message text from the connection
 * flag and the throwable type, and uses a string resource the caller passes in when nothing else
 * matches. toDefaultErrorState fixes that fallback to the unknown-error string. Both are
 * extensions on BasketState, so a BasketState receiver must be in scope. hasNoMergeStrategyError
 * checks server errors for one specific code.
 */
package unnamed

import androidx.annotation.StringRes

import app.metro.digital.leto.metro_android.basket_flow.domain.model.OrderDraftErrorCode
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketEvent
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException
import app.metro.digital.leto.metro_android.new_basket.domain.model.Error

import com.apollographql.apollo.exception.ApolloHttpException

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import www.metro.com.R

object BasketErrorMapper {
    val basketErrorCodes = listOf(
        "basket_token_not_valid",
        "basket_not_valid",
        "basket_empty",
        "no_products",
        "no_delivery",
    )

    fun BasketState.toErrorState(
        throwable: Throwable,
        @StringRes default: Int,
    ): BasketEvent.ShowToastMessage {
        // Branches are tried top to bottom, so being offline wins over every type check: a 403
        // HttpException while offline still shows the network error.
        val text: Text = when {
            // Offline state and connection failures show the network error
            !hasInternetConnection
                    || throwable is SocketTimeoutException
                    || throwable is UnknownHostException
                    || throwable is SocketException
                    || throwable is NoConnectionException -> Text.StringResourceText(
                resId = R.string.network_error
            )

            // Shows the exception's own message text instead of a string resource.
            throwable is GraphQLException.GenericError -> Text.StringText(throwable.message)
            // Only status 403 gets the network or VPN hint; any other code, such as 500, shows the
            // unknown-error text.
            throwable is HttpException -> Text.StringResourceText(
                resId = when (throwable.code()) {
                    403 -> R.string.error_hint_try_to_change_network_or_disable_vpn
                    else -> R.string.unknown_error
                }
            )

            // Apollo HTTP failures follow the same 403 rule as Retrofit ones.
            throwable is ApolloHttpException -> {
                Text.StringResourceText(
                    resId = when (throwable.code()) {
                        403 -> R.string.error_hint_try_to_change_network_or_disable_vpn
                        else -> R.string.unknown_error
                    }
                )
            }

            else -> Text.StringResourceText(resId = default)
        }

        return BasketEvent.ShowToastMessage(text)
    }

    fun BasketState.toDefaultErrorState(
        throwable: Throwable
    ) = toErrorState(throwable, R.string.unknown_error)

    /**
     * True if at least one error has the no-merge-strategy code; an empty list gives false.
     */
    fun hasNoMergeStrategyError(errors: List<Error>): Boolean {
        return errors.any { it.code == OrderDraftErrorCode.NO_MERGE_STRATEGY_PROVIDED.value }
    }
}
