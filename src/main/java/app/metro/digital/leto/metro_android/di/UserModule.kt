/*
 * Wires the user-profile and sign-in layers into Koin so screens can ask for a UserInteractor or
 * an AuthorizationInteractor and get the whole chain built. Requests flow from interactor to
 * repository to a local source (preferences, email-confirmation store, DAO) and a remote source
 * (Corezoid and REST clients). Most entries are factories, so each lookup builds a fresh object.
 * Only UserRepository and AdvertisingIdClientProvider are singles, shared by every consumer. Koin
 * resolves lazily, so definition order inside the module does not matter, but every requested type
 * must be registered somewhere when the first lookup happens.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import app.metro.digital.leto.metro_android.app_integrity.AppIntegrityRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.authorization.AuthorizationLocalDataSource
import app.metro.digital.leto.metro_android.authorization.AuthorizationLocalDataSourceApi
import app.metro.digital.leto.metro_android.authorization.AuthorizationRemoteDataSource
import app.metro.digital.leto.metro_android.authorization.AuthorizationRemoteDataSourceApi
import app.metro.digital.leto.metro_android.authorization.AuthorizationRepository
import app.metro.digital.leto.metro_android.basket.data.repository.AuthorizedBasketRepository
import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsRepository
import app.metro.digital.leto.metro_android.email_confirmation.data.api.UserApi
import app.metro.digital.leto.metro_android.email_confirmation.data.store.EmailConfirmationStore
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.home.profilesettings.model.ProfileSettingsMapper
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.repository.SettingsRepository
import app.metro.digital.leto.metro_android.helpers.AdvertisingIdClientProvider
import app.metro.digital.leto.metro_android.helpers.PushTokenRequestModelFactory
import app.metro.digital.leto.metro_android.helpers.Translator
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data.FavoritesRepository
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiType
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.safetynet.SafetyNetRepository
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository
import app.metro.digital.leto.metro_android.silentpush.SilentPushInteractor
import app.metro.digital.leto.metro_android.umbrela.repository.UmbrellaRepository
import app.metro.digital.leto.metro_android.user.data.datasource.local.UserLocalDataSource
import app.metro.digital.leto.metro_android.user.data.datasource.local.UserLocalDataSourceApi
import app.metro.digital.leto.metro_android.user.data.datasource.remote.UserRemoteDataSource
import app.metro.digital.leto.metro_android.user.data.datasource.remote.UserRemoteDataSourceApi
import app.metro.digital.leto.metro_android.user.data.db.UserDao
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import org.koin.core.qualifier.named
import org.koin.dsl.module

val userModule = module {
    // Each lookup builds a new local source. In practice the single UserRepository keeps the first
    // one it receives for the life of the Koin context.
    factory<UserLocalDataSourceApi> {
        UserLocalDataSource(
            preferencesManager = get<SharedPreferencesManager>(),
            emailConfirmationStore = get<EmailConfirmationStore>(),
            schedulers = get<Schedulers>(),
            userDao = get<UserDao>()
        )
    }

    // The Corezoid client is looked up by the string qualifier "AUTHORIZED". Resolution fails with
    // a Koin exception unless a CorezoidApi is registered under exactly that qualifier.
    // umbrellaApi has no explicit type and is inferred from the constructor parameter.
    factory<UserRemoteDataSourceApi> {
        UserRemoteDataSource(
            schedulers = get<Schedulers>(),
            corezoidApi = get<CorezoidApi>(named("AUTHORIZED")),
            userApi = get<UserApi>(),
            umbrellaApi = get(),
            advertisingIdClientProvider = get<AdvertisingIdClientProvider>(),
            translator = get<Translator>(),
            corezoidRetrofitManager = get<CorezoidRetrofitManager>(),
            authRequestInterface = get<AuthRequestInterface>(),
            marketplaceApi = get<MarketplaceApi>()
        )
    }
    // This is a single, so every remote source built by the factory above shares one provider. Its
    // constructor argument is inferred from the parameter type.
    single { AdvertisingIdClientProvider(get()) }

    // This is a single, so the data sources, mapper and schedulers resolved here are fixed once at
    // first lookup and shared by every interactor. profileSettingsMapper resolves to the
    // ProfileSettingsMapper factory declared below.
    single<UserRepository> {
        UserRepository(
            remoteDataSource = get<UserRemoteDataSourceApi>(),
            localDataSource = get<UserLocalDataSourceApi>(),
            umbrellaRepository = get<UmbrellaRepository>(),
            profileSettingsMapper = get(),
            schedulers = get()
        )
    }

    // Takes no dependencies; every lookup yields a new converter.
    factory<ConverterCorezoid> { ConverterCorezoid() }

    // A fresh interactor per lookup, but each one talks to the same shared UserRepository.
    // Building it also builds a new AuthorizationInteractor with its whole dependency tree.
    factory<UserInteractor> {
        UserInteractor(
            userRepository = get<UserRepository>(),
            addressesRepository = get<AddressesRepository>(),
            authorizationInteractor = get<AuthorizationInteractor>()
        )
    }

    factory<ProfileSettingsMapper> { ProfileSettingsMapper() }

    // The sign-in state the user's interactor and the main screens ask for. The local source keeps
    // the tokens and the authorized flag in the preferences; the remote one sends the sign-in SMS
    // through the unauthorized Corezoid client.
    factory<AuthorizationLocalDataSourceApi> {
        AuthorizationLocalDataSource(sharedPreferences = get<SharedPreferencesManager>())
    }

    factory<AuthorizationRemoteDataSourceApi> {
        // Unlike the user remote source, this one looks up its client with the enum qualifier
        // rather than a string. Whichever CorezoidApi is registered under that qualifier is what
        // the SMS sign-in calls go through.
        AuthorizationRemoteDataSource(
            corezoidApi = get<CorezoidApi>(named(CorezoidApiType.UNAUTHORIZED)),
            authApi = get<AuthRequestInterface>(),
            schedulers = get<Schedulers>()
        )
    }

    // No explicit binding type is given, so the definition is bound to the concrete
    // AuthorizationRepository class. Consumers must request that class itself.
    factory {
        AuthorizationRepository(
            localDataSource = get<AuthorizationLocalDataSourceApi>(),
            remoteDataSource = get<AuthorizationRemoteDataSourceApi>()
        )
    }

    factory {
        // All sixteen dependencies are resolved every time this factory runs, including on each
        // UserInteractor lookup. Any one of them missing makes that lookup throw. The
        // userRepository it receives is the same single instance the UserInteractor holds.
        AuthorizationInteractor(
            authorizationRepository = get<AuthorizationRepository>(),
            deliveryAddressesRepository = get<AddressesRepository>(),
            userRepository = get<UserRepository>(),
            shopsRepository = get<ShopsRepository>(),
            favoritesRepository = get<FavoritesRepository>(),
            suggestionsRepository = get<SuggestionsRepository>(),
            settingsRepository = get<SettingsRepository>(),
            creditCardRepository = get<CreditCardRepository>(),
            silentPushInteractor = get<SilentPushInteractor>(),
            appIntegrityRepository = get<AppIntegrityRepository>(),
            safetyNetRepository = get<SafetyNetRepository>(),
            firebaseAnalyticsInteractor = get<FirebaseAnalyticsInteractor>(),
            userPushTokenRequestModelFactory = get<PushTokenRequestModelFactory>(),
            basketRepository = get<AuthorizedBasketRepository>(),
            schedulers = get<Schedulers>(),
            logger = get<Logger>()
        )
    }
}
