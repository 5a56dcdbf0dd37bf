/*
 * Declares a mapper that turns throwables, and error records made of a code, a numeric code and a
 * message, into GraphQLException values.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException

interface GraphQLErrorMapper {
    fun mapThrowable(throwable: Throwable): Throwable

    fun toGraphQlException(
        error: Error,
    ): GraphQLException

    data class Error(
        val code: String?,
        val errorCode: Int?,
        val message: String,
    )
}
