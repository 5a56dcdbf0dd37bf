/*
 * Wraps the Fasol calls so that each Single succeeds with a Response value instead of failing. A
 * parsed body becomes Result, an HTTP error status becomes DetailHttpError with the status code
 * and reason text, and any other throwable becomes Error carrying a CustomThrowable.
 * singleTransformer is composed last, after errors have been turned into values.
 */
package app.metro.digital.leto.metro_android.retrofit.services

import app.metro.digital.leto.metro_android.retrofit.requests.ServiceFormModel
import app.metro.digital.leto.metro_android.retrofit.response.GetServiceDataResponse
import app.metro.digital.leto.metro_android.retrofit.single_transformer.singleTransformer
import io.reactivex.Single
import retrofit2.HttpException

class ServerCommunicator(private val apiService: ServicesApiService) {

    /**
     * Sealed, so a when over its subclasses is exhaustive without an else branch, which
     * FasolInteractor relies on.
     */
    sealed class Response<out T> {
        data class DetailHttpError<T>(val code: Int, val message: String, val detail: Details? = null) : Response<T>()
        class ConnectError<T> : Response<T>()
        data class Error<T>(val throwable: Throwable) : Response<T>()
        data class Result<T>(val result: T) : Response<T>()
    }

    data class Details(val property_path: String?, val message: String?)

    fun getFasolService(): Single<Response<GetServiceDataResponse>> = apiService.getFasolService()
        .map<Response<GetServiceDataResponse>> { data ->
            Response.Result(data)
        }
        .onErrorReturn { t ->
            when (t) {
                is HttpException -> Response.DetailHttpError(t.code(), t.message())
                else -> Response.Error(CustomThrowable(t))
            }
        }
        .compose(singleTransformer())

    fun sendFasolForm(fasolForm: ServiceFormModel): Single<Response<Any>> = apiService.sendFasolForm(fasolForm)
        .map<Response<Any>> { data ->
            Response.Result(data)
        }
        .onErrorReturn { t ->
            when (t) {
                is HttpException -> Response.DetailHttpError(t.code(), t.message())
                else -> Response.Error(CustomThrowable(t))
            }
        }
        .compose(singleTransformer())

    companion object {
        private const val TAG = "Communicator"
    }
}
