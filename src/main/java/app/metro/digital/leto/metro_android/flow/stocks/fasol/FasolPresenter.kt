/*
 * Runs a service request form: it checks fields as the user types, suggests addresses, loads the
 * service data and sends the form only after the address has been geocoded. initPresenter must be
 * called first, because it starts the service-data request, sets up the per-field validation
 * streams and starts address search. The update* methods push edits into subjects, and their
 * debounced subscribers show any validation error on the view. sendRequest checks every field at
 * once, then geocodes the address, rebuilds the city and address from the first result and posts
 * the form. Each submission path shown ends with finishSendForm on the view.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.di.DependenciesProvider
import app.metro.digital.leto.metro_android.domain.yandex.YandexRepository
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.ValidationErrors
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.validateAddress
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.validateEmail
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.validateFullName
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.validateIWant
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.validatePhone
import app.metro.digital.leto.metro_android.kt.core.utils.schedulersIoToMain
import app.metro.digital.leto.metro_android.modules.address.interactor.AddressInteractor
import app.metro.digital.leto.metro_android.retrofit.requests.ServiceFormModel
import app.metro.digital.leto.metro_android.retrofit.requests.ServiceFormModel.Data
import app.metro.digital.leto.metro_android.retrofit.response.GetServiceDataResponse
import app.metro.digital.leto.metro_android.retrofit.services.AppRepository
import app.metro.digital.leto.metro_android.retrofit.services.CustomThrowable
import app.metro.digital.leto.metro_android.retrofit.services.ServerCommunicator
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

@InjectViewState
class FasolPresenter(private val userInteractor: UserInteractor) :
    BaseMvpPresenter<FasolView>() {

    companion object {
        /**
         * Quiet period in milliseconds that the address search waits after typing stops before it
         * queries.
         */
        private const val REQUEST_DURATION = 500L
        /**
         * Kind values that getCityAndAddress matches against the geocoder's address components;
         * components of any other kind are ignored.
         */
        private const val ENTRANCE = "entrance"
        private const val STREET = "street"
        private const val LOCALITY = "locality"
        private const val HOUSE = "house"
        /**
         * Put in front of every appended component, so the built address starts with it: street
         * "Main" and house "5" give ", Main, 5".
         */
        private const val SEPARATOR_COMMA = ", "
    }

    /**
     * The interactor's callback sends each suggestion list to the view; the safe call skips it
     * while no view state exists.
     */
    private val interactor = AddressInteractor({ listSuggest -> viewState?.showAddressesList(listSuggest) })
    /**
     * Holds the live search subscription so that a repeated initPresenter can dispose the previous
     * one.
     */
    private var disposableSearch: Disposable? = null
    private val yandexRepository: YandexRepository = DependenciesProvider.yandexRepository
    /**
     * Publish subjects deliver only values emitted after initSubjects subscribes, so edits pushed
     * before initPresenter are not validated.
     */
    private val nameSubject: PublishSubject<String> = PublishSubject.create()
    private val phoneSubject: PublishSubject<String> = PublishSubject.create()
    private val emailSubject: PublishSubject<String> = PublishSubject.create()
    private val iWantSubject: PublishSubject<Int> = PublishSubject.create()
    private val cityAndAddressSubject: PublishSubject<Data> = PublishSubject.create()
    private val addressSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Runs once per screen setup; each call adds another service-data request and another set of
     * validation subscribers.
     */
    fun initPresenter(searchQuery: Subject<String>) {
        getFasolServiceData()
        initSubjects()

        // Waits for 500 ms of quiet, trims the text, keeps it only if it has at least 3 characters
        // and drops repeats. For example, "ab " becomes "ab" and is dropped, and "abc" followed by
        // "abc " trims to the same text and is skipped. The empty error handler swallows a
        // failure, and an error also ends the stream.
        val searchSubscription = searchQuery
            .debounce(REQUEST_DURATION, TimeUnit.MILLISECONDS)
            .map { it.trim() }
            .filter { it.isNotEmpty() && it.length >= 3 }
            .distinctUntilChanged()
            .schedulersIoToMain()
            .subscribe({ loadAddresses(it) }, {})
            .autoDisposable()

        // Disposes the old search before storing the new one, so two searches never feed
        // suggestions at once.
        disposableSearch?.dispose()
        disposableSearch = searchSubscription
    }

    /**
     * On the first attach, the user model is delivered on the main thread to initFieldsInfo so the
     * form fields are pre-filled; errors are only logged.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        userInteractor.getUserModel().toBehaviorFlowable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::initFieldsInfo, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Each subject becomes a Flowable that drops values under backpressure, is debounced by 800 ms
     * and is observed on the main thread. Only the last value after a pause is checked, and a
     * non-null validator result is shown as an error. Calling this twice adds duplicate
     * subscribers, so each error would then appear twice.
     */
    private fun initSubjects() {
        compositeDisposable.add(cityAndAddressSubject.toFlowable(BackpressureStrategy.DROP)
            .debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { model ->
                validateAddress(model.address)?.let {
                    viewState.showMessageError(it)
                }
            })
        compositeDisposable.add(nameSubject.toFlowable(BackpressureStrategy.DROP)
            .debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                validateFullName(it)?.let {
                    viewState.showMessageError(it)
                }
            })

        compositeDisposable.add(emailSubject.toFlowable(BackpressureStrategy.DROP)
            .debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                validateEmail(it)?.let {
                    viewState.showMessageError(it)
                }
            })

        compositeDisposable.add(phoneSubject.toFlowable(BackpressureStrategy.DROP)
            .debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                validatePhone(it)?.let {
                    viewState.showMessageError(it)
                }
            })
        compositeDisposable.add(addressSubject.toFlowable(BackpressureStrategy.DROP)
            .debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                validateAddress(it)?.let {
                    viewState.showMessageError(it)
                }
            })
        compositeDisposable.add(iWantSubject.toFlowable(BackpressureStrategy.DROP)
            .debounce(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                validateIWant(it)?.let { error ->
                    viewState.showMessageError(error)
                }
            })
    }

    /**
     * The update methods only emit the value; checking happens later in the debounced subscribers.
     */
    fun updateName(text: String) = nameSubject.onNext(text)

    fun updatePhone(text: String) = phoneSubject.onNext(text)

    fun updateEmail(text: String) = emailSubject.onNext(text)

    fun updateIWant(text: Int) = iWantSubject.onNext(text)

    fun updateAddress(text: String) = addressSubject.onNext(text)

    /**
     * On a Result, the payload is cast to GetServiceDataResponse and set on the view before
     * success is signalled. On an Error, the CustomThrowable message is shown. A stream error logs
     * the stack trace and marks the load as failed.
     */
    private fun getFasolServiceData() {
        compositeDisposable.add(
            AppRepository.getFasolService()
                .subscribe({ response ->
                    when (response) {
                        is ServerCommunicator.Response.Result -> {
                            viewState.setServiceData(response.result as GetServiceDataResponse)
                            viewState.successGetServiceData()
                        }
                        is ServerCommunicator.Response.Error -> {
                            viewState.showMessage((response.throwable as CustomThrowable).errorMessage)
                            viewState.failGetServiceData()
                        }
                        else -> throw IllegalStateException("Unsupported result type: $response")
                    }
                }, {
                    it.printStackTrace()
                    viewState.failGetServiceData()
                })
        )
    }

    /**
     * Wraps the geocoded Data in ServiceFormModel and posts it; success, server error and stream
     * error all end with finishSendForm, and a server error also shows its message.
     */
    private fun sendFasolForm(serviceFormModel: Data) {
        val formModel = ServiceFormModel(serviceFormModel)
        compositeDisposable.add(
            AppRepository
                .sendFasolForm(formModel)
                .subscribe({ response ->
                    when (response) {
                        is ServerCommunicator.Response.Result -> {
                            viewState.successFormRequestResult()
                            viewState.finishSendForm()
                        }
                        is ServerCommunicator.Response.Error -> {
                            viewState.showMessage((response.throwable as CustomThrowable).errorMessage)
                            viewState.finishSendForm()
                        }
                        else -> throw IllegalStateException("Unsupported result type: $response")
                    }
                }, {
                    it.printStackTrace()
                    viewState.finishSendForm()
                })
        )
    }

    /**
     * True when the geocoder returned at least one feature member; this guards the index 0 access
     * in getCityAndAddress.
     */
    private fun isLocationHaveAddress(locationDetail: YandexLocationDetail): Boolean {
        locationDetail.response.geoObjectCollection.featureMember
            .let {
                return it.isNotEmpty()
            }
    }

    /**
     * All five validators run before any branching, so every error is shown in one pass, in the
     * order name, phone, email, address, iWant.
     */
    fun sendRequest(name: String, phone: String, email: String, iWant: Int, address: String) {
        val isErrorFullName = validateFullName(name)
        val isErrorPhone = validatePhone(phone)
        val isErrorEmail = validateEmail(email)
        val isErrorAddress = validateAddress(address)
        val isErrorIWant = validateIWant(iWant)
        isErrorFullName?.let {
            viewState.showMessageError(isErrorFullName)
        }
        isErrorPhone?.let {
            viewState.showMessageError(isErrorPhone)
        }
        isErrorEmail?.let {
            viewState.showMessageError(isErrorEmail)
        }
        isErrorAddress?.let {
            viewState.showMessageError(it)
        }
        isErrorIWant?.let {
            viewState.showMessageError(it)
        }

        // Any single error stops the submission, and the view is told the send has finished.
        if (isErrorFullName != null || isErrorPhone != null || isErrorEmail != null || isErrorIWant != null || isErrorAddress != null) {
            viewState.finishSendForm()
        } else {
            // Strips spaces and hyphens: "+1 234-56" becomes "+123456".
            val cleanPhone = phone.replace(" ", "").replace("-", "")
            // The city is left empty here and filled in by getCityAndAddress; iWant is sent as its
            // decimal string.
            val formData = Data(name, email, cleanPhone, "", address, iWant.toString())
            getCityAndAddressFromSuggest(address, formData)
        }
    }

    /**
     * Geocodes the typed address text. A result without features and a failed request both show
     * INVALID_ADDRESS and finish the send.
     */
    private fun getCityAndAddressFromSuggest(suggest: String, serviceFormModel: Data) {
        compositeDisposable.add(
            yandexRepository.getLocationDetail("YOUR_YANDEX_API_KEY", suggest)
                .schedulersIoToMain()
                .subscribe({ locationDetail ->
                    val model = getCityAndAddress(locationDetail, serviceFormModel)
                    if (model != null) {
                        sendFasolForm(model)
                    } else {
                        viewState.showMessageError(ValidationErrors.INVALID_ADDRESS)
                        viewState.finishSendForm()
                    }
                }, {
                    viewState.showMessageError(ValidationErrors.INVALID_ADDRESS)
                    viewState.finishSendForm()
                })
        )
    }

    // Takes the city from the first geocoder result; the address is replaced only when a house was found.
    private fun getCityAndAddress(
        locationDetail: YandexLocationDetail,
        serviceFormModel: Data
    ): Data? {
        // Returns null when the geocoder found nothing, and the caller treats that as an invalid
        // address.
        if (isLocationHaveAddress(locationDetail)) {
            var city = ""
            var address = ""
            var isGetHouse = false
            // Only the first feature's components are used; any later matches are ignored.
            val listAddresses =
                locationDetail.response.geoObjectCollection.featureMember[0].geoObject.metaDataProperty
                    .geocoderMetaData.address.listAddressComponents

            // Components are appended in the order the geocoder lists them. A later LOCALITY
            // overwrites an earlier one, so the last locality wins.
            for (item in listAddresses) {
                when (item.kind) {
                    LOCALITY -> {
                        city = item.name
                    }
                    STREET -> {
                        address += "$SEPARATOR_COMMA${item.name}"
                    }
                    HOUSE -> {
                        isGetHouse = true
                        address += "$SEPARATOR_COMMA${item.name}"
                    }

                    ENTRANCE -> {
                        address += "$SEPARATOR_COMMA${item.name}"
                    }
                }
            }
            // This changes the Data object passed in; the city is set even when no locality was
            // found, and then it stays empty.
            serviceFormModel.city = city
            // Without a house component, the user's typed address is kept, so a street-only match
            // does not replace it.
            if (isGetHouse) {
                serviceFormModel.address = address
            }
            return serviceFormModel
        }
        return null
    }

    /**
     * Hands the query to the interactor, whose constructor callback shows the suggestions.
     */
    private fun loadAddresses(suggest: String) {
        interactor.sentRequest(suggest)
    }

}
