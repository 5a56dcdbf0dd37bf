/*
 * Exposes the user profile, subscription settings, B2B legal-entity data and a few address and
 * shipping values to callers as RxJava streams, mostly by passing calls straight through to
 * UserRepository and AddressesRepository. Where the local user record changes (insert, update,
 * delete), the repository write is chained with AuthorizationInteractor so the authorized flag is
 * set only after the write completes. The B2B check runs availability, an optional token transfer
 * and a saved result in that order. Legal-entity and customer lookups convert the default
 * legal-entity id from Long to String and feed it into the later requests.
 */
package app.metro.digital.leto.metro_android.user.domain

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.B2bLegalEntityFactory
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.mapOptional
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.LegalEntityItem
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationPaymentOption
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewEmail
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendReplaceNumberConfirmCode
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewBirthDateSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewEmailSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newname.CorezoidDataSendNewNameModel
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.data.model.ShowPushNotificationBannerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bAvailability
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityStateResponse
import app.metro.digital.leto.metro_android.user.data.model.b2b.LegalCompany
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.combineLatest

class UserInteractor(
    private val userRepository: UserRepository,
    private val addressesRepository: AddressesRepository,
    private val authorizationInteractor: AuthorizationInteractor
) {
    /**
     * Yields an empty Optional both when no user is stored and when the stored user has no custNo,
     * so callers cannot tell those two cases apart.
     */
    fun getUserCustNumber(): Flowable<Optional<String>> {
        return userRepository.userModelFlowable.map { it.toNullable()?.custNo.toOptional() }
    }

    fun getCardHolderSingle() = userRepository.cardHolderSingle

    fun getYandexMetricaUserId(): Single<Optional<String>> = userRepository.userId

    fun isUserExists(): Flowable<Boolean> = userRepository.isUserExists

    fun isNotifyByEmailStatus(): Single<Boolean> = userRepository.isNotifyByEmailStatus

    fun isShowQuestionAllowGeo(): Single<Boolean> = userRepository.isShowQuestionAllowGeo

    fun isNotifyByMobileStatus() = userRepository.isNotifyByMobileStatus

    fun getUserModel(): Flowable<Optional<UserEntity>> = userRepository.userModelFlowable

    /**
     * The repository value is a one-shot source turned into a Flowable, so this stream emits at
     * most once and does not follow later changes.
     */
    fun getPhoneNumber(): Flowable<Optional<String>> = userRepository.phoneNumber.toFlowable()

    fun getInstamartShopId(): Single<Int> = userRepository.getInstamartShopId()

    fun getFamilyShopIdSingle(): Single<Int> = userRepository.familyShopIdSingle

    fun getFamilyShopId(): Int = userRepository.getFamilyShopId()

    fun getHashId(): Flowable<Optional<String>> = userRepository.hashId.toFlowable()

    fun getFavoritesListId(): Flowable<Optional<Int>> = userRepository.favoritesListId.toFlowable()

    fun getLanguageStateSingle(): Single<String> = userRepository.languageStateSingle

    fun getDeliveryAddress(): Single<Optional<Address>> = addressesRepository.getDeliveryAddress()

    fun saveDeliveryAddress(address: Address): Completable = addressesRepository.saveDeliveryAddress(address)

    fun isAgeLimitConfirmed(): Single<Boolean> = userRepository.isAgeLimitConfirmed

    /**
     * Returns the single Flowable held in the isB2bAvailable field, built once per instance, so
     * every caller shares the same stream object rather than getting a new one.
     */
    fun isB2bAvailable(): Flowable<Boolean> = isB2bAvailable

    fun isB2bDelivery(): Flowable<Boolean> = addressesRepository.isB2bDelivery().toFlowable()

    /**
     * The Pair is read as (email, mobile). The mobile status is written only after the email write
     * completes, and if the email write fails the mobile write never runs.
     */
    fun setEmailAndMobileSubscribeStatus(subscribeInfo: Pair<Boolean, Boolean>): Completable {
        val (isEmailSubscribe, isMobileSubscribe) = subscribeInfo
        return setEmailSubscribeStatus(isEmailSubscribe)
            .andThen(setMobileSubscribeStatus(isMobileSubscribe))
    }

    /**
     * The authorized flag is set to true only after the insert completes, so a failed insert
     * leaves the flag unchanged.
     */
    fun insertUser(user: UserEntity): Completable =
        userRepository.insertUser(user).andThen(authorizationInteractor.setIsAuthorized(IS_AUTHORIZED))

    private fun setEmailSubscribeStatus(isSubscribe: Boolean): Completable = userRepository.setEmailSubscribeStatus(isSubscribe)

    private fun setMobileSubscribeStatus(isSubscribe: Boolean): Completable = userRepository.setMobileSubscribeStatus(isSubscribe)

    fun setEmailIsConfirmed(isConfirmed: Boolean): Completable = userRepository.setEmailIsConfirmed(isConfirmed)

    /**
     * Same sequence as insertUser, but the Cardholder is first converted with toUserEntity, so the
     * stored record is replaced with the converted data.
     */
    fun updateUserInfoInDatabase(cardholder: Cardholder): Completable =
        userRepository.insertUser(cardholder.toUserEntity()).andThen(authorizationInteractor.setIsAuthorized(IS_AUTHORIZED))

    /**
     * The flag is cleared only after the deletion succeeds, so the user stays marked as authorized
     * if the delete fails.
     */
    fun deleteUser(): Completable = userRepository.deleteUser().andThen(authorizationInteractor.setIsAuthorized(IS_NOT_AUTHORIZED))

    /**
     * An unauthorized user gets an empty map without any remote call. onErrorReturnItem also turns
     * any failure, from either the auth check or the fetch, into an empty map, so callers see an
     * empty map instead of an error.
     */
    fun fetchCustomInformation(): Single<Map<String, Any>> {
        return authorizationInteractor.isAuthorized()
            .flatMap { isAuthorized ->
                if (isAuthorized) addressesRepository.fetchRemoteUserAddresses() else Single.just(mapOf())
            }.onErrorReturnItem(mapOf())
    }

    fun setPreferredReplacementOption(optionId: String): Single<String> =
        addressesRepository.setPreferredReplacementOption(optionId)

    fun setPreferredPaymentOption(paymentOption: CustomInformationPaymentOption): Single<String> =
        addressesRepository.setPreferredPaymentOption(paymentOption)

    private fun setFamilyShopId(id: Int): Completable = userRepository.setFamilyShopId(id)

    /**
     * The Long is narrowed with toInt before it reaches the repository. Ids inside the Int range
     * pass unchanged, while larger values keep only their low 32 bits.
     */
    fun setFamilyShopId(id: Long): Completable {
        return setFamilyShopId(id.toInt())
    }

    /**
     * AVAILABLE first triggers the B2B token transfer, then saves true and emits true. UNAVAILABLE
     * saves false and emits false. NOT_DETERMINED emits false without saving, so any earlier saved
     * value stays in place. If the token transfer fails, the stream errors and nothing is saved.
     */
    fun checkingB2bAvailability(): Flowable<Boolean> {
        return userRepository.getB2bAvailability()
            .flatMap(::initB2bIfAvailable)
            .toFlowable()
            .flatMap { b2bAvailability ->
                when (b2bAvailability) {
                    B2bAvailability.AVAILABLE -> {
                        return@flatMap userRepository.saveB2bAvailibility(true).andThen(Flowable.just(true))
                    }
                    B2bAvailability.UNAVAILABLE -> {
                        return@flatMap userRepository.saveB2bAvailibility(false).andThen(Flowable.just(false))
                    }
                    B2bAvailability.NOT_DETERMINED -> Flowable.just(false)
                }
            }
    }

    /**
     * Reports the raw availability value with no token transfer and no saving, unlike
     * checkingB2bAvailability.
     */
    fun getB2bAvailability(): Flowable<B2bAvailability> =
        userRepository.getB2bAvailability().toFlowable()

    /**
     * Passes the availability value through unchanged in every case. Only for AVAILABLE does it
     * wait for transferB2bTokens to complete first, so later steps run after the tokens are in
     * place.
     */
    private fun initB2bIfAvailable(b2BAvailability: B2bAvailability): Single<B2bAvailability> {
        return if (b2BAvailability == B2bAvailability.AVAILABLE) {
            userRepository.transferB2bTokens().andThen(Single.just(b2BAvailability))
        } else {
            Single.just(b2BAvailability)
        }
    }

    /**
     * Each emitted result from the repository is turned into selectable list items by
     * B2bLegalEntityFactory.
     */
    fun fetchLegalEntities(): Flowable<List<Selectable<LegalEntityItem>>> {
        return userRepository.fetchLegalEntities()
            .map(B2bLegalEntityFactory::createLegalEntityItems)
    }

    fun transferTokens(): Completable =
        userRepository.transferTokens()

    fun transferTokensSimple() =
        userRepository.transferTokensSimple()

    /**
     * Emits the default legal-entity id as a decimal string, for example 1024L becomes "1024". It
     * is the shared starting point for fetchDefaultCustomer and fetchSelectedCustomerCardholderId.
     */
    fun fetchDefaultCustomerId(): Flowable<String> =
        userRepository.fetchDefaultLegalEntityId().map(Long::toString)

    /**
     * Uses the same repository call as fetchLegalEntities but keeps only companyList from the
     * first element of each result, skipping the factory mapping.
     */
    fun fetchLegalCompanyList(): Flowable<List<LegalCompany>> =
        userRepository.fetchLegalEntities().map { it.first.companyList }

    /**
     * Each default id that is emitted starts one customer request. With flatMap, results from
     * overlapping requests can arrive in any order.
     */
    fun fetchDefaultCustomer(): Flowable<CustomerResponse> =
        fetchDefaultCustomerId().flatMap(::fetchCustomer)

    /**
     * The factory call runs as soon as this method is called, not on subscription. Only the
     * repository update is deferred until subscription.
     */
    fun updateDefaultLegalEntity(id: Long): Single<DefaultLegalEntityStateResponse> {
        return Single.just(B2bLegalEntityFactory.createDefaultLegalEntity(id))
            .flatMap { userRepository.updateDefaultLegalEntity(it) }
    }

    fun fetchCardholderProfile(): Flowable<CardholderDto> =
        userRepository.getCardHolderProfile()

    fun fetchUserType(): Single<String> =
        userRepository.fetchUserType()

    fun sendNewName(corezoidDataSendNewNameModel: CorezoidDataSendNewNameModel): Flowable<ResponseSendNewName> =
        userRepository.sendNewName(corezoidDataSendNewNameModel)

    fun sendNewBirthDayData(corezoidDataNewBirthDateSendModel: CorezoidDataNewBirthDateSendModel): Flowable<ResponseSendNewEmail> =
        userRepository.sendNewBirthDayData(corezoidDataNewBirthDateSendModel)

    fun sendNewEmailData(corezoidDataNewEmailSendModel: CorezoidDataNewEmailSendModel): Flowable<ResponseSendNewEmail> =
        userRepository.sendNewEmailData(corezoidDataNewEmailSendModel)

    /**
     * Chains the default customer id into the cardholder lookup, then turns the contained Long
     * into a String while keeping the result wrapped in Optional.
     */
    fun fetchSelectedCustomerCardholderId(): Flowable<Optional<String>> {
        return fetchDefaultCustomerId()
            .flatMap(userRepository::fetchSelectedCustomerCardholderId)
            .mapOptional(Long::toString)
    }

    fun fetchCustomer(customerId: String): Flowable<CustomerResponse> =
        userRepository.fetchCustomer(customerId).toFlowable()

    fun getEmailLKStatus(): Single<ResultEmailLKInformation> = userRepository.getEmailLKStatus()

    fun emailConfirm(): Single<ResultEmailConfirm> = userRepository.emailConfirm()

    fun setPhoneSubStatus(isNotifyByPhone: Boolean ): Single<ResultPhoneAndEmailSubStatus> = userRepository.setPhoneSubStatus(isNotifyByPhone)

    fun setEmailSubStatus(isNotifyByEmail: Boolean): Single<ResultPhoneAndEmailSubStatus> = userRepository.setEmailSubStatus(isNotifyByEmail)

    fun getCardInformation(): Single<ResultCardInformation> = userRepository.getCardInformation()

    fun getPhoneAndEmailSubStatus(): Single<ResultPhoneAndEmailSubStatus> = userRepository.getPhoneAndEmailSubStatus()

    fun getUserType(): Single<Optional<String>> = userRepository.userType

    /**
     * Emits nothing until both the instamart id and the user model have emitted. After that, it
     * re-emits the latest (instamartId, user) pair whenever either source changes.
     */
    fun getUserProperty(): Flowable<Pair<Optional<String>, Optional<UserEntity>>> {
        return authorizationInteractor.getInstamartId()
            .combineLatest(getUserModel())
    }

    /**
     * The banner logic is inverted on purpose: enabled notifications hide the banner and disabled
     * notifications show it.
     */
    fun updateNotificationBanner(isNotificationsEnabled: Boolean): Single<ShowPushNotificationBannerResponse> {
        return if (isNotificationsEnabled) {
            hideNotificationBanner()
        } else {
            showNotificationBanner()
        }
    }

    fun saveAgeLimitIsConfirmed(isConfirmed: Boolean): Completable =
        userRepository.saveAgeLimitIsConfirmed(isConfirmed)

    fun getShippingMethod(): Single<ShippingMethod> = addressesRepository.getShippingMethod()

    private fun showNotificationBanner(): Single<ShowPushNotificationBannerResponse> =
        userRepository.showNotificationBanner()

    private fun hideNotificationBanner(): Single<ShowPushNotificationBannerResponse> =
        userRepository.hideNotificationBanner()

    fun sendReplaceNumberConfirmCode(
        card: String,
        phone: String
    ): Single<ResultSendReplaceNumberConfirmCode> {
        // Only hyphens are removed before the last COUNT_PHONE characters are taken. For example,
        // "+7-999-123-45-67" becomes "+79991234567" and then "4567". Spaces or brackets would
        // remain, and an input shorter than four characters is passed on whole.
        val phoneNumber = phone.replace("-","").takeLast(COUNT_PHONE)
        return userRepository.sendReplaceNumberConfirmCode(card, phoneNumber)
    }

    fun sendCardholder(card: String): Single<ResultSendCardHolder> = userRepository.sendCardholder(card)

    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> =
        userRepository.updateOrderDraft(request)

    fun saveYandexMetricaUserId(id: String): Completable = userRepository.saveYandexMetricaUserId(id)

    fun getCurrentShippingInfo(): Single<ShippingInfo> = addressesRepository.getCurrentShippingInfo()

    /**
     * Declared after the methods, but Kotlin initializes it during construction because
     * userRepository is a constructor property. It is therefore ready before any call to
     * isB2bAvailable().
     */
    private val isB2bAvailable = userRepository.isB2bAvailable.toFlowable()

    private companion object {
        // Values passed to setIsAuthorized after user inserts and updates (true) and after
        // deleteUser (false).
        const val IS_AUTHORIZED = true
        const val IS_NOT_AUTHORIZED = false
        // Number of trailing phone characters sent by sendReplaceNumberConfirmCode.
        const val COUNT_PHONE = 4
    }
}
