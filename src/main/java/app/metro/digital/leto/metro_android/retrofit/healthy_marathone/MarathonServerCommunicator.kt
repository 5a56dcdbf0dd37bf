/*
 * Adapts raw API Singles into Singles of the sealed Response type, so failures arrive as values
 * rather than as error signals. Each call maps success to Result, turns an HttpException into
 * DetailHttpError with status code and message, wraps any other throwable in CustomThrowable
 * inside Error, then applies singleTransformer. Details can ride along on DetailHttpError, but
 * neither call fills it in.
 */
package app.metro.digital.leto.metro_android.retrofit.healthy_marathone

import app.metro.digital.leto.metro_android.retrofit.response.GetActionCategoriesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetActionProductsResponse
import app.metro.digital.leto.metro_android.retrofit.single_transformer.singleTransformer
import io.reactivex.Single
import retrofit2.HttpException

class MarathonServerCommunicator(
        private val marathonApiService: MarathonApiService
) {

    fun getActionProducts(categoryId: Int): Single<Response<GetActionProductsResponse>> {
        // The explicit type argument widens the item to Response so that onErrorReturn may emit
        // the other subtypes.
        return marathonApiService.getActionProducts(categoryId)
                .map<Response<GetActionProductsResponse>> { Response.Result(it) }
                .onErrorReturn { throwable ->
                    if (throwable is HttpException) {
                        Response.DetailHttpError(throwable.code(), throwable.message())
                    } else {
                        // Because HttpException is caught by the branch above, the CustomThrowable
                        // here always carries the default error text.
                        Response.Error(CustomThrowable(throwable))
                    }
                }
                .compose(singleTransformer())
    }

    fun getActionCategories(): Single<Response<GetActionCategoriesResponse>> {
        return marathonApiService.getActionCategories()
                .map<Response<GetActionCategoriesResponse>> { Response.Result(it) }
                .onErrorReturn { throwable ->
                    if (throwable is HttpException) {
                        Response.DetailHttpError(throwable.code(), throwable.message())
                    } else {
                        Response.Error(CustomThrowable(throwable))
                    }
                }
                .compose(singleTransformer())
    }


    companion object {

        private const val DEFAULT_RETRY_ATTEMPTS = 1L
        private const val DEFAULT_TIMEOUT = 30L
        private const val TAG = "Communicator"

    }

    /**
     * ConnectError is one of the four cases callers must handle, but neither call here produces
     * it.
     */
    sealed class Response<T> {
        class ConnectError<T> : Response<T>()
        data class Result<T>(val result: T) : Response<T>()
        data class Error<T>(val throwable: Throwable) : Response<T>()
        data class DetailHttpError<T>(val code: Int, val message: String, val detail: Details? = null) : Response<T>()
    }

    data class Details(
            val property_path: String?,
            val message: String?
    )
}
