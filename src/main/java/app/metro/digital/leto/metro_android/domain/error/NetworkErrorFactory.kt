/*
 * Turns a BadRequestException into domain error values by running the exception's message through
 * its own apiErrorConverter. from builds a full NetworkError from the DTO, replacing each missing
 * field with an empty string and a missing inner error list with an empty one.
 * getNetworkErrorMessage converts straight into NetworkError and keeps only the message, falling
 * back to UNKNOWN_ERROR.
 */
package app.metro.digital.leto.metro_android.domain.error

import app.metro.digital.leto.metro_android.core.retrofit.exception.BadRequestException
import app.metro.digital.leto.metro_android.data.model.NetworkErrorDto
import java.io.IOException

object NetworkErrorFactory {

    private const val UNKNOWN_ERROR = "Возникла ошибка"

    @Throws(IOException::class)
    fun from(exception: BadRequestException): NetworkError {
        // The exception's message serves as the error body; a null dto gives a NetworkError whose
        // fields are all empty.
        val dto: NetworkErrorDto? = exception.apiErrorConverter.convert(exception.message, NetworkErrorDto::class.java)
        return NetworkError(
                code = dto?.code ?: "",
                message = dto?.message ?: "",
                source = dto?.source ?: "",
                innerErrors = dto?.innerErrors?.map { innerError -> NetworkErrorFactory.mapInnerError(innerError) } ?: emptyList()
        )
    }

    /**
     * Null inner codes or messages become empty strings, so callers never see nulls.
     */
    private fun mapInnerError(innerError: NetworkErrorDto.InnerErrorDto) = NetworkError.InnerError(
            code = innerError.code ?: "",
            message = innerError.message ?: ""
    )

    @Throws(IOException::class)
    fun getNetworkErrorMessage(exception: BadRequestException): String {
        // Unlike from, this converts directly into NetworkError rather than the DTO.
        val networkError: NetworkError? = exception.apiErrorConverter.convert(exception.message, NetworkError::class.java)
        return networkError?.message ?: UNKNOWN_ERROR
    }
}
