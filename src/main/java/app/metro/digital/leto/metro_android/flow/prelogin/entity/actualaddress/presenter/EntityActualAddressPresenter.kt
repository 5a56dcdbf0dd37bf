/*
 * Presenter for choosing an entity's actual address. One interactor answers typed queries with an
 * address list and geocodes a chosen suggestion; the other looks up autocompleted text. Both
 * result streams are subscribed in init and push their results to the view. A geocoded address is
 * kept in selectedAddress only when it is complete, and the submit button is enabled or disabled
 * to match. Callers read the outcome through getActualSelectedAddress.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.presenter

import app.metro.digital.leto.metro_android.flow.home.map.interactor.AddressNameInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.view.EntityActualAddressView
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.AddressForSignUp

import io.reactivex.disposables.CompositeDisposable

import moxy.MvpPresenter

class EntityActualAddressPresenter(
    private val interactorLocationName: AddressNameInteractor,
    private val autoCompleteAddressNameInteractor: AddressNameInteractor
) : MvpPresenter<EntityActualAddressView>() {

    /**
     * Holds every subscription so that onDestroy can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null after the last geocode failed, returned no features or produced an incomplete address.
     */
    private var selectedAddress: AddressForSignUp? = null

    /**
     * These subscriptions start at construction, before any view attaches. Moxy queues the
     * viewState commands sent in the meantime.
     */
    init {
        compositeDisposable.add(
            interactorLocationName.showAddressesListCallback
                .subscribe(
                    { addressesList ->
                        viewState.showAddressesList(ArrayList(addressesList.map { it.title }))
                    },
                    {}
                )
        )

        compositeDisposable.add(
            autoCompleteAddressNameInteractor.showAddressesListCallback
                .subscribe(
                    { suggests ->
                        if (suggests.isNotEmpty()) {
                            // Only the first suggestion fills the field. An empty list leaves the
                            // field unchanged.
                            viewState.setAddressFromAutoComplete(suggests.first().title)
                        }
                    },
                    {}
                )
        )
    }

    fun getAddressesNameLocation(suggest: String) {
        // Results come back asynchronously through the showAddressesListCallback subscription set
        // up in init, not as a return value.
        interactorLocationName.sentRequest(suggest)
    }

    fun getLocationDetailInfoFromSuggest(suggest: String) {
        compositeDisposable.add(
            interactorLocationName.getDetailLocation(suggest)
                .subscribe(
                    {
                        // Each outcome, including the error handler below, sets both
                        // selectedAddress and the button state, so the two stay in step.
                        if (it.response.geoObjectCollection.featureMember.isNotEmpty()) {
                            val addressData = it.response.geoObjectCollection.featureMember.first()
                                .geoObject.metaDataProperty.geocoderMetaData
                            val credentialsAddressModel = AddressNameInteractor.convertToCompanyInnAddressData(addressData)
                            if (AddressNameInteractor.addressDataIsFull(credentialsAddressModel)) {
                                selectedAddress = credentialsAddressModel
                                viewState.enabledButton()
                            } else {
                                selectedAddress = null
                                viewState.disabledButton()
                            }
                        } else {
                            selectedAddress = null
                            viewState.disabledButton()
                        }
                    },
                    {
                        selectedAddress = null
                        viewState.disabledButton()
                    }
                )
        )
    }

    fun getActualSelectedAddress(): AddressForSignUp? {
        return selectedAddress
    }

    fun autoCompleteActualAddress(actualAddressData: AddressForSignUp) {
        val text = AddressNameInteractor.convertCompanyAddressToString(actualAddressData)
        autoCompleteAddressNameInteractor.sentRequest(text)
        // The given address becomes the selection at once. The request above only refreshes the
        // displayed text through the autocomplete subscription.
        selectedAddress = actualAddressData
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
