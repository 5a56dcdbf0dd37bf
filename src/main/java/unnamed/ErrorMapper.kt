package unnamed

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException

/**
 * Turns what a GraphQL call failed with into the exception its callers handle: a thrown error, or
 * the error details of an answer (null when the answer carried neither data nor an error).
 */
interface ErrorMapper {
    fun mapThrowable(th2: Throwable): Throwable

    fun mapErrorDetails(errorDetails: ErrorDetails?): GraphQLException

    /** The first error of an answer, with its code where the caller has one (the checkout's errors). */
    class ErrorDetails @JvmOverloads constructor(@JvmField val message: String, @JvmField val code: String? = null)
}
