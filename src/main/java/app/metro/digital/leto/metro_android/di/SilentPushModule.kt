package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.silentpush.SilentPushInteractor
import app.metro.digital.leto.metro_android.silentpush.SilentPushRemoteDataSource
import app.metro.digital.leto.metro_android.silentpush.SilentPushRemoteDataSourceApi
import app.metro.digital.leto.metro_android.silentpush.SilentPushRepository
import app.metro.digital.leto.metro_android.silentpush.SilentTokenFetcher
import app.metro.digital.leto.metro_android.silentpush.SilentTokenLocalDataSource
import app.metro.digital.leto.metro_android.silentpush.SilentTokenLocalDataSourceApi
import app.metro.digital.leto.metro_android.silentpush.SilentTokenStore

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * DI-модуль подсистемы silent-push.
 */
val silentPushModule = module {

    /** Источник токена, создаётся заново при каждом запросе из SharedPreferencesManager. */
    factory { SilentTokenFetcher(get()) }

    /** Единственный на весь процесс экземпляр хранилища токена, использует глобальный CompositeDisposable. */
    single {
        // Arguments are positional, so the qualified lookup must stay third. Without
        // named("GLOBAL"), Koin would look for an unqualified definition of that type instead.
        // Because this is a single, every SilentTokenLocalDataSource built by the factory below
        // reads the same store instance.
        SilentTokenStore(
            get(),
            get(),
            get(named("GLOBAL")),
        )
    }

    /** Use-case silent-push поверх аналитики Firebase и репозитория. */
    factory { SilentPushInteractor(get(), get()) }
    /** Репозиторий data-слоя поверх remote и local источников. */
    factory { SilentPushRepository(get(), get()) }

    /** Remote-источник. */
    factory<SilentPushRemoteDataSourceApi> { SilentPushRemoteDataSource(get(), get(), get()) }
    /** Local-источник, читает из SilentTokenStore. */
    factory<SilentTokenLocalDataSourceApi> { SilentTokenLocalDataSource(get()) }
}
