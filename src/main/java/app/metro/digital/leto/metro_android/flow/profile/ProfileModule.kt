package app.metro.digital.leto.metro_android.flow.profile

import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.datasource.MnogoruRemoteDataSource
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.respository.MnogoruRepository
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.respository.MnogoruRepositoryImpl
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter.ProfilePresenter
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.UnauthorizedProfilePresenter
import org.koin.dsl.module

/**
 * The profile tab's presenters: the tab's entry, which picks the signed-in or signed-out screen,
 * and the signed-in profile screen with the Mnogo.ru state its menu reads.
 */
val profileModule = module {
    factory { ProfileFlowPresenter(get(), get(), get()) }

    factory { MnogoruRemoteDataSource(get(), get()) }

    factory<MnogoruRepository> { MnogoruRepositoryImpl(get()) }

    factory { UnauthorizedProfilePresenter(get(), get()) }

    factory { ProfilePresenter(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
