/*
 * Presenter for entering a company's legal and actual addresses during sign-up. Two interactors
 * serve suggestion lists and detail lookups for typed text, and two others resolve a supplied
 * address back to a display title. Subscriptions opened at construction forward each interactor's
 * results to the view. Detail lookups keep an address in legalSelectedAddress or
 * actualSelectedAddress only when it is full, and enable or disable the button to match.
 * openContactsScreen bundles those addresses for the next screen, and onDestroy disposes all
 * subscriptions.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.presenter

import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.flow.home.map.interactor.AddressNameInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.view.EntityLegalAddressView
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyPersonalData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.AddressForSignUp

import io.reactivex.disposables.CompositeDisposable

import moxy.MvpPresenter

class EntityLegalAddressPresenter(
        private val legalInteractorLocationName: AddressNameInteractor,
        private val actualInteractorLocationName: AddressNameInteractor,
        private val legalAutoCompleteAddressNameInteractor: AddressNameInteractor,
        private val actualAutoCompleteAddressNameInteractor: AddressNameInteractor
) : MvpPresenter<EntityLegalAddressView>() {

    /**
     * Stays null until a full address is resolved or passed in by legalAutoCompleteActualAddress,
     * and is reset to null when a lookup gives an incomplete address or fails.
     */
    var legalSelectedAddress: AddressForSignUp? = null
        private set
    var actualSelectedAddress: AddressForSignUp? = null
        private set

    /**
     * Holds the four stream subscriptions from init plus one for every detail lookup, and all are
     * disposed together in onDestroy.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * These subscriptions are opened at construction, so suggestions emitted at any later time are
     * forwarded to viewState.
     */
    init {
        disposable.add(legalInteractorLocationName
                .showAddressesListCallback
                .subscribe({
                    viewState.showLegalAddressesList(convertFromSuggestToString(it))
                }, {
                    //error locationInteractor
                }))

        disposable.add(actualInteractorLocationName
                .showAddressesListCallback
                .subscribe({
                    viewState.showActualAddressesList(convertFromSuggestToString(it))
                }, {
                    //error locationInteractor
                }))

        disposable.add(legalAutoCompleteAddressNameInteractor
                .showAddressesListCallback
                .subscribe({
                    // Only the first suggestion's title is used, and an empty list leaves the
                    // field unchanged.
                    val firstSuggest = it.firstOrNull()
                    if (firstSuggest != null) {
                        viewState.setLegalAddressFromAutoComplete(firstSuggest.title)
                    }
                }, {
                    //error legalAutoCompleteAddressNameInteractor
                }))

        disposable.add(actualAutoCompleteAddressNameInteractor
                .showAddressesListCallback
                .subscribe({
                    val firstSuggest = it.firstOrNull()
                    if (firstSuggest != null) {
                        viewState.setActualAddressFromAutoComplete(firstSuggest.title)
                    }
                }, {
                    //error actualAutoCompleteAddressNameInteractor
                }))
    }

    /**
     * Keeps the input order, so suggestions with titles A and B give the list A, B.
     */
    private fun convertFromSuggestToString(listSuggest: ArrayList<AddressSuggestion>): ArrayList<String> {
        val list = arrayListOf<String>()
        listSuggest.forEach {
            list.add(it.title)
        }
        return list
    }

    fun getLegalAddressesNameLocation(suggest: String) {
        legalInteractorLocationName.sentRequest(suggest)
    }

    fun getActualAddressesNameLocation(suggest: String) {
        actualInteractorLocationName.sentRequest(suggest)
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so whichever response
     * arrives last decides legalSelectedAddress.
     */
    fun getLegalLocationDetailInfoFromSuggest(suggest: String) {
        disposable.add(legalInteractorLocationName.getDetailLocation(suggest)
                .subscribe({
                    val geoObject = it.response.geoObjectCollection.featureMember

                    // Only the first feature member is read; an empty list or an incomplete
                    // address falls through to the clearing below.
                    if (geoObject.isNotEmpty()) {
                        val metaData = geoObject.first()
                                .geoObject
                                .metaDataProperty
                                .geocoderMetaData

                        val legalAddressData = AddressNameInteractor.convertToCompanyInnAddressData(metaData)
                        if (AddressNameInteractor.addressDataIsFull(legalAddressData)) {
                            legalSelectedAddress = legalAddressData
                            viewState.checkStateButton()
                            // Returning here skips the clearing and disabling steps that follow.
                            return@subscribe
                        }
                    }
                    legalSelectedAddress = null
                    viewState.disabledButton()
                }, {
                    //error locationInteractor
                    legalSelectedAddress = null
                    viewState.disabledButton()
                }))
    }

    fun getActualLocationDetailInfoFromSuggest(suggest: String) {
        disposable.add(actualInteractorLocationName.getDetailLocation(suggest)
                .subscribe({
                    val geoObject = it.response.geoObjectCollection.featureMember

                    if (geoObject.isNotEmpty()) {
                        val metaData = geoObject.first()
                                .geoObject
                                .metaDataProperty
                                .geocoderMetaData

                        val actualAddressData = AddressNameInteractor.convertToCompanyInnAddressData(metaData)
                        if (AddressNameInteractor.addressDataIsFull(actualAddressData)) {
                            actualSelectedAddress = actualAddressData
                            viewState.checkStateButton()
                            return@subscribe
                        }
                    }

                    actualSelectedAddress = null
                    viewState.disabledButton()
                }, {
                    //error locationInteractor
                    actualSelectedAddress = null
                    viewState.disabledButton()
                }))
    }

    /**
     * Stores the given address directly, without the fullness check, and sends its string form so
     * the auto-complete subscription fills the legal field with the first match's title.
     */
    fun legalAutoCompleteActualAddress(legalAddressData: AddressForSignUp) {
        val addressString = AddressNameInteractor.convertCompanyAddressToString(legalAddressData)
        legalAutoCompleteAddressNameInteractor.sentRequest(addressString)
        legalSelectedAddress = legalAddressData
    }

    /**
     * Mirrors legalAutoCompleteActualAddress for the actual address field and its interactor.
     */
    fun actualAutoCompleteActualAddress(actualAddressData: AddressForSignUp) {
        val addressString = AddressNameInteractor.convertCompanyAddressToString(actualAddressData)
        actualAutoCompleteAddressNameInteractor.sentRequest(addressString)
        actualSelectedAddress = actualAddressData
    }

    /**
     * When matchesChecked is true, actualAddressData is not set here, so it keeps whatever
     * CompanySendData holds after construction. Otherwise it takes actualSelectedAddress, which
     * may be null.
     */
    fun openContactsScreen(companyInnInfo: CompanyInnInfoData, clientPhone: String, matchesChecked: Boolean) {
        val companyPersonalData = CompanyPersonalData(clientPhone)
        val companySendData = CompanySendData(companyInnInfo, companyPersonalData, legalSelectedAddress)

        if (matchesChecked) {
            viewState.openEditEntityContactsScreen(companySendData)
        } else {
            companySendData.actualAddressData = actualSelectedAddress
            viewState.openEditEntityContactsScreen(companySendData)
        }
    }

    /**
     * Disposing stops the suggestion streams and any pending detail lookups of this presenter.
     */
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }
}
