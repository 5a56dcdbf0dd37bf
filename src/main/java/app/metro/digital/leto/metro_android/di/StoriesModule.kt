package app.metro.digital.leto.metro_android.di

import android.app.Application
import app.metro.digital.leto.metro_android.BuildConfig
import app.metro.digital.leto.metro_android.stories.StoriesInteractor
import app.metro.digital.leto.metro_android.stories.StoriesLocalDataSource
import app.metro.digital.leto.metro_android.stories.StoriesLocalDataSourceApi
import app.metro.digital.leto.metro_android.stories.StoriesRepository
import app.metro.digital.leto.metro_android.stories.StoriesViewModel
import com.inappstory.sdk.InAppStoryManager
import org.koin.android.ext.koin.androidApplication

/**
 * The stories SDK's manager, one for the process, made as the program's story host makes it (the
 * SDK set up on the application; the keys, lost from the tree, stay empty; a build other than
 * release adds the test key), and the hub's stories chain on it; the screens that open one story
 * reach it through StoriesViewModel.
 */
val storiesModule = org.koin.dsl.module {
    single {
        val application: Application = androidApplication()
        InAppStoryManager.initSDK(application)
        val builder = InAppStoryManager.Builder().apiKey("")
        if ("release" != BuildConfig.BUILD_TYPE) builder.testKey("")
        builder.userId("").create()
    }
    single<StoriesLocalDataSourceApi> { StoriesLocalDataSource(get()) }
    single { StoriesRepository(get()) }
    single { StoriesInteractor(get()) }
    single { StoriesViewModel(get()) }
}
