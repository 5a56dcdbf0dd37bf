/*
 * Coordinates sign-in state, logout and the sending of the SMS one-time code, mostly by delegating
 * to AuthorizationRepository and combining several other repositories. Sending a code zips the
 * phone number, a remote-config flag, the optional SMS hash and a silent-push token with an
 * attestation result into one action, then sends it or asks for a Google Play services update. The
 * attestation is App Integrity or SafetyNet, whichever the remote config selects, and it is
 * requested only when no silent token arrived. Logout clears local data across the repositories in
 * a fixed order.
 */
package app.metro.digital.leto.metro_android.authorization

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.app_integrity.AppIntegrityRepository
import app.metro.digital.leto.metro_android.app_integrity.AppIntegrityResponse
import app.metro.digital.leto.metro_android.basket.data.repository.AuthorizedBasketRepository
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsRepository
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.repository.SettingsRepository
import app.metro.digital.leto.metro_android.helpers.PushTokenRequestModelFactory
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.FavoritesRepository
import app.metro.digital.leto.metro_android.models.corezoidmodels.request.SendOtpRequest
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendSms
import app.metro.digital.leto.metro_android.retrofit.requests.PushTokenQuery
import app.metro.digital.leto.metro_android.safetynet.SafetyNetRepository
import app.metro.digital.leto.metro_android.safetynet.SafetyNetResponse
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository
import app.metro.digital.leto.metro_android.silentpush.SilentPushInteractor
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

/**
 * Holds no mutable state of its own; every flow is built lazily, so nothing runs until the caller
 * subscribes.
 */
class AuthorizationInteractor constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val deliveryAddressesRepository: AddressesRepository,
    private val userRepository: UserRepository,
    private val shopsRepository: ShopsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val suggestionsRepository: SuggestionsRepository,
    private val settingsRepository: SettingsRepository,
    private val creditCardRepository: CreditCardRepository,
    private val silentPushInteractor: SilentPushInteractor,
    private val appIntegrityRepository: AppIntegrityRepository,
    private val safetyNetRepository: SafetyNetRepository,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val userPushTokenRequestModelFactory: PushTokenRequestModelFactory,
    private val basketRepository: AuthorizedBasketRepository,
    private val schedulers: Schedulers,
    private val logger: Logger,
) {

    val tempTokenCorezoid: Single<Optional<String>>
        get() = authorizationRepository.tempTokenCorezoid

    val realAccessTokenCorezoid: Single<Optional<String>>
        get() = authorizationRepository.realAccessTokenCorezoid

    fun clearSessionIfRequires(): Single<Boolean> = authorizationRepository.clearSessionIfRequires()

    fun isAuthorized(): Single<Boolean> = authorizationRepository.isAuthorized()

    // Treats the user as authorized when a stored user exists, and persists the resulting flag.
    fun takeAndUpdateIsAuthorisedIfRequires(): Single<Boolean> = Single
        .zip(
            authorizationRepository.isAuthorized(),
            userRepository.isUserExists.firstOrError(),
            { isAuthorized, hasUser ->
                if ((isAuthorized != hasUser) && hasUser) {
                    // Only upgrades the flag: stored false with an existing user gives true, while
                    // stored true with no user stays true. Any failure, including the write, ends
                    // as false.
                    true
                } else {
                    isAuthorized
                }
            },
        )
        .flatMap { isAuth ->
            authorizationRepository.setIsAuthorized(isAuth).andThen(Single.just(isAuth))
        }
        .onErrorReturnItem(false)

    @Deprecated("use val isAuthorized", ReplaceWith("isAuthorized"))
    val isAuthorizedDeprecated: Boolean
        get() = authorizationRepository.isAuthorizedDeprecated

    fun setIsAuthorized(isAuthorized: Boolean): Completable = authorizationRepository.setIsAuthorized(isAuthorized)

    /**
     * Each step starts only after the previous one completes. An error stops the chain, so later
     * stores stay uncleared and the error reaches the subscriber.
     */
    fun logOut(): Completable {
        return userRepository.deleteUser()
            .andThen(deliveryAddressesRepository.clear())
            .andThen(shopsRepository.clearShops())
            .andThen(favoritesRepository.clear())
            .andThen(suggestionsRepository.clearSuggestions())
            .andThen(settingsRepository.logout())
            .andThen(authorizationRepository.logOut())
            .andThen(creditCardRepository.deleteCreditCards())
            .andThen(basketRepository.clearBasketWithProducts())
    }

    /**
     * Built from a Single, so the returned Flowable emits at most one item and then completes.
     */
    fun getInstamartId(): Flowable<Optional<String>> = authorizationRepository.getUserInfo()
        .map { userInfo -> userInfo.id.toOptional() }
        .toFlowable()

    fun isPushTokenSaved(pushToken: String): Single<Boolean> = authorizationRepository.isPushTokenSaved(pushToken)

    fun savePushToken(model: PushTokenQuery): Completable = authorizationRepository.savePushToken(
        model,
    )

    /**
     * Writes synchronously and returns nothing, unlike the other save methods, which are
     * Completables.
     */
    fun savePushTokenUmbrellaToPreferences(pushToken: String) {
        authorizationRepository.savePushTokenUmbrellaToPreferences(pushToken)
    }

    fun savePhoneFeedback(phone: String): Completable = authorizationRepository.savePhoneFeedback(phone)

    /**
     * The returned Flowable emits Resource states from asResource around a single send. smsHash
     * defaults to null and is passed on as an Optional.
     */
    fun sendSMS(
        phone: String,
        smsHash: String? = null,
        ignoreAppIntegrity: Boolean,
    ): Flowable<Resource<SendOtpAction<ResultSendSms>>> {
        // Zip pairs items by index, and Flowable.just(phone) emits once, so at most one action is
        // built. It is built only after all four sources have emitted.
        return Flowables
            .zip(
                Flowable.just(phone),
                firebaseAnalyticsInteractor.getUseCallRemoteConfig(),
                Flowable.just(smsHash.toOptional()),
                silentTokenFlowable(ignoreAppIntegrity),
            ) { phoneNumber, useCallRemoteConfig, optionalSmsHash, silentToken ->
                AuthorizationFactory.createAction(
                    phoneNumber,
                    useCallRemoteConfig,
                    optionalSmsHash,
                    silentToken,
                )
            }
            .flatMapSingle(::handleSendOtpResultAction)
            .asResource()
    }

    /**
     * Asks for a silent push, then waits for its token, and pairs every token with the latest App
     * Integrity remote-config flag.
     */
    private fun silentTokenFlowable(
        ignoreAppIntegrity: Boolean,
    ): Flowable<Triple<String, AppIntegrityResponse, SafetyNetResponse>> {
        // The timeout also covers the wait for requestSilentPush to complete. After SILENT_TIMEOUT
        // seconds with no item, the fallback publisher emits an empty token in place of the
        // stream.
        return silentPushInteractor.requestSilentPush(false)
            .andThen(silentPushInteractor.getSilentToken())
            // Falls back to an empty token when the silent push doesn't arrive in time.
            .timeout(SILENT_TIMEOUT, TimeUnit.SECONDS, Publisher<String> { subscriber -> subscriber.onNext("") })
            .combineLatest(
                firebaseAnalyticsInteractor
                    .getParamsRemoteConfig(AbTestParams.USE_APP_INTEGRITY),
            )
            .flatMap { (silentToken, useAppIntegrity) ->
                silentTokenWithSafetyTokens(useAppIntegrity, silentToken, ignoreAppIntegrity)
            }
    }

    /**
     * Exactly one attestation is real. With useAppIntegrity true, App Integrity may be requested
     * and SafetyNet becomes Success(None); with false, the roles swap.
     */
    private fun silentTokenWithSafetyTokens(
        useAppIntegrity: Boolean,
        silentToken: String,
        ignoreAppIntegrity: Boolean,
    ): Flowable<Triple<String, AppIntegrityResponse, SafetyNetResponse>> {
        val appIntegrity = if (useAppIntegrity) {
            sendAppIntegrityRequestIfRequires(silentToken, ignoreAppIntegrity)
        } else {
            Flowable.just<AppIntegrityResponse>(
                AppIntegrityResponse.Success(None),
            )
        }
        val safetyNet = if (!useAppIntegrity) {
            sendSafetyNetRequestIfRequires(silentToken, ignoreAppIntegrity)
        } else {
            Flowable.just<SafetyNetResponse>(
                SafetyNetResponse.Success(None),
            )
        }

        // Emits a Triple only after both sides have emitted, and again whenever either emits. The
        // silent token is the one captured for this call.
        return appIntegrity
            .combineLatest(safetyNet)
            .map { (appIntegrityResponse, safetyNetResponse) ->
                Triple(silentToken, appIntegrityResponse, safetyNetResponse)
            }
    }

    /**
     * Attestation runs only when the silent token is empty and the caller didn't ask to skip it.
     * For example, token "abc" skips the request and emits Success wrapping an empty string. This
     * differs from the Success(None) used when App Integrity isn't the selected method.
     */
    private fun sendAppIntegrityRequestIfRequires(
        silentToken: String,
        ignoreAppIntegrity: Boolean,
    ): Flowable<AppIntegrityResponse> {
        return if (silentToken == "" && !ignoreAppIntegrity) {
            appIntegrityRepository.sendAppIntegrityRequest()
        } else {
            Flowable.just(AppIntegrityResponse.Success("".toOptional()))
        }
    }

    /**
     * Mirrors sendAppIntegrityRequestIfRequires for SafetyNet: a request only on an empty token
     * that isn't ignored, otherwise Success wrapping an empty string.
     */
    private fun sendSafetyNetRequestIfRequires(
        silentToken: String,
        ignoreAppIntegrity: Boolean,
    ): Flowable<SafetyNetResponse> {
        return if (silentToken == "" && !ignoreAppIntegrity) {
            safetyNetRepository.sendSafetyNetRequest()
        } else {
            Flowable.just(SafetyNetResponse.Success("".toOptional()))
        }
    }

    /**
     * A Proceed action carries the built request, which is sent and its result rewrapped in
     * Proceed. UpdateGooglePlayServices passes through with no network call. Because this when is
     * an expression with no else, a new SendOtpAction subtype won't compile until it gets a branch
     * here.
     */
    private fun handleSendOtpResultAction(action: SendOtpAction<SendOtpRequest>): Single<SendOtpAction<ResultSendSms>> {
        return when (action) {
            is SendOtpAction.Proceed -> authorizationRepository.sendSMS(action.data)
                .map { SendOtpAction.Proceed(it) }

            is SendOtpAction.UpdateGooglePlayServices -> Single.just(SendOtpAction.UpdateGooglePlayServices())
        }
    }

    /**
     * Sends the token again for every user model that passes unwrapOptional, not just once. The
     * subscription is owned by the caller's CompositeDisposable, and an error is logged and ends
     * it.
     */
    fun sendPushTokenToUmbrella(pushToken: String, compositeDisposable: CompositeDisposable) {
        userRepository.userModelFlowable.unwrapOptional()
            .flatMapSingle { rawUser ->
                savePushToken(userPushTokenRequestModelFactory.createPushTokenQuery(rawUser, pushToken))
                    .andThen(Single.just(Unit))
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                // Runs on the main thread after each successful upload, so preferences record the
                // token only once the server accepted it.
                savePushTokenUmbrellaToPreferences(pushToken)
            }, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * Seconds to wait for the silent-push token before falling back to an empty one.
         */
        private const val SILENT_TIMEOUT = 10L
    }
}
