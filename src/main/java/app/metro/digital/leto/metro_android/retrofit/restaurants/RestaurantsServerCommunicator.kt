/*
 * Adapts raw API Singles into ones that succeed with a Response wrapper. Each method follows the
 * same chain. A success becomes Result, an HttpException becomes DetailHttpError with the status
 * code and reason phrase, and any other failure becomes Error around a CustomThrowable; the shared
 * singleTransformer is applied last. Because onErrorReturn sits before compose, failures raised
 * inside the transformer itself are not converted and still reach subscribers as errors.
 */
package app.metro.digital.leto.metro_android.retrofit.restaurants

import app.metro.digital.leto.metro_android.retrofit.requests.UserCardModel
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetCityByCoordinatesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetQrCodeListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse
import app.metro.digital.leto.metro_android.retrofit.single_transformer.singleTransformer

import io.reactivex.Single

import retrofit2.HttpException

class RestaurantsServerCommunicator(private val restaurantsApiService: RestaurantsApiService) {

    companion object {
        private const val TAG = "Communicator"
    }

    fun getCitiesList(): Single<Response<GetCitiesResponse>> {
        val citiesRequest = restaurantsApiService.getCitiesList()
            .map<Response<GetCitiesResponse>> { Response.Result(it) }
            .onErrorReturn {
                // The error body is not read here, so a 404 sent with "Not Found" gives
                // DetailHttpError(404, "Not Found") with detail null. Other throwables, such as an
                // IOException, reach CustomThrowable as non-HttpExceptions and so carry its
                // default message.
                if (it is HttpException) {
                    Response.DetailHttpError(it.code(), it.message())
                } else Response.Error(CustomThrowable(it))
            }
            .compose(singleTransformer())

        return citiesRequest
    }

    fun getCityByCoordinates(coordinates: String): Single<Response<GetCityByCoordinatesResponse>> {
        val cityRequest = restaurantsApiService.getCityByCoordinates(coordinates)
            .map<Response<GetCityByCoordinatesResponse>> { Response.Result(it) }
            .onErrorReturn {
                if (it is HttpException) {
                    Response.DetailHttpError(it.code(), it.message())
                } else Response.Error(CustomThrowable(it))
            }
            .compose(singleTransformer())

        return cityRequest
    }

    fun getTypesList(): Single<Response<GetRestoTypesResponse>> {
        val restaurantsTypesRequest = restaurantsApiService.getTypesList()
            .map<Response<GetRestoTypesResponse>> { Response.Result(it) }
            .onErrorReturn {
                if (it is HttpException) {
                    Response.DetailHttpError(it.code(), it.message())
                } else Response.Error(CustomThrowable(it))
            }
            .compose(singleTransformer())

        return restaurantsTypesRequest
    }

    fun getRestaurantsList(
        cityId: Int?,
        typesIdList: List<Int>?
    ): Single<Response<GetRestaurantsResponse>> {
        // cityId and typesIdList pass through as given; null values drop their query parameters
        // from the request.
        val restaurantsListRequest = restaurantsApiService.getRestaurantsList(cityId, typesIdList)
            .map<Response<GetRestaurantsResponse>> { Response.Result(it) }
            .onErrorReturn {
                if (it is HttpException) {
                    Response.DetailHttpError(it.code(), it.message())
                } else Response.Error(CustomThrowable(it))
            }
            .compose(singleTransformer())

        return restaurantsListRequest
    }

    fun getQrCodeList(userCardModel: UserCardModel): Single<Response<GetQrCodeListResponse>> {
        val majorCardRequest = restaurantsApiService.getQrCodeList(userCardModel)
            .map<Response<GetQrCodeListResponse>> { Response.Result(it) }
            .onErrorReturn {
                if (it is HttpException) {
                    Response.DetailHttpError(it.code(), it.message())
                } else Response.Error(CustomThrowable(it))
            }
            .compose(singleTransformer())

        return majorCardRequest
    }

    /**
     * Sealed, so a when over it must cover every subclass; results and failures share this one
     * type for subscribers.
     */
    sealed class Response<T> {
        class ConnectError<T> : Response<T>()
        data class Result<T>(val result: T) : Response<T>()
        data class Error<T>(val throwable: Throwable) : Response<T>()
        /**
         * Built in this class only with code and message, so detail stays null.
         */
        data class DetailHttpError<T>(
            val code: Int,
            val message: String,
            val detail: Details? = null
        ) : Response<T>()
    }

    /**
     * Both fields are nullable, so consumers must handle either being absent.
     */
    data class Details(val property_path: String?, val message: String?)
}
