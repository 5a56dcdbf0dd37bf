/*
 * Defines the closed set of checkout errors built on GraphQLException, so handlers can branch
 * exhaustively with a `when` over the subtypes. Some override the message with a server text, one
 * keeps an HTTP status code, and several carry nothing but their type.
 */
package app.metro.digital.leto.metro_android.checkout_flow.error_handler

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException

sealed class CheckoutGraphQLException : GraphQLException() {

    /**
     * Carries only the HTTP status code and leaves the inherited message untouched.
     */
    class UnknownHttpError(
        val statusCode: Int
    ) : CheckoutGraphQLException()
    /**
     * Both message and detail may be null; message overrides the Throwable message.
     */
    class InvalidPromoCodeError(
        override val message: String?,
        val detail: String?
    ) : CheckoutGraphQLException()

    class InvalidIntervalError(
        override val message: String?
    ) : CheckoutGraphQLException()

    class NoAvailableIntervalsError(
        override val message: String?
    ) : CheckoutGraphQLException()

    class CreditLimitUnavailableError(
        override val message: String?,
        detail: String
    ) : CheckoutGraphQLException()

    class InvalidKuperIntervalError : CheckoutGraphQLException()

    class InvalidPaymentMethodError : CheckoutGraphQLException()

    class EmptyPaymentMethodError(
        override val message: String?
    ) : CheckoutGraphQLException()

    class OrderStartError(
        override val message: String
    ) : CheckoutGraphQLException()

    class CommonError(
        type: String,
        override val message: String?
    ) : CheckoutGraphQLException()

    class Forbidden : CheckoutGraphQLException()

    class NotFound : CheckoutGraphQLException()

    class InternalServerError : CheckoutGraphQLException()

}
