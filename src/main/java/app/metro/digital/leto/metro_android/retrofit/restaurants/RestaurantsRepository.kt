/*
 * Gives the app one shared entry point to the restaurant data: a singleton holding one
 * communicator over one API service, created on first access to the object. Each method forwards
 * to the communicator and returns its Single of Response. Request failures arrive there as Error
 * or DetailHttpError values, not as error signals, so callers branch on the wrapper type.
 */
package app.metro.digital.leto.metro_android.retrofit.restaurants

import app.metro.digital.leto.metro_android.retrofit.requests.UserCardModel
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetCityByCoordinatesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetQrCodeListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse

import io.reactivex.Single

object RestaurantsRepository {

    /**
     * Shared by all callers for as long as the object lives, so every request goes through the
     * same Retrofit setup.
     */
    private val serverCommunicator = RestaurantsServerCommunicator(RestaurantsApiService())

    fun getCitiesList(): Single<RestaurantsServerCommunicator.Response<GetCitiesResponse>> {
        return serverCommunicator.getCitiesList()
    }

    fun getCityByCoordinates(coordinates: String): Single<RestaurantsServerCommunicator.Response<GetCityByCoordinatesResponse>> {
        return serverCommunicator.getCityByCoordinates(coordinates)
    }

    fun getTypesList(): Single<RestaurantsServerCommunicator.Response<GetRestoTypesResponse>> {
        return serverCommunicator.getTypesList()
    }

    fun getRestaurantsList(
        cityId: Int?,
        typesIdList: List<Int>?
    ): Single<RestaurantsServerCommunicator.Response<GetRestaurantsResponse>> {
        return serverCommunicator.getRestaurantsList(cityId, typesIdList)
    }

    fun getQrCodeList(
        userCardModel: UserCardModel
    ): Single<RestaurantsServerCommunicator.Response<GetQrCodeListResponse>> {
        return serverCommunicator.getQrCodeList(userCardModel)
    }
}
