package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsPresenter
import org.koin.dsl.module

/**
 * The profile info presenter, moved out of settingsModule: it doesn't compile yet, and the
 * settings repository that the start needs must not wait for it.
 */
val profileInfoPresenterModule = module {
    factory {
        ProfileInfoDetailsPresenter(
            userInteractor = get(),
            authorizationInteractor = get(),
            profileInfoMapper = get()
        )
    }
}
