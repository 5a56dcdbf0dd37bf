/*
 * Defines orders-specific GraphQL failures, including a case for an empty response.
 */
package app.metro.digital.leto.metro_android.orders_flow.error_handler

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException

sealed class OrdersGraphQLException : GraphQLException() {
    class EmptyResponse : OrdersGraphQLException()
}
