package app.metro.digital.leto.metro_android.flow.stocks.qr

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.retrofit.requests.UserCardModel
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetQrCodeListResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import app.metro.digital.leto.metro_android.retrofit.restaurants.CustomThrowable
import app.metro.digital.leto.metro_android.retrofit.restaurants.RestaurantsRepository
import app.metro.digital.leto.metro_android.retrofit.restaurants.RestaurantsServerCommunicator.Response
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

/**
 * The QR codes and restaurants screen (written from QrAndRestaurantsFragment's calls and the
 * restaurants API that RestaurantsRepository serves): the signed-in customer's QR codes (asked
 * for by the customer's card), the city (GUESS: the first city that has restaurants, until the
 * customer picks one) and the city's restaurants, filtered by the types the customer picked.
 */
class QrAndRestaurantsPresenter(private val userInteractor: UserInteractor) : BaseMvpPresenter<QrAndRestaurantsView>() {

    /** The city shown, as setCity last told the view (1 until a city is known, as the fragment starts). */
    private var cityId = 1

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getQrCodesList()
        getCity()
    }

    fun updateSelectedCity(cityName: String, cityId: Int) {
        this.cityId = cityId
        viewState.setCity(cityName, cityId)
    }

    /** The types picked in the type selector: the view keeps them and asks for the restaurants again. */
    fun onTypesSelected(typesIdList: List<Int>?) {
        viewState.onTypesSelected(typesIdList)
    }

    /** No types picked: every restaurant of the city (the query leaves types_ids out). */
    fun getRestaurantsList(cityId: Int, typesIdList: List<Int>) {
        compositeDisposable.add(
            RestaurantsRepository.getRestaurantsList(cityId, typesIdList.ifEmpty { null })
                .subscribe(::getRestaurantsListResult) { showRestaurantsError(CustomThrowable(it)) }
        )
    }

    private fun getRestaurantsListResult(response: Response<GetRestaurantsResponse>) {
        when (response) {
            is Response.Result -> {
                val restaurants = response.result.resto.orEmpty()
                if (restaurants.isEmpty()) viewState.showRestaurantsEmptyListWarning() else viewState.setRestaurantsList(restaurants)
            }
            is Response.Error -> showRestaurantsError(response.throwable)
            else -> viewState.showRestaurantsEmptyListWarning()
        }
    }

    private fun showRestaurantsError(throwable: Throwable) {
        (throwable as? CustomThrowable)?.let { viewState.showMessage(it.errorMessage) }
        viewState.showRestaurantsEmptyListWarning()
    }

    private fun getCity() {
        compositeDisposable.add(
            RestaurantsRepository.getCitiesList().subscribe({ response ->
                val city = (response as? Response.Result<GetCitiesResponse>)?.result?.cities?.firstOrNull()
                if (city == null) {
                    viewState.showRestaurantsEmptyListWarning()
                } else {
                    updateSelectedCity(city.name.orEmpty(), city.id ?: cityId)
                    getRestaurantsList(cityId, emptyList())
                }
            }, { viewState.showRestaurantsEmptyListWarning() })
        )
    }

    private fun getQrCodesList() {
        compositeDisposable.add(
            userInteractor.getUserModel().unwrapOptional().firstOrError()
                .flatMap { RestaurantsRepository.getQrCodeList(UserCardModel(it.card.orEmpty())) }
                .subscribe(::getQrCodesListResult) { showQrCodesError(CustomThrowable(it)) }
        )
    }

    private fun getQrCodesListResult(response: Response<GetQrCodeListResponse>) {
        viewState.isShowingQrPreLoader(false)
        when (response) {
            is Response.Result -> {
                val items = response.result.items.orEmpty()
                if (items.isEmpty()) viewState.showQrCodesEmptyListWarning() else viewState.setQrCodesList(items, cityId)
            }
            is Response.Error -> showQrCodesError(response.throwable)
            else -> viewState.showQrCodesEmptyListWarning()
        }
    }

    private fun showQrCodesError(throwable: Throwable) {
        viewState.isShowingQrPreLoader(false)
        (throwable as? CustomThrowable)?.let { viewState.showMessage(it.errorMessage) }
        viewState.showQrCodesEmptyListWarning()
    }
}
