/*
 * Loads the institution types from RestaurantsRepository when init is called and reports the
 * outcome to the view. A non-empty list goes to setTypesList. An empty or null list only hides the
 * progress bar. An Error response shows its message and hides the progress bar. The subscription
 * is kept in a CompositeDisposable that is cleared in onDestroy.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.type

import app.metro.digital.leto.metro_android.retrofit.response.GetRestoTypesResponse
import app.metro.digital.leto.metro_android.retrofit.restaurants.CustomThrowable
import app.metro.digital.leto.metro_android.retrofit.restaurants.RestaurantsRepository
import app.metro.digital.leto.metro_android.retrofit.restaurants.RestaurantsServerCommunicator
import io.reactivex.disposables.CompositeDisposable
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class SelectRestoTypePresenter : MvpPresenter<SelectRestoTypeView>() {

    private val compositeDisposable = CompositeDisposable()

    fun init() {
        getTypesList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the pending request, so no result is delivered to the view after the
        // presenter is destroyed.
        compositeDisposable.clear()
    }

    private fun getTypesList() {
        compositeDisposable.add(
            RestaurantsRepository.getTypesList()
                .subscribe(::handleTypesResponse) { throwable ->
                    throwable.printStackTrace()
                    // A failure of the stream itself only logs and hides the progress bar. Unlike
                    // an Error response, it shows no message.
                    viewState.isShowingTypesPreLoader(false)
                }
        )
    }

    private fun handleTypesResponse(response: RestaurantsServerCommunicator.Response<*>) {
        when (response) {
            is RestaurantsServerCommunicator.Response.Result<*> -> {
                // The result has to be a GetRestoTypesResponse, or this cast throws
                // ClassCastException.
                val typesList =
                    (response.result as GetRestoTypesResponse).types
                // Covers both a null and an empty types list. The view is not given items, so the
                // fragment keeps its list hidden.
                if (typesList.isNullOrEmpty()) {
                    viewState.isShowingTypesPreLoader(false)
                } else {
                    viewState.setTypesList(typesList)
                }
            }

            is RestaurantsServerCommunicator.Response.Error<*> -> {
                // The throwable has to be a CustomThrowable. Its errorMessage is shown before the
                // progress bar is hidden.
                viewState.showMessage((response.throwable as CustomThrowable).errorMessage)
                viewState.isShowingTypesPreLoader(false)
            }

            else -> {
                // Any Response subtype other than Result and Error ends in IllegalStateException.
                throw IllegalStateException("Unsupported result type: $response")
            }
        }
    }

}
