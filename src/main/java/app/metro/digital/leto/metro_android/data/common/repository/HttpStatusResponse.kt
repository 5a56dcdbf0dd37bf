package app.metro.digital.leto.metro_android.data.common.repository

import app.metro.digital.leto.metro_android.domain.exception.HttpException
import retrofit2.Response

/**
 * A 2xx reply can still return null when it has no body.
 */
object HttpStatusResponse {

    /**
     * Transform [response] from retrofit2.
     * @return [T] the response body.
     * @throws HttpException when the http status is not in the range 2xx.
     */
    @Throws(HttpException::class)
    fun <T> checkHttpStatus(response: Response<T>): T? =
        if (response.isSuccessful) response.body() else
            throw HttpException(response.code())
}
