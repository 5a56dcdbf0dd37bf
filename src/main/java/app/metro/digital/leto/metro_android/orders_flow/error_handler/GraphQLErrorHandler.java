/*
 * Maps errors for the orders requests: throwables pass through unchanged, while error details
 * become a generic GraphQL exception carrying their message, or an empty-response exception when
 * none are given.
 */
package app.metro.digital.leto.metro_android.orders_flow.error_handler;

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;

import unnamed.ErrorMapper;

public final class GraphQLErrorHandler implements ErrorMapper {
    @Override // unnamed.ErrorMapper
    public final Throwable mapThrowable(Throwable th2) {
        // Throws NullPointerException for a null throwable.
        th2.getClass();
        return th2;
    }

    @Override // unnamed.ErrorMapper
    public final GraphQLException mapErrorDetails(ErrorMapper.ErrorDetails errorDetails) {
        if (errorDetails == null) {
            return new OrdersGraphQLException.EmptyResponse();
        }
        return new GraphQLException.GenericError(errorDetails.message);
    }
}
