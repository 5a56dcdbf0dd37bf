/*
 * Open IllegalArgumentException type with three nested variants: one with the fixed "data is null"
 * message, one with a caller-given message, and one with no message.
 */
package app.metro.digital.leto.metro_android.core.graphql.exception

open class GraphQLException : IllegalArgumentException() {
    class DataError : GraphQLException() {
        override val message: String = "data is null"
    }

    class GenericError(
        override val message: String,
    ) : GraphQLException()

    class UnknownError : GraphQLException()
}
