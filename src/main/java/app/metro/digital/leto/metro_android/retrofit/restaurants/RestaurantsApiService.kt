/*
 * Wraps the Retrofit proxy for the restaurant endpoints behind plain methods. The Retrofit
 * instance and its header interceptor come from the generator superclass. Each method forwards its
 * arguments unchanged and returns the Single as is, with no subscribing, scheduling or error
 * handling; the communicator layer adds those.
 */
package app.metro.digital.leto.metro_android.retrofit.restaurants

import app.metro.digital.leto.metro_android.retrofit.requests.UserCardModel
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetCityByCoordinatesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetQrCodeListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse

import io.reactivex.Single
import unnamed.HeaderInterceptor

class RestaurantsApiService : RestaurantsServiceGenerator(HeaderInterceptor()) {

    /**
     * Built once per instance from the inherited retrofit, which the superclass constructor has
     * set before this initializer runs; every call below reuses this proxy.
     */
    private val restaurantsApiService = retrofit.create(IRestaurantsApiService::class.java)

    fun getCitiesList(): Single<GetCitiesResponse> {
        return restaurantsApiService.getCitiesList()
    }

    fun getCityByCoordinates(coordinates: String): Single<GetCityByCoordinatesResponse> {
        return restaurantsApiService.getCityByCoordinates(coordinates)
    }

    fun getTypesList(): Single<GetRestoTypesResponse> {
        return restaurantsApiService.getTypesList()
    }

    fun getRestaurantsList(
        cityId: Int?,
        typesIdList: List<Int>?
    ): Single<GetRestaurantsResponse> {
        return restaurantsApiService.getRestaurantsList(cityId, typesIdList)
    }

    fun getQrCodeList(userCardModel: UserCardModel): Single<GetQrCodeListResponse> {
        return restaurantsApiService.getQrCodeList(userCardModel)
    }
}
