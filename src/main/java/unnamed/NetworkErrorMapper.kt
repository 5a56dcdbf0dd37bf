/*
 * Turns exceptions from Retrofit, Apollo, socket and checkout calls into string resource ids, HTTP
 * status codes or a server-supplied code string. toUiText treats connectivity failures as a
 * network error and sends HTTP exceptions through forHttpCode. Everything else gets the
 * unknown-error text.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutGraphQLException
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

import www.metro.com.R

object NetworkErrorMapper {

    @JvmStatic
    fun toUiText(e: Throwable): Optional<Int> {
        return when (e) {
            is NoConnectionException,
            is SocketTimeoutException,
            is UnknownHostException,
            is SocketException,
            is ApolloNetworkException -> {
                Some(R.string.network_error)
            }

            else -> {
                // Catches connectivity failures whose exception type is not in the list above but
                // whose message matches this exact text.
                if (e.message == "Internet connection failing") {
                    Some(R.string.network_error)
                } else if (e is HttpException) {
                    forHttpCode(e.code())
                } else if (e is ApolloHttpException) {
                    forHttpCode(e.code())
                } else {
                    Some(R.string.unknown_error)
                }
            }
        }
    }

    fun extractServerMessage(e: Throwable): String? {
        val message = e.message ?: return null
        // Example: a message containing "code":"ABC","message" yields ABC. Without the "code":"
        // marker, substringAfter keeps the whole message, so the trimmed full message is returned.
        // Only a blank result becomes null.
        val serverMessage = message
            .substringAfter("\"code\":\"", message)
            .substringBefore("\",\"message\"")
            .trim()

        return serverMessage.takeIf { it.isNotEmpty() }
    }

    /**
     * Checkout GraphQL errors have no HTTP code, so fixed codes stand in for each subtype; any
     * other throwable gives null.
     */
    fun getStatusCode(e: Throwable): Int? {
        return when (e) {
            is HttpException -> e.code()
            is ApolloHttpException -> e.code()
            is CheckoutGraphQLException.Forbidden -> 403
            is CheckoutGraphQLException.NotFound -> 404
            is CheckoutGraphQLException.InternalServerError -> 500
            is CheckoutGraphQLException.UnknownHttpError -> e.statusCode
            else -> null
        }
    }

    /**
     * Only 403 has its own hint; every other code, including 5xx, shows the generic unknown-error
     * text.
     */
    private fun forHttpCode(code: Int): Optional<Int> {
        return when (code) {
            403 -> Some(R.string.error_hint_try_to_change_network_or_disable_vpn)

            else -> Some(R.string.unknown_error)
        }
    }
}
