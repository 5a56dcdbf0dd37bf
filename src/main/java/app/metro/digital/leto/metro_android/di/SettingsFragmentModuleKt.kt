/*
 * Koin module that builds the settings screen's object chain: SettingsPresenter gets
 * SettingsInteractor, which wraps SettingsRepository, which combines a local and a remote data
 * source. Each get() is resolved by type from the definitions in loaded modules when the object is
 * created, and a missing definition fails at that point. Every entry is a factory, giving a fresh
 * instance per injection, except CardHolderFactory.
 */
@file:JvmName("SettingsFragmentModuleKt")

package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.home.profileInfo.model.ProfileInfoMapper
import app.metro.digital.leto.metro_android.flow.home.profilesettings.presentation.ProfileSettingsPresenter
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource.SettingsLocalDataSource
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource.SettingsLocalDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource.SettingsRemoteDataSource
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource.SettingsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.repository.SettingsRepository
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.domain.SettingsInteractor
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.SettingsPresenter
import app.metro.digital.leto.metro_android.helpers.CardHolderFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module

val settingsModule = module {

    // A new presenter is built on each injection, so presenter state is never shared between
    // screens.
    factory {
        SettingsPresenter(
            shippingInfoInteractor = get(),
            emailConfirmationInteractor = get(),
            settingsInteractor = get(),
            galveNorInteractor = get(),
            userInteractor = get(),
            authorizationInteractor = get()
        )
    }

    factory {
        SettingsInteractor(settingsRepository = get())
    }

    // The explicit interface type arguments match the bindings below, which are registered only
    // under their Api types.
    factory {
        SettingsRepository(
            localDataSource = get<SettingsLocalDataSourceApi>(),
            remoteDataSource = get<SettingsRemoteDataSourceApi>()
        )
    }

    // Bound to the interface, so a request for the concrete SettingsLocalDataSource class will not
    // resolve here.
    factory<SettingsLocalDataSourceApi> { SettingsLocalDataSource(sharedPreferences = get()) }

    factory<SettingsRemoteDataSourceApi> {
        SettingsRemoteDataSource(
            schedulers = get(),
            authRequestInterface = get(),
            familyApi = get(),
            firebaseAnalyticsInteractor = get(),
            corezoidApi = get(named("AUTHORIZED")),
            logger = get()
        )
    }

    // single: one instance is created lazily and shared by every injection for the container's
    // lifetime.
    single {
        CardHolderFactory(
            sharedPreferencesManager = get(),
        )
    }

    factory {
        ProfileSettingsPresenter(
            userInteractor = get(),
            authorizationInteractor = get(),
            settingsInteractor = get(),
            galveNorInteractor = get(),
            profileSettingsMapper = get()
        )
    }

    factory {
        ProfileInfoMapper(
            creditCardWithBonusesMapper = get()
        )
    }

}
