/*
 * Lists stores with distances for a company sign-up flow, filters that list by search text, and
 * submits the sign-up once a store is picked. Each location request feeds a switchMap that fetches
 * shops. Its result is consumed twice: once as is, and once combined with the latest query. Both
 * paths replace the adapter data. Picking a row hands its shop to the view. sendDataSignUp then
 * saves that shop as favourite and, when a temporary token is stored, posts the sign-up and chains
 * the card-holder lookup, the database update, a registration event and navigation. The subjects
 * only react after onFirstViewAttach has subscribed to them.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.flow.home.map.interactor.AddressNameInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view.EntityAddressesAdapter
import app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view.EntitySelectStoreView
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSignUpInnInfo
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.AddressForSignUp
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CustomerData
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class EntitySelectStorePresenter(
    val userInteractor: UserInteractor,
    val galveNorInteractor: GalveNorInteractor,
    private val shopsInteractor: ShopsInteractor
) : BaseMvpPresenter<EntitySelectStoreView>() {

    /**
     * PublishSubject keeps no value, so fetchShops calls made before onFirstViewAttach are lost.
     */
    private val actionFetchShopsSubject: PublishSubject<LocationState> = PublishSubject.create()
    /**
     * Carries raw search text; the combined stream below seeds it with START_FILTER so the full
     * list shows before any typing.
     */
    private val searchQuerySubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Carries the store chosen in sendDataSignUp, which is then saved as favourite with pickup
     * shipping.
     */
    private val actionSetFavoriteShopSubject: PublishSubject<ShopModel> = PublishSubject.create()

    val entityAddressesAdapter: EntityAddressesAdapter =
        EntityAddressesAdapter().apply {
            // Forwards the tapped row's shop to the view, which starts the send step from there.
            selectAddressCallback = {
                viewState.startSendData(it.shop)
            }
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // switchMap drops an in-flight fetch when a newer location state arrives, so only the
        // latest request's shops move on.
        val shopsWithDistance = actionFetchShopsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .switchMap(shopsInteractor::fetchShopsWithDistance)
            .asResource()
            .toBehaviorFlowable()

        // This stream and the combined one below both call setAdapterData, so whichever emits last
        // for a fetch decides the shown list.
        shopsWithDistance
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::setAdapterData,
                Throwable::printStackTrace
            ).autoDisposable()

        // combineLatest emits only after both sides have a value; startWith lets the first fetch
        // through unfiltered, and a new query refilters the last shop result without fetching
        // again.
        Flowable.combineLatest(
            shopsWithDistance,
            searchQuerySubject.toFlowable(BackpressureStrategy.LATEST).startWith(START_FILTER),
            BiFunction(::selectShops)
        )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::setAdapterData,
                RxThrowable.printStackTrace(logger)
            ).autoDisposable()

        // flatMap lets several favourite saves run at once and their results are ignored; this one
        // is added to globalCompositeDisposable, unlike the autoDisposable subscriptions above.
        actionSetFavoriteShopSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { shopsInteractor.setFavoriteShop(it,ShippingMethod.PICKUP) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {},
                RxThrowable.printStackTrace(logger)
            ).addTo(globalCompositeDisposable)
    }

    fun fetchShops(hasPermission: Boolean, isEnabledGps: Boolean) {
        actionFetchShopsSubject.onNext(LocationState(hasPermission, isEnabledGps))
    }

    /**
     * Saves the favourite shop even when nothing is sent. The sign-up is posted only when a
     * temporary token exists, managementName is non-null and both addresses resolve.
     * employersDataList is changed in place.
     */
    fun sendDataSignUp(
        companySendData: CompanySendData,
        employersDataList: ArrayList<CompanyEmployerData>,
        shopModel: ShopModel
    ) {
        actionSetFavoriteShopSubject.onNext(shopModel)

        if (SharedPreferencesManager.getInstance().tempTokenCorezoid != null) {
            // Uses legalAddressData when present, otherwise derives an address from the INN info;
            // this value is the first address argument of signUpINN.
            val actualAddressData: AddressForSignUp? =
                if (companySendData.legalAddressData == null) {
                    AddressNameInteractor.convertToCompanyInnAddressData(companySendData.companyInnInfoData)
                } else { companySendData.legalAddressData }

            // When actualAddressData is null this reuses the value above, so both address
            // arguments can be the same object.
            val legalAddressData: AddressForSignUp? = if (companySendData.actualAddressData == null) {
                actualAddressData
            } else { companySendData.actualAddressData }

            // Puts the contact person first. First and middle names are joined with a space,
            // skipping nulls: "A" and "B" give "A B", "A" and null give "A". Each call inserts
            // another entry, so reusing the same list adds the contact again.
            employersDataList.add(
                0,
                CompanyEmployerData(
                    companySendData.personalContact.run { listOfNotNull(firstName, middleName).joinToString(" ") },
                    companySendData.personalContact.lastName,
                    companySendData.personalContact.phone,
                    companySendData.personalContact.dateOfBirth,
                    companySendData.personalContact.email
                )
            )

            // Splits on single spaces. For example, "A B C" gives "A" as the last name and "B C"
            // as patronymic. A single word gives an empty patronymic.
            val fio: List<String>? = companySendData.companyInnInfoData.managementName?.split(" ")
            // split always returns at least one element, so this only skips when managementName is
            // null.
            if (!fio.isNullOrEmpty()) {
                var patronymic = fio.getOrElse(FIRST_NAME_INDEX) { "" }
                // A size above 2 means a third word exists: "X Y" gives patronymic "Y", and "X Y Z
                // W" gives "Y Z", dropping "W".
                if (fio.size > MIDDLE_NAME_IS_EXIST) {
                    patronymic += " ${fio[MIDDLE_NAME_INDEX]}"
                }

                // storeId is sent as a string; company phone and email become null when
                // companyContact is null.
                val customerData = CustomerData(
                    shopModel.storeId.toString(),
                    companySendData.companyInnInfoData.nameShortWithOpf,
                    companySendData.companyInnInfoData.opfType,
                    companySendData.companyContact?.phone,
                    patronymic,
                    fio[LAST_NAME_INDEX],
                    companySendData.companyInnInfoData.inn,
                    companySendData.companyInnInfoData.kpp,
                    companySendData.companyContact?.email
                )
                // The spinner is shown only when a request is actually sent.
                if (actualAddressData != null && legalAddressData != null) {
                    viewState?.showSpinner(true)
                    CorezoidRetrofitManager
                        .signUpINN(actualAddressData, legalAddressData, employersDataList, customerData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // On Success the spinner stays on while getCardholderInfo continues
                            // the chain. Results other than Success and UnknownError do nothing,
                            // leaving the spinner visible.
                            when (it) {
                                ResultSignUpInnInfo.Success -> {
                                    SharedPreferencesManager.getInstance().transferTokens()
                                    getCardholderInfo()
                                }
                                ResultSignUpInnInfo.UnknownError -> {
                                    viewState.openHotLineUnknownErrorScreen()
                                    viewState.showSpinner(false)
                                }
                                else -> {
                                }
                            }
                        }, {
                            // A failed request hides the spinner but opens no error screen.
                            it.printStackTrace()
                            viewState?.showSpinner(false)
                        }).addTo(compositeDisposable)
                }
            }
        }
    }

    fun setSearchString(searchString: String) {
        searchQuerySubject.onNext(searchString)
    }

    /**
     * Keeps shops whose name or address contains the query, ignoring case: "main" matches an
     * address "Main St.". A blank query, including one of only spaces, keeps all. Loading and
     * Error pass through unchanged. A throw while filtering becomes Resource.Error with the same
     * timestamp.
     */
    private fun selectShops(
        input: Resource<List<ShopWithDistance>>,
        searchString: String
    ): Resource<List<ShopWithDistance>> {
        return when (input) {
            is Resource.Loading -> input
            is Resource.Data -> {
                try {
                    var shops: List<ShopWithDistance> = input.value
                    if (searchString.isNotBlank()) {
                        shops = shops.filter { shopWithDistance ->
                            shopWithDistance.shop.run {
                                name?.contains(searchString, ignoreCase = true) == true ||
                                        address?.contains(searchString, ignoreCase = true) == true
                            }
                        }
                    }
                    Resource.Data(shops, timestamp = input.timestamp)
                } catch (throwable: Throwable) {
                    Resource.Error(throwable, timestamp = input.timestamp)
                }
            }
            is Resource.Error -> input
        }
    }

    /**
     * Loading leaves the previous list on screen; Error is only logged and the list is not
     * cleared.
     */
    private fun setAdapterData(data: Resource<List<ShopWithDistance>>) {
        when (data) {
            is Resource.Data -> {
                viewState.showEmptyListMessage(data.value.isEmpty())
                entityAddressesAdapter.setData(data.value)
            }
            is Resource.Loading -> {}
            is Resource.Error -> data.throwable.printStackTrace()
        }
    }

    /**
     * Runs after a successful sign-up. A card-holder result continues to updateUserInfo. The
     * listed failure results and request errors open the hotline screen and hide the spinner.
     */
    private fun getCardholderInfo() {
        compositeDisposable.add(
            CorezoidRetrofitManager.getCardInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is ResultCardInformation.Success -> {
                            updateUserInfo(result.cardholder)
                        }
                        is ResultCardInformation.WrongUserId,
                        is ResultCardInformation.CardHolderIdNotFound,
                        is ResultCardInformation.CannotGetCardHolderById,
                        is ResultCardInformation.EmptyCardHolder,
                        is ResultCardInformation.UnknownError -> {
                            viewState.openHotLineUnknownErrorScreen()
                            viewState.showSpinner(false)
                        }
                        else -> {
                            // ignore
                        }
                    }
                }, {
                    it.printStackTrace()
                    viewState.openHotLineUnknownErrorScreen()
                    viewState.showSpinner(false)
                })
        )
    }

    /**
     * Both the success and error callbacks go on to userInfoUpdated, so a failed database write
     * still reaches the next screen; the error is only logged.
     */
    private fun updateUserInfo(cardHolder: Cardholder) {
        userInteractor.updateUserInfoInDatabase(cardHolder)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    userInfoUpdated(cardHolder)
                },
                {
                    userInfoUpdated(cardHolder)
                    RxThrowable.printStackTrace(logger).invoke(it)
                }
            ).autoDisposable()
    }

    private fun userInfoUpdated(cardHolder: Cardholder) {
        // The event is started before navigation; its own subscription is added to
        // globalCompositeDisposable.
        sendUserSignedUpEventToGalvenor(cardHolder)
        viewState.openNextScreen()
        viewState.showSpinner(false)
    }

    /**
     * Looks up the family shop id and sends the registration event with it.
     * userSubscribedOnNotification stays false for the single call here.
     */
    private fun sendUserSignedUpEventToGalvenor(cardHolder: Cardholder, userSubscribedOnNotification: Boolean = false) {
        userInteractor.getFamilyShopIdSingle()
            .toFlowable()
            .doOnNext { shopId ->
                galveNorInteractor.sendRegistrationMobileEvent(cardHolder, userSubscribedOnNotification, shopId)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                },
                RxThrowable.printStackTrace(logger)
            ).addTo(globalCompositeDisposable)
    }

    /**
     * LAST_NAME_INDEX 0 and FIRST_NAME_INDEX 1 index the words of managementName.
     * MIDDLE_NAME_IS_EXIST 2 is the size that must be exceeded before index 2 is read.
     */
    private companion object {
        private const val START_FILTER = ""
        const val FIRST_NAME_INDEX = 1
        const val FIRST_EMPLOYERS_INDEX = 0
        const val LAST_NAME_INDEX = 0
        const val MIDDLE_NAME_IS_EXIST = 2
        const val MIDDLE_NAME_INDEX = 2
    }
}
