package app.metro.digital.leto.metro_android.user.data.repository

import app.metro.digital.leto.metro_android.user.data.datasource.remote.UserRemoteDataSourceApi
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability

import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.HttpException

import unnamed.ActionDispatcher5
import unnamed.CardholderResult
import unnamed.CorezoidCheckParticipation
import unnamed.CustomerRecord
import unnamed.LegalEntityListResponse
import unnamed.NewEmailData
import unnamed.NotificationPermissionFlows
import unnamed.NotificationSettings
import unnamed.ResultMapper3
import unnamed.SchedulerProvider
import unnamed.ShopUseCase
import unnamed.Signal
import unnamed.UserRepository2
import unnamed.UserSettingsMapper

internal class UserRepository(
    private val remoteDataSource: UserRemoteDataSourceApi,
    private val localDataSource: UserRepository2,
    private val b2bDataSource: NotificationPermissionFlows,
    private val converter: ResultMapper3,
    private val schedulers: SchedulerProvider,
    private val userStorage: ShopUseCase,
    private val networkClient: ActionDispatcher5,
    private val notificationSettingsMapper: UserSettingsMapper
) : ShopUseCase {

    /**
     * Built on first use, and the same stream instance is returned on every later call.
     */
    private val lazyCards = lazy {
        localDataSource.cardInfo.subscribeOnIo()
    }

    override fun getToken(): String = userStorage.getToken()

    override fun clearSession(keepMarketingNotifications: Boolean) =
        userStorage.clearSession(keepMarketingNotifications)

    override val isLoggedIn: Boolean get() = userStorage.isLoggedIn

    override fun deleteUser(token: String) = userStorage.deleteUser(token)

    /**
     * Rewrites the international prefix, e.g. "+79001234567" becomes "89001234567".
     */
    fun checkParticipation(phoneNumber: String): Single<Signal> =
        CorezoidCheckParticipation(
            phoneNumber.replace("+7", "8")
        )
            .let(remoteDataSource::checkParticipation)
            .map { response ->
                when (response.status) {
                    "ok" -> Signal.Idle
                    else -> Signal.Done
                }
            }


    fun observeCount(): Flowable<Long> {
        return localDataSource.countUsers()
            .toFlowable()
            .filter { count -> count > 0L }
            .switchMap { localDataSource.observeUser() }
            .flatMap { user -> localDataSource.getUser(user.value).map { it.id } }
    }

    /**
     * switchMap drops the previous lookup when the user changes. Equal consecutive bonus values
     * are emitted once.
     */
    fun refresh() = localDataSource.observeUser()
        .switchMap { user -> localDataSource.getUser(user.value) }
        .switchMap { user -> localDataSource.getBonuses(user) }
        .distinctUntilChanged()

    fun getB2bAvailability(): Flowable<B2bAvailability> {
        return b2bDataSource.observeOpened()
            .map { opened -> opened == true }
            .toFlowable()
            .flatMap(::fetchAllB2bIndicators)
    }

    private fun fetchAllB2bIndicators(isAvailable: Boolean): Flowable<B2bAvailability> {
        if (isAvailable) {
            return getLazyCards()
                .map { cards -> cards to cards.cards.any { it.isB2b } }
                .map { (b2bCards, hasB2bCustomer) ->
                    if (b2bCards.cards.isNotEmpty() && hasB2bCustomer) B2bAvailability.AVAILABLE
                    else B2bAvailability.UNAVAILABLE
                }
                .onErrorReturn { e ->
                    fun throwError() = B2bAvailability.NOT_DETERMINED
                    if (e is HttpException) {
                        val code = e.code()
                        // The error body stream can be read only once, so it is read here a single
                        // time.
                        val errorBody =
                            e.response()?.errorBody()?.string()
                        // Gson returns null for a null JSON string, so a missing body leaves
                        // responseObj null.
                        val responseObj =
                            Gson().fromJson(errorBody, LegalEntityListResponse::class.java)
                        // An error response without a body carries no status
                        val status = responseObj?.status
                        // Only a 403 whose body has status "no available customers" counts as a
                        // firm UNAVAILABLE. Any other HTTP or non-HTTP error emits NOT_DETERMINED,
                        // so the stream ends with a value instead of failing.
                        if (code == 403 && status == "no available customers")
                            B2bAvailability.UNAVAILABLE
                        else throwError()
                    } else throwError()
                }
        }
        // When closed, this emits UNAVAILABLE once without loading any cards.
        return Flowable.just(B2bAvailability.UNAVAILABLE)
    }

    fun getLazyCards() =
        lazyCards.value

    fun getCardInformation() = remoteDataSource.deleteAccount()
        .flatMap { response ->
            return@flatMap when (response) {
                is CardholderResult.Success -> {
                    // The local user is replaced before a successful response is passed on. Other
                    // results pass through unchanged.
                    localDataSource.changeUserByNetwork(response.cardholder.toUserEntity())
                        .andThen(Single.just(response))
                }

                else -> Single.just(response)
            }
        }

    fun getCustomerId(customerRegionId: String) =
        getLazyCards()
            .map { cards ->
                cards.cards.first {
                    it.customerRegionId == customerRegionId
                }
            }
            .map(CustomerRecord::customerId)

    fun getNotificationSettings() = remoteDataSource.getNotificationSettings()
        .map  { settings ->
            NotificationSettings(
                pushEnabled = settings.pushEnabled.toBoolean(),
                smsEnabled = settings.smsEnabled.toBoolean(),
                emailEnabled = settings.emailEnabled.toBoolean()
            )
        }
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)

    fun synchronize() = localDataSource.synchronize()
        .flatMapCompletable { localUser -> remoteDataSource.synchronize(localUser) }

    fun sendNewEmailData(emailData: NewEmailData) =
        localDataSource.setNewEmail(emailData.email ?: "")
            .andThen(remoteDataSource.sendNewEmailData(emailData))
            .map(converter::converterForProcess)

    fun updateUser(
        yearPromoNotification: Boolean? = null,
        phonePromoNotification: Boolean? = null,
        smsPromoNotification: Boolean? = null
    ) = remoteDataSource.updateNotificationSettings(
        yearPromoNotification,
        phonePromoNotification,
        smsPromoNotification
    ).subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
}
